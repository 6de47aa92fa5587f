/*
 * Shows one order's shipping details taken from the launching intent. The title bar's back button
 * closes the screen. Three text views each get a fixed label followed by the "orderNumber",
 * "logisticsServiceCode" and "shipNumber" extras.
 */
package com.belvovio.lehuiyuan.activity.mine.order;

import android.os.Bundle;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityLogisticsDetailsBinding;
import com.belvovio.lehuiyuan.vm.WebViewModel;

/**
 * 物流详情：shows the order number, courier code and tracking number OrderListActivity passes.
 * There is no logistics request, so it uses the empty WebViewModel.
 */
public class LogisticsDetailsActivity extends WDActivity<WebViewModel, ActivityLogisticsDetailsBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.titlebar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }
            @Override
            public void onTitleClick(View v) {
            }
            @Override
            public void onRightClick(View v) {
            }
        });
        // A missing extra comes back as null, and string concatenation then shows the label
        // followed by the text "null".
        binding.tvOrderNumber.setText("订单编号：" + getIntent().getStringExtra("orderNumber"));
        binding.tvLogisticsServiceCode.setText("物流公司：" + getIntent().getStringExtra("logisticsServiceCode"));
        binding.tvShipNumber.setText("物流单号：" + getIntent().getStringExtra("shipNumber"));
    }
}
