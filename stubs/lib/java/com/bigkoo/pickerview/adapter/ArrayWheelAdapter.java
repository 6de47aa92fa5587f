// Stand-in for the Android-PickerView library's com.bigkoo.pickerview.adapter.ArrayWheelAdapter (not served here).
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter<T> {

    private final List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public T getItem(int index) {
        // An out-of-range index throws here; the library returns an empty string.
        return items.get(index);
    }
}
