/*
 * Recharge screen whose title bar closes on the left button and opens the integral list on the
 * right. When the view model posts forResult, the screen returns result code 88 with an empty
 * Intent and finishes, so the caller learns the outcome from that code.
 */
package com.belvovio.lehuiyuan.activity.mine.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityRechargeBinding;
import com.belvovio.lehuiyuan.vm.RechargeViewModel;

public class RechargeActivity extends WDActivity<RechargeViewModel, ActivityRechargeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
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

                // Started without requesting a result, so nothing comes back here from the list
                // screen.
                Intent intent=new Intent(getApplication(),IntegralListActivity.class);
                startActivity(intent);

            }

        });
        viewModel.forResult.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                Intent intent=new Intent();
                // The caller has to test for 88, since this screen does not report RESULT_OK.
                setResult(88,intent);
                finish();
            }
        });
    }
}
