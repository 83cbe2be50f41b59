/*
 * Declares the summary layout's binding, which has no public views, and holds the appointment
 * dialog's view model. setViewModel supplies the model for the concrete binding to read, and
 * getViewModel hands back the last one set.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.home.function.appointment.AppointmentDialogViewModel;

/**
 * The booking summary shown before a health-check appointment is sent: package, price, shop and
 * date.
 */
public abstract class ItemAppointmentNowBinding extends ViewDataBinding {
    @Bindable
    protected AppointmentDialogViewModel mViewModel;

    protected ItemAppointmentNowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AppointmentDialogViewModel viewModel);

    @Nullable
    public AppointmentDialogViewModel getViewModel() {
        return mViewModel;
    }
}
