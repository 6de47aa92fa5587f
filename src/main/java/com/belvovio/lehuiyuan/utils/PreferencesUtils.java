package com.belvovio.lehuiyuan.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类，全部存在同一个文件里
 */
public class PreferencesUtils {
    private static final String NAME = "lehuiyuan";

    private static SharedPreferences sp(Context context) {
        // Every key shares one private file, so key names must be unique across the app.
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return sp(context).getString(key, defaultValue);
    }

    public static boolean putString(Context context, String key, String value) {
        // commit writes synchronously and reports success; the calling thread waits for the disk.
        return sp(context).edit().putString(key, value).commit();
    }

    // -1 表示还没有存过
    public static int getInt(Context context, String key) {
        // A stored -1 reads the same as a missing key.
        return sp(context).getInt(key, -1);
    }

    public static boolean putInt(Context context, String key, int value) {
        return sp(context).edit().putInt(key, value).commit();
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return sp(context).getBoolean(key, false);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return sp(context).edit().putBoolean(key, value).commit();
    }
}
