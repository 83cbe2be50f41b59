/*
 * Declares the appointment host layout's single view, a frame layout, and its view model slot; the
 * generated subclass passes the root in as that frame and implements setViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.home.function.appointment.AppointmentViewModel;

/**
 * Health-check appointment host: one container the appointment fragments are loaded into.
 */
public abstract class ActivityAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;

    @Bindable
    protected AppointmentViewModel mViewModel;

    protected ActivityAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        // The generated subclass passes the root view here, so the container and the root are the
        // same view.
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(@Nullable AppointmentViewModel viewModel);

    /**
     * Returns the last view model set, or null.
     */
    @Nullable
    public AppointmentViewModel getViewModel() {
        return mViewModel;
    }
}
