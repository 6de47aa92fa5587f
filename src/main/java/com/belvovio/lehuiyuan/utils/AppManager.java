package com.belvovio.lehuiyuan.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity栈管理
 */
public class AppManager {

    /**
     * One eager instance for the whole process.
     */
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getInstance() {
        return instance;
    }

    //添加Activity到堆栈
    public void addActivity(Activity activity) {
        // Activities are only added here; this class never removes any.
        activityStack.add(activity);
    }
}
