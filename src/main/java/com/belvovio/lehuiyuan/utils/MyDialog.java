package com.belvovio.lehuiyuan.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

/**
 * 按屏幕宽高比例显示的居中对话框
 */
public class MyDialog extends Dialog {

    /**
     * @param widthRatio  宽度占屏幕宽度的比例, e.g. 0.75
     * @param heightRatio 高度占屏幕高度的比例
     */
    public MyDialog(Context context, double widthRatio, double heightRatio, View view, int theme) {
        super(context, theme);
        setContentView(view);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Ratios of the whole display: 1080 px * 0.75 gives 810; the cast drops any fraction.
        params.width = (int) (metrics.widthPixels * widthRatio);
        params.height = (int) (metrics.heightPixels * heightRatio);
        getWindow().setAttributes(params);
    }
}
