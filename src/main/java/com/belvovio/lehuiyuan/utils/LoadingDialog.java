package com.belvovio.lehuiyuan.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中对话框
 */
public class LoadingDialog {

    private final ProgressDialog progressDialog;

    /**
     * @param cancelable 是否可以用返回键取消
     */
    public LoadingDialog(Context context, boolean cancelable) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("加载中...");
        progressDialog.setCancelable(cancelable);
        // Taps outside never close it; back closes it only when cancelable.
        progressDialog.setCanceledOnTouchOutside(false);
    }

    public void initProgressDialog() {
        // Repeated calls while showing do nothing, as dismiss does when hidden.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
