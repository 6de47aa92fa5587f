package com.belvovio.lehuiyuan.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.main.MainActivity;
import com.belvovio.lehuiyuan.activity.register.ForgetPwdActivity;
import com.belvovio.lehuiyuan.activity.register.RegisterActivity;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.databinding.ActivityLoginBinding;
import com.belvovio.lehuiyuan.entity.RefreshStatusEvent;
import com.belvovio.lehuiyuan.vm.LoginViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录. The login button is bound to vm.login() in the layout; on success the screen tells the
 * subscribers of RefreshStatusEvent, answers the way it was started and closes.
 */
public class LoginActivity extends WDActivity<LoginViewModel, ActivityLoginBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tvRegister.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
        binding.tvForgetPwd.setOnClickListener(v -> startActivity(new Intent(this, ForgetPwdActivity.class)));
        // Runs once per successful login. The Boolean value itself is never read.
        viewModel.loginSuccess.observe(this, aBoolean -> {
            EventBus.getDefault().post(new RefreshStatusEvent(""));
            // MainActivity reads "logout" back from the result to pick its tab (0 when absent).
            setResult(RESULT_OK, new Intent().putExtra("logout", getIntent().getIntExtra("logout", 0)));
            // 登录拦截跳转过来的：打开原目标页，extras 原样带过去
            String className = getIntent().getStringExtra("className");
            if (!TextUtils.isEmpty(className)) {
                // Copying getIntent() keeps every extra, including className, for the target page.
                startActivity(new Intent(getIntent()).setClassName(this, className));
            } else if (isTaskRoot()) {
                // 修改密码后任务已清空：回到首页
                startActivity(new Intent(this, MainActivity.class));
            }
            // finish runs in every branch, so this screen always closes after a successful login.
            finish();
        });
    }
}
