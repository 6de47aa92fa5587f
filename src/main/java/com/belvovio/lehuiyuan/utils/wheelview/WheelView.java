package com.belvovio.lehuiyuan.utils.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/**
 * 滚轮选择器 (pop_hoteldate 的日期/时段)，基于系统 NumberPicker，只能滚动选择不能输入。
 */
public class WheelView extends NumberPicker {

    private List<String> items;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setItems(List<String> items, int selectedIndex) {
        this.items = items;
        // 先清空显示值，换成更长的列表时 setMaxValue 才不会越界
        setDisplayedValues(null);
        setMinValue(0);
        // items must not be empty, or the range ends below its minimum.
        setMaxValue(items.size() - 1);
        setDisplayedValues(items.toArray(new String[0]));
        // With wrapping off, the wheel stops at the first and last items.
        setWrapSelectorWheel(false);
        // selectedIndex should lie in 0..size-1; NumberPicker clamps values outside the range.
        setValue(selectedIndex);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        // Reads the list set last, so setItems must run before the first scroll.
        setOnValueChangedListener((picker, oldVal, newVal) -> listener.onItemSelected(newVal, items.get(newVal)));
    }

    public int getSelectedPosition() {
        return getValue();
    }

    public String getSelectedItem() {
        return items.get(getValue());
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int selectedIndex, String item);
    }
}
