/*
 * Data binding for an editable address row. It exposes the checkbox, the container and the edit
 * and delete TextViews as public final fields so outside code can reach them directly. It also
 * holds a bindable ItemAddressManageViewModel, whose setter ItemAddressManageBindingImpl
 * implements.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.personal.address.ItemAddressManageViewModel;

public abstract class ItemAddressManageBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView editButton;
    @NonNull
    public final TextView deleteButton;
    @Bindable
    protected ItemAddressManageViewModel viewModel;

    /**
     * The subclass passes in the four views it has already located in the layout; this constructor
     * only stores them.
     */
    protected ItemAddressManageBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox checkBox, LinearLayout containerLayout, TextView editButton, TextView deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.containerLayout = containerLayout;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
    }

    public abstract void setViewModel(@Nullable ItemAddressManageViewModel viewModel);
}
