/*
 * Shows a plain screen whose layout comes from getLayoutId. initView only wires the title bar: its
 * left button closes the screen, and the title and right buttons are left empty. There is no data
 * loading, and the view model is only named as a type parameter.
 */
package com.belvovio.lehuiyuan.activity.home.exchange;

import android.os.Bundle;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityExchangeBinding;
import com.belvovio.lehuiyuan.vm.ExChangeViewModel;

public class ExchangeActivity extends WDActivity<ExChangeViewModel, ActivityExchangeBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange;
}

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 设置标题栏点击监听器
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
    }


}
