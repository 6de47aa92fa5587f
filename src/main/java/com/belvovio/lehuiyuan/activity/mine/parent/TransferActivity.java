/*
 * Hosts the transfer form, whose logic lives in TransferViewModel. The activity handles the back
 * button and waits for forResult. An emission of forResult ends the screen with result code 88,
 * which ParentingActivity reads as a cue to reload page 1 and call parenting().
 */
package com.belvovio.lehuiyuan.activity.mine.parent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityTransferBinding;
import com.belvovio.lehuiyuan.vm.TransferViewModel;

public class TransferActivity extends WDActivity<TransferViewModel, ActivityTransferBinding> {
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

        // The value in the emission is ignored; the caller's check needs result code 88 together
        // with a non-null Intent.
        viewModel.forResult.observe(this, o -> {
            Intent intent = new Intent();
            setResult(88, intent);
            finish();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer;
    }
}
