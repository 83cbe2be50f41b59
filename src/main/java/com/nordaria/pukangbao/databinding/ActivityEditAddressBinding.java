/*
 * Declares the edit-address binding's public view fields and its bindable view model, and leaves
 * setViewModel and all update logic to a subclass. The constructor stores the views it is given
 * and links the included toolbar as a child binding. It also exposes four of the views a second
 * time under alternative names, so both sets of names refer to the same view objects.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.personal.address.EditAddressViewModel;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
    /**
     * Set through the subclass's setViewModel and may be null.
     */
    @Bindable
    protected EditAddressViewModel viewModel;
    @NonNull
    public final EditText addressEdit;
    @NonNull
    public final EditText nameEdit;
    @NonNull
    public final EditText phoneEdit;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final ToolbarBinding toolbar;
    // EditAddressActivity's and EditAddressViewModel's names for the same views.
    @NonNull
    public final EditText etAddAddressName;
    @NonNull
    public final EditText etAddAddressTel;
    @NonNull
    public final EditText etAddAddressDetail;
    @NonNull
    public final TextView tvAddAddressArea;

    /**
     * localFieldCount is the number of observed objects the subclass registers. The view arguments
     * must arrive in this fixed order.
     */
    protected ActivityEditAddressBinding(Object bindingComponent, View root, int localFieldCount
        , ToolbarBinding toolbar, EditText addressEdit, EditText nameEdit, EditText phoneEdit
        , TextView statusView, TextView actionView) {
        super(bindingComponent, root, localFieldCount);
        this.addressEdit = addressEdit;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.statusView = statusView;
        this.actionView = actionView;
        this.toolbar = toolbar;
        // Makes the toolbar binding a child of this one, so its rebind requests are scheduled
        // through this binding.
        setContainedBinding(this.toolbar);
        // Each alias holds the same object as its counterpart: etAddAddressDetail is addressEdit
        // and tvAddAddressArea is statusView, so changing the view through either name changes the
        // same view.
        this.etAddAddressName = nameEdit;
        this.etAddAddressTel = phoneEdit;
        this.etAddAddressDetail = addressEdit;
        this.tvAddAddressArea = statusView;
    }

    public abstract void setViewModel(@Nullable EditAddressViewModel viewModel);
}
