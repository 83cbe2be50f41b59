/*
 * Declares the hospital appointment screen's views: one FrameLayout and a bindable view model.
 * Subclasses store the model through setViewModel, and callers read it back with getViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalViewModel;

/**
 * Hospital appointment host: one container the hospital fragments are loaded into.
 */
public abstract class ActivityAppointmentHospitalBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;

    /**
     * Only the subclass setter writes this field. getViewModel returns it unchanged, so it is null
     * until a model is set.
     */
    @Bindable
    protected AppointmentHospitalViewModel mViewModel;

    protected ActivityAppointmentHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
    }

    public abstract void setViewModel(@Nullable AppointmentHospitalViewModel viewModel);

    @Nullable
    public AppointmentHospitalViewModel getViewModel() {
        return mViewModel;
    }
}
