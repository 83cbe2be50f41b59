package com.contrarywind.interfaces;

/**
 * Stand-in for the unserved Android-PickerView library (its wheelview part): an item that gives
 * the text a picker wheel shows for it.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
