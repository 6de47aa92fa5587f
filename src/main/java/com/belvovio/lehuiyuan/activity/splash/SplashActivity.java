/*
 * Launch screen that branches on a stored agreement flag. On first launch it waits 1.5 seconds,
 * then shows a dialog that cannot be cancelled and that links the user agreement and privacy
 * policy. Agreeing saves the flag and opens MainActivity; declining exits the process. Once the
 * flag is set, later launches show a skip button and a one-second countdown, where getCount() both
 * lowers the shared count and opens MainActivity at zero. The back key is swallowed on both paths.
 */
package com.belvovio.lehuiyuan.activity.splash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocationClient;
import com.belvovio.lehuiyuan.R;
import com.belvovio.lehuiyuan.activity.main.MainActivity;
import com.belvovio.lehuiyuan.activity.register.AgreementActivity;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.utils.MyDialog;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends AppCompatActivity implements CancelAdapt {
    private Button mBtnSkip;
    private int count = 3;
    /**
     * Used only for the one-shot delayed dialog post; the countdown runs on the separate handler
     * field.
     */
    private Handler mHandler = new Handler();
    /**
     * Assigned in initPop() and dismissed by both dialog buttons, so those listeners rely on
     * initPop() having run.
     */
    MyDialog mMyDialog;
    boolean isSure;//是否已确定协议

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        WDApplication.APP_STATUS = 1;
        setContentView(R.layout.activity_splash);
        // Reports to the AMap location SDK that the privacy notice was shown and agreed to; the
        // SDK expects these calls before a location client is created.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        isSure = PreferencesUtils.getBoolean(WDApplication.getContext(), "isSure");//判断存在xml中的协议提醒标志
        if (isSure) {
            loadData();
        } else {
            // On first launch the skip button is never wired, and the dialog appears after 1500
            // ms.
            mHandler.postDelayed(mRunnable, 1500);
        }

    }

    /**
     * 设置跳过按钮并开始倒计时
     */
    protected void loadData() {
        mBtnSkip = (Button) this.findViewById(R.id.btn_skip);
        mBtnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SplashActivity.this,
                        com.belvovio.lehuiyuan.activity.main.MainActivity.class);
                startActivity(intent);
                // Removing the pending tick stops a later handleMessage from calling getCount(),
                // which could reach zero and start MainActivity a second time.
                handler.removeMessages(0);
                finish();
            }
        });

        // With count at 3, the ticks show 2, then 1, and the third tick reaches 0 and navigates,
        // about three seconds in all.
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * Each tick re-posts itself until getCount() reaches 0 and finishes the activity, or the skip
     * button removes the messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                mBtnSkip.setVisibility(View.VISIBLE);
                mBtnSkip.setText("跳过 (" + getCount() + ")");
                // This check runs after getCount() has already decremented, so the tick that
                // reaches 0 does not re-post.
                if (count > 0) {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            initPop();
        }
    };

    /**
     * Not a plain getter: each call decrements count and, on reaching exactly 0, starts
     * MainActivity and finishes, so it must be called once per tick.
     */
    public int getCount() {
        count--;
        if (count == 0) {
            startActivity(new Intent(SplashActivity.this, com.belvovio.lehuiyuan.activity.main.MainActivity.class));
            finish();
        }
        return count;
    }

    /**
     * 初始化隐私协议弹窗
     */
    public void initPop() {
        View view = getLayoutInflater().inflate(R.layout.pop_explain, null);
        TextView content = view.findViewById(R.id.tv_content);
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // The span offsets below index into this exact string: 17 to 23 covers 《用户协议》 and 24 to 30
        // covers 《隐私政策》, with the end exclusive, so editing the text means recomputing them.
        String protocol1 = "我们根据最新的监管要求更新了乐汇园《用户协议》和《隐私政策》，特向您说明如下";
        ClickableSpan userAgreementClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(SplashActivity.this, AgreementActivity.class);
                // The page address is NetworkManager.imgUrl plus a path; AgreementActivity
                // receives it with the title in the url and title extras.
                intent.putExtra("url", NetworkManager.imgUrl + "common/userAgreement");
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }
        };

        ClickableSpan privacyPolicyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(SplashActivity.this, AgreementActivity.class);
                intent.putExtra("url", NetworkManager.imgUrl + "common/privacyPolicy");
                intent.putExtra("title", "隐私政策");
                startActivity(intent);
            }
        };

        spannableString.append(protocol1);
        // These spans only receive taps because LinkMovementMethod is set on the TextView below.
        spannableString.setSpan(userAgreementClickableSpan, 17, 23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(privacyPolicyClickableSpan, 24, 30, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // 设置文字颜色
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorOrange)), 17, 23, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorOrange)), 24, 30, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // 在 TextView 中设置 SpannableString
        content.setText(spannableString);
        // 使 TextView 可点击
        content.setMovementMethod(LinkMovementMethod.getInstance());
        ///-----------------点击确定还是取消-----------------
        Button btn_sure = view.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Persisting the flag makes the next launch take the countdown path instead of
                // showing this dialog.
                PreferencesUtils.putBoolean(WDApplication.getContext(), "isSure", true);
                mMyDialog.dismiss();
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMyDialog.dismiss();
                System.exit(0);
            }
        });

        mMyDialog = new MyDialog(this, 0.75, 0.65, view, R.style.dialog);
        // Back presses and outside taps cannot dismiss the dialog, so one of the two buttons must
        // be chosen.
        mMyDialog.setCancelable(false);
        mMyDialog.show();
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the back key, consuming it; other keys return false without calling
        // super.
        return keyCode == KeyEvent.KEYCODE_BACK;
    }
}
