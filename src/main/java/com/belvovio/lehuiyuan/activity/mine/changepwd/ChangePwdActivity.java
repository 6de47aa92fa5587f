/*
 * Runs the change-password screen: it wires the title bar's back button and watches two LiveData
 * values from ChangePwdViewModel. When booleanCode turns true, a 60-second countdown locks the
 * code button. Any emission of changePwdSuccess sends the user to the login screen. The countdown
 * timer is a field created with the activity, so its callbacks only touch binding after initView
 * has run, and onDestroy cancels it.
 */
package com.belvovio.lehuiyuan.activity.mine.changepwd;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.Observer;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.login.LoginActivity;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityChangePwdBinding;
import com.belvovio.lehuiyuan.vm.ChangePwdViewModel;

public class ChangePwdActivity extends WDActivity<ChangePwdViewModel, ActivityChangePwdBinding> {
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
        viewModel.booleanCode.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true starts the countdown; a false emission leaves the button unchanged.
                if (aBoolean){
                    timer.start();
                }
            }
        });
        viewModel.changePwdSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Any emission, true or false, leads to login. The clear-task and new-task flags
                // empty the back stack, so Back cannot return here or to earlier screens.
                Intent intent = new Intent(ChangePwdActivity.this,LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_pwd;
    }
    /**
     * The timer runs 60000 ms with 1000 ms ticks, and the label shows whole seconds left. For
     * example, with 42500 ms remaining, 42500 / 1000 = 42, so the label reads "42s".
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Clicks stay off for the whole countdown, so the code cannot be requested again until
            // onFinish.
            binding.tvGetCode.setClickable(false);
            binding.tvGetCode.setText(millisUntilFinished / 1000 + "s");
            binding.tvGetCode.setBackgroundResource(R.drawable.boder_gray_b1_25);
            binding.tvGetCode.setTextColor(getResources().getColor(R.color.white));
        }
        @Override
        public void onFinish() {
            // Restores the clickable state, the original label and the orange background, so a new
            // code can be requested.
            binding.tvGetCode.setClickable(true);
            binding.tvGetCode.setText("获取验证码");
            binding.tvGetCode.setBackgroundResource(R.drawable.boder_gradient_orange_25);
            binding.tvGetCode.setTextColor(getResources().getColor(R.color.white));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any pending ticks, which would otherwise keep writing to the views of a
        // destroyed activity.
        timer.cancel();
    }
}
