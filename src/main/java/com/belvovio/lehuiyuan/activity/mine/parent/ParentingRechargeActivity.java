/*
 * Hosts the recharge form, whose logic lives in ParentingRechargeViewMode. The activity only wires
 * the back button and waits for forResult. Any emission of forResult closes the screen with result
 * code 88, which ParentingActivity takes as a signal to reload its list and call parenting().
 */
package com.belvovio.lehuiyuan.activity.mine.parent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityParentingRechargeBinding;
import com.belvovio.lehuiyuan.vm.ParentingRechargeViewMode;

public class ParentingRechargeActivity extends WDActivity<ParentingRechargeViewMode, ActivityParentingRechargeBinding> {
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
        // The emitted value is ignored; only the fact that an emission happened matters.
        viewModel.forResult.observe(this, o -> {
            Intent intent = new Intent();
            // An empty Intent is passed because the caller also requires data to be non-null.
            setResult(88, intent);
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parenting_recharge;
    }
}
