// Stand-in for the Android-PickerView library's com.contrarywind.adapter.WheelAdapter (not served here).
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
