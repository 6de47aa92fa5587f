// Stand-in for the Android-PickerView library's com.contrarywind.listener.OnItemSelectedListener (not served here).
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
