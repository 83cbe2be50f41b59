package com.bigkoo.pickerview.listener;

import java.util.Date;

/**
 * Stand-in for the unserved Android-PickerView library (com.contrarywind:Android-PickerView 4.x): the
 * date each time a time picker's wheels move.
 */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
