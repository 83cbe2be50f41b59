/*
 * Data binding for an order list row. It holds a bindable ItemAKGBOrderViewModel, and
 * ItemAkgbOrderBindingImpl supplies setViewModel, which registers the view model and schedules the
 * row to be rebound.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.home.function.akgb.ItemAKGBOrderViewModel;

public abstract class ItemAkgbOrderBinding extends ViewDataBinding {

    @Bindable
    protected ItemAKGBOrderViewModel viewModel;

    protected ItemAkgbOrderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ItemAKGBOrderViewModel viewModel);
}
