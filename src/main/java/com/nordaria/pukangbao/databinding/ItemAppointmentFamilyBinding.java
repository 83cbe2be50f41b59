/*
 * Exposes the check box of a family-member row and holds the row's view model, which the concrete
 * binding shows as the box's text. Callers set the model through setViewModel and read it back
 * with getViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.home.function.appointment.AppointmentFamilyViewModel;

/**
 * A family member to book for: one check box showing the name.
 */
public abstract class ItemAppointmentFamilyBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @Bindable
    protected AppointmentFamilyViewModel mViewModel;

    protected ItemAppointmentFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    public abstract void setViewModel(@Nullable AppointmentFamilyViewModel viewModel);

    @Nullable
    public AppointmentFamilyViewModel getViewModel() {
        return mViewModel;
    }
}
