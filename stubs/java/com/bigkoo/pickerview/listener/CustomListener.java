package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for the unserved Android-PickerView library (com.contrarywind:Android-PickerView 4.x): hands
 * a picker's custom layout to the caller once it is inflated.
 */
public interface CustomListener {
    void customLayout(View v);
}
