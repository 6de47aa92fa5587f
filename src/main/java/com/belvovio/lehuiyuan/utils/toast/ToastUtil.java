package com.belvovio.lehuiyuan.utils.toast;

import android.widget.Toast;

import com.belvovio.lehuiyuan.base.WDApplication;

public class ToastUtil {

    public static void showLongToast(String msg) {
        // The application context lets this run without an activity.
        Toast.makeText(WDApplication.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
