/*
 * Application class: it keeps static references to itself and to the application context, both set
 * in onCreate. A static block installs the default SmartRefreshLayout header and footer before any
 * layout is created. startActivityAfterLogin sends an intent to the login screen instead of its
 * target when no token is stored.
 */
package com.belvovio.lehuiyuan.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belvovio.lehuiyuan.activity.login.LoginActivity;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WDApplication extends Application {

    // 1 表示从启动页正常进入，-1 表示进程被回收后直接恢复
    public static int APP_STATUS = -1;

    // 所有 SmartRefreshLayout 的默认下拉刷新头和上拉加载尾
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    private static WDApplication instance;
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
    }

    public static WDApplication instance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 需要登录的页面：有token直接打开；没有则打开登录页，className 带上原来的页面，登录后再打开它
     */
    public void startActivityAfterLogin(Intent intent) {
        if (TextUtils.isEmpty(PreferencesUtils.getString(context, "token"))) {
            // The intent must name an explicit component, otherwise getComponent() is null and
            // this line throws. LoginActivity later reopens this class name using the same intent
            // and its extras.
            intent.putExtra("className", intent.getComponent().getClassName());
            intent.setClass(context, LoginActivity.class);
        }
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
