package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for the unserved Android-PickerView library (com.contrarywind:Android-PickerView 4.x): the
 * options confirmed in an options picker.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
