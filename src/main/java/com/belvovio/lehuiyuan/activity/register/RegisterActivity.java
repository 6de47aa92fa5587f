/*
 * Registration screen that hides the navigation bar and then wires two reactions in initView. When
 * the view model's booleanCode turns true, a 60-second countdown locks the get-code button and
 * shows the seconds left, then restores it. Picking a radio option shows or hides the student-ID
 * block and stores register type 1 or 2 on the view model. The countdown is cancelled when the
 * activity is destroyed.
 */
package com.belvovio.lehuiyuan.activity.register;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RadioGroup;

import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityRegisterBinding;
import com.belvovio.lehuiyuan.vm.RegisterViewModel;

public class RegisterActivity extends WDActivity<RegisterViewModel, ActivityRegisterBinding> {
    int status;

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .navigationBarEnable(false)
                .init();

        viewModel.booleanCode.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value starts the countdown; false leaves the button as it is.
                if (aBoolean) {
                    timer.start();
                }
            }
        });
        binding.radioGrouop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                binding.tvBack.setText("已有账号，返回登录");
               // rb_ID shows the student-ID block and sets type 1; rb_noID hides it with GONE,
               // freeing its space, and sets type 2; any other ID changes nothing.
               switch (checkedId){
                   case R.id.rb_ID:
                       binding.layStudenID.setVisibility(View.VISIBLE);
                       viewModel.registerType.set(1);
                       break;
                   case R.id.rb_noID:
                       binding.layStudenID.setVisibility(View.GONE);
                       viewModel.registerType.set(2);
                       break;
                   default:
                       break;
               }
            }
        });


    }

    /**
     * Runs for 60000 ms and ticks every 1000 ms; it is kept in a field so onDestroy can cancel it
     * and stop ticks from touching binding views.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvGetCode.setClickable(false);
            // Whole seconds come from integer division, e.g. 59400 ms left shows 59s.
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
        timer.cancel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

}
