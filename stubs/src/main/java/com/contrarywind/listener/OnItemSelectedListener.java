// Stand-in for Android-PickerView's OnItemSelectedListener: a wheel came to rest on an item.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
