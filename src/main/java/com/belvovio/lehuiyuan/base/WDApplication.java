package com.belvovio.lehuiyuan.base;

import android.app.Application;
import android.content.Context;

public class WDApplication extends Application {

    // 1 表示从启动页正常进入，-1 表示进程被回收后直接恢复
    public static int APP_STATUS = -1;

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
}
