// Stand-in for the Android-PickerView library's com.contrarywind.view.WheelView (not served here).
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * 选择列表：每项一行，点一行即选中（黑色），并回调它的序号；默认选中第 0 项。
 */
public class WheelView extends LinearLayout {

    private OnItemSelectedListener listener;
    private int selected;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCyclic(boolean cyclic) {
        // 不循环滚动，忽略
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        removeAllViews();
        selected = 0;
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            final int index = i;
            TextView item = new TextView(getContext());
            item.setText(String.valueOf(adapter.getItem(i)));
            item.setTextSize(18);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, padding, 0, padding);
            // Here an item is chosen by tapping its row; the library's wheel chooses by scrolling
            // and has no per-row views.
            item.setOnClickListener(v -> select(index));
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        showSelected();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void select(int index) {
        selected = index;
        showSelected();
        if (listener != null) {
            listener.onItemSelected(index);
        }
    }

    private void showSelected() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == selected ? Color.BLACK : Color.GRAY);
        }
    }
}
