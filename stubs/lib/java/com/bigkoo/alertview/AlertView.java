// Stand-in for the AlertView library's com.bigkoo.alertview.AlertView (not served here).
package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 提示框：标题、内容、取消按钮和最多两个其他按钮（系统 AlertDialog）。
 */
public class AlertView {

    public enum Style { Alert }

    public static final int CANCELPOSITION = -1;

    private final AlertDialog dialog;

    public AlertView(String title, String msg, String cancel, String[] destructive, String[] others,
                     Context context, Style style, OnItemClickListener listener) {
        List<String> buttons = new ArrayList<>();
        if (destructive != null) buttons.addAll(Arrays.asList(destructive));
        if (others != null) buttons.addAll(Arrays.asList(others));
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(msg);
        if (cancel != null) {
            builder.setNegativeButton(cancel, (d, w) -> listener.onItemClick(this, CANCELPOSITION));
        }
        // Only the first two labels, destructive then others, become buttons here; the library
        // shows every label given.
        if (buttons.size() > 0) {
            builder.setPositiveButton(buttons.get(0), (d, w) -> listener.onItemClick(this, 0));
        }
        if (buttons.size() > 1) {
            builder.setNeutralButton(buttons.get(1), (d, w) -> listener.onItemClick(this, 1));
        }
        dialog = builder.create();
    }

    public AlertView setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
