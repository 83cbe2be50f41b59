/*
 * Holds the hospital row's bound bean. The subclass reads name, grade and address from it in each
 * pass, and getHospital returns what setHospital last stored.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.model.HospitalListInfo;

/**
 * A hospital row: name, grade and address; a tap opens the appointment.
 */
public abstract class ItemHospitalBinding extends ViewDataBinding {
    /**
     * Null is allowed; the three texts are then cleared.
     */
    @Bindable
    protected HospitalListInfo.RegistedHosptListBean mHospital;

    protected ItemHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHospital(@Nullable HospitalListInfo.RegistedHosptListBean hospital);

    @Nullable
    public HospitalListInfo.RegistedHosptListBean getHospital() {
        return mHospital;
    }
}
