/*
 * Transfer screen for one of two kinds, chosen by the "type" Intent extra: 1 loads through
 * viewModel.point() and 2 through viewModel.getIntegral(), each with its own title. When the view
 * model posts forResult, the screen returns result code 88 and closes.
 */
package com.belvovio.lehuiyuan.activity.mine.hjwallet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityHuiJiaWalletRechargeBinding;
import com.belvovio.lehuiyuan.vm.HuiJiaWalletRechargeViewModel;

public class HuiJiaWalletRechargeActivity extends WDActivity<HuiJiaWalletRechargeViewModel, ActivityHuiJiaWalletRechargeBinding> {

    int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hui_jia_wallet_recharge;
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
        // A missing extra gives 0; any value other than 1 or 2 leaves the title and viewModel.type
        // unset and starts no load.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            binding.titlebar.setTitle("惠家红包转赠");
            viewModel.type.set(1);  // 1 是惠家红包 2 会员金币
            viewModel.point();
        } else if (type == 2) {
            binding.titlebar.setTitle("会员金币转赠");
            viewModel.type.set(2);  // 1 是惠家红包 2 会员金币
            viewModel.getIntegral();
        }
        viewModel.forResult.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // An empty but non-null Intent is returned because the wallet list screen reloads
                // only when data is not null.
                Intent in = new Intent();
                setResult(88, in);
                finish();
            }
        });

    }
}
