package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.home.function.appointment.ItemAppointmentShopsViewModel;

/**
 * One shop of a merchant: name and address; the map button opens the shop in a map app.
 */
public abstract class ItemPackageDetailBinding extends ViewDataBinding {
    @Bindable
    protected ItemAppointmentShopsViewModel mViewModel;

    protected ItemPackageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ItemAppointmentShopsViewModel viewModel);

    @Nullable
    public ItemAppointmentShopsViewModel getViewModel() {
        return mViewModel;
    }
}
