/*
 * Declares the one bindable value of the appointment confirmation dialog, an
 * AppointmentHospitalDisplayInfo, with a getter over the protected field. Setting it is abstract
 * so the implementation can mark the binding dirty and rebind.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.model.AppointmentHospitalDisplayInfo;

/**
 * The hospital appointment to confirm: hospital, visit type, department, date, patient and fee.
 */
public abstract class DialogAppointmentConfirmBinding extends ViewDataBinding {
    /**
     * Null until setDisplayInfo runs; the getter returns it unchanged.
     */
    @Bindable
    protected AppointmentHospitalDisplayInfo mDisplayInfo;

    protected DialogAppointmentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDisplayInfo(@Nullable AppointmentHospitalDisplayInfo displayInfo);

    @Nullable
    public AppointmentHospitalDisplayInfo getDisplayInfo() {
        return mDisplayInfo;
    }
}
