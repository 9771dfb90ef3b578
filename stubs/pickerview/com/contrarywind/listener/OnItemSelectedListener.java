// Stand-in for Android-PickerView's OnItemSelectedListener (com.contrarywind, not served by the
// registry); a(index) is the short name the code also calls it by.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);

    default void a(int index) {
        onItemSelected(index);
    }
}
