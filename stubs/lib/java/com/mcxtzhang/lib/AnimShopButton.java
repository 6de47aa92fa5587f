// Stand-in for the AnimShopButton library's com.mcxtzhang.lib.AnimShopButton (not served here).
package com.mcxtzhang.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 加减按钮："-" 数量 "+"，数量在 0 到 maxCount 之间，结果回调 IOnAddDelListener。
 */
public class AnimShopButton extends LinearLayout {

    private final TextView countView;
    private int count;
    private int maxCount = Integer.MAX_VALUE;
    private IOnAddDelListener listener;

    /**
     * Plain TextViews stand for the minus, count and plus with no animation, while the library
     * draws and animates its own buttons.
     */
    public AnimShopButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        addText("-").setOnClickListener(v -> onDel());
        countView = addText("0");
        addText("+").setOnClickListener(v -> onAdd());
    }

    private TextView addText(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        addView(view);
        return view;
    }

    public void setCount(int count) {
        this.count = count;
        countView.setText(String.valueOf(count));
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnAddDelListener(IOnAddDelListener listener) {
        this.listener = listener;
    }

    private void onAdd() {
        if (count >= maxCount) {
            if (listener != null) listener.onAddFailed(count, IOnAddDelListener.FailType.COUNT_MAX);
            return;
        }
        setCount(count + 1);
        if (listener != null) listener.onAddSuccess(count);
    }

    private void onDel() {
        if (count <= 0) {
            if (listener != null) listener.onDelFaild(count, IOnAddDelListener.FailType.COUNT_MIN);
            return;
        }
        setCount(count - 1);
        if (listener != null) listener.onDelSuccess(count);
    }
}
