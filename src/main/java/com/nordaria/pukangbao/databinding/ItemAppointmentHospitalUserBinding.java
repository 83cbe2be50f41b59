/*
 * Exposes the radio button and edit view of a patient row and holds the family record that the
 * concrete binding shows. The record comes in through setFamily, and getFamily returns whatever
 * was last set, possibly null.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.model.FamilyInfo;

/**
 * A patient to choose for a hospital appointment: the choice button with the name and phone, and
 * the edit button.
 */
public abstract class ItemAppointmentHospitalUserBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton radioButton;
    @NonNull
    public final View editView;

    /**
     * A plain bean that is not observed, so edits to it show only after setFamily or invalidateAll
     * runs again.
     */
    @Bindable
    protected FamilyInfo.PkecUserFamilyBean mFamily;

    protected ItemAppointmentHospitalUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton radioButton, View editView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
        this.editView = editView;
    }

    public abstract void setFamily(@Nullable FamilyInfo.PkecUserFamilyBean family);

    @Nullable
    public FamilyInfo.PkecUserFamilyBean getFamily() {
        return mFamily;
    }
}
