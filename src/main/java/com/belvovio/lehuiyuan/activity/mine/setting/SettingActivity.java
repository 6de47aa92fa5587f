/*
 * Settings screen with two rows that open AgreementActivity on server pages (privacy policy and
 * user agreement) and a switch saved under the preference key "checked". The stored value is read
 * once at startup and applied to the switch before its listener is attached. From then on, each
 * toggle writes the new state straight to preferences.
 */
package com.belvovio.lehuiyuan.activity.mine.setting;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.register.AgreementActivity;
import com.belvovio.lehuiyuan.base.WDActivity;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.databinding.ActivitySettingBinding;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.belvovio.lehuiyuan.vm.SettingViewModel;
import com.suke.widget.SwitchButton;

public class SettingActivity extends WDActivity<SettingViewModel, ActivitySettingBinding> {
    /**
     * Saved switch state read in initView. It is not changed when the user toggles the switch;
     * only the preference is updated.
     */
    boolean checked;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Read before the switch is configured, so the switch opens showing the last saved state.
        checked= PreferencesUtils.getBoolean(WDApplication.getContext(),"checked");
        Log.e("SettingActivity","checked--"+checked);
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
        binding.layZc.setOnClickListener(v -> {
            Intent intent=new Intent(this, AgreementActivity.class);
            // The page address is the NetworkManager.imgUrl base with a path appended.
            // UserInfoActivity uses the same base as the prefix for avatar paths.
            intent.putExtra("url", NetworkManager.imgUrl+"common/privacyPolicy");
            intent.putExtra("title","隐私政策");
            startActivity(intent);
        });
        binding.layYh.setOnClickListener(v -> {
            Intent intent=new Intent(this, AgreementActivity.class);
            intent.putExtra("url", NetworkManager.imgUrl+"common/userAgreement");
            intent.putExtra("title","用户协议");
            startActivity(intent);
        });
        // Set before the listener is attached, so applying the saved value does not write it back
        // to preferences.
        binding.switchButton.setChecked(checked);
        binding.switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Both branches store the new isChecked value: true when switched on, false when
                // switched off.
                if (isChecked) {
                    // 开启
                    PreferencesUtils.putBoolean(WDApplication.getContext(),"checked",true);
                } else {
                    // 关闭
                    PreferencesUtils.putBoolean(WDApplication.getContext(),"checked",false);

                }
            }
        });
    }
}
