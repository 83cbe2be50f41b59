/*
 * Holds the chosen family record for the selected-member row and declares no public views. The
 * concrete binding reads the record set through setFamily, and getFamily returns it or null.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.model.FamilyInfo;

/**
 * A family member picked for the health-check booking: name, phone and ID number.
 */
public abstract class ItemAppointmentNowFamilySelectedBinding extends ViewDataBinding {
    @Bindable
    protected FamilyInfo.PkecUserFamilyBean mFamily;

    protected ItemAppointmentNowFamilySelectedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFamily(@Nullable FamilyInfo.PkecUserFamilyBean family);

    @Nullable
    public FamilyInfo.PkecUserFamilyBean getFamily() {
        return mFamily;
    }
}
