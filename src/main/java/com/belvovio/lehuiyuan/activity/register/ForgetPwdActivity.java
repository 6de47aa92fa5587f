/*
 * Password-reset screen: the code request and the save run in the view model, and this activity
 * only reacts to its LiveData. When booleanCode turns true, the 60-second timer disables the
 * get-code button and shows the seconds left, then restores the button when it ends. forResult
 * closes the screen. The timer is cancelled in onDestroy so its callbacks stop touching the
 * binding once the screen is gone.
 */
package com.belvovio.lehuiyuan.activity.register;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityForgetPwdBinding;
import com.belvovio.lehuiyuan.vm.ForgetPwdViewModel;

/**
 * 忘记密码: get-code and save are bound to the view model in the layout; a successful reset
 * (forResult) closes the screen, back to login.
 */
public class ForgetPwdActivity extends WDActivity<ForgetPwdViewModel, ActivityForgetPwdBinding> {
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
        // Only a true value starts the cooldown; a false value leaves the button clickable, so
        // another code can be requested at once.
        viewModel.booleanCode.observe(this, aBoolean -> {
            if (aBoolean) {
                timer.start();
            }
        });
        viewModel.forResult.observe(this, v -> finish());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    /**
     * 60 s cooldown on the get-code button, as on the register and change-password screens.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is reset on every tick, so the button stays disabled for the whole
            // countdown and only onFinish enables it again.
            binding.tvGetCode.setClickable(false);
            // Integer division truncates, e.g. 59 999 ms left shows "59s" and 1 500 ms shows "1s".
            binding.tvGetCode.setText(millisUntilFinished / 1000 + "s");
            binding.tvGetCode.setBackgroundResource(R.drawable.boder_gray_b1_25);
            binding.tvGetCode.setTextColor(getResources().getColor(R.color.white));
        }
        @Override
        public void onFinish() {
            binding.tvGetCode.setClickable(true);
            binding.tvGetCode.setText("获取验证码");
            binding.tvGetCode.setBackgroundResource(R.drawable.boder_gradient_orange_25);
            binding.tvGetCode.setTextColor(getResources().getColor(R.color.white));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this cancel, pending ticks and onFinish would keep running after the activity is
        // destroyed and would update views of a dead binding.
        timer.cancel();
    }
}
