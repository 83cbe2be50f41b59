/*
 * Immutable: the name is set once in the constructor and returned both by getName and as the
 * picker's display text.
 */
package com.nordaria.pukangbao.model;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * A province in the vaccine site picker.
 */
public class ProvinceBean implements IPickerViewData {

    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
