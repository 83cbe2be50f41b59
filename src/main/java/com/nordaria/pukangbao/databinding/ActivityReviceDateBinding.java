/*
 * Declares the typed view fields and the view-model holder for the appointment date screen. A
 * subclass fills these fields from its mapped view array and does the binding. The constructor
 * stores each view in order and registers the toolbar include as a contained binding. setViewModel
 * is left abstract so the subclass can mark its own dirty state.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.personal.appointment.ReviceDateViewModel;

public abstract class ActivityReviceDateBinding extends ViewDataBinding {

    /**
     * Holds the model read during binding; the subclass assigns it in setViewModel.
     */
    @Bindable
    protected ReviceDateViewModel mViewModel;

    @NonNull
    public final TextView submitButton;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final TextView checkupTimeText;
    @NonNull
    public final TextView dateLabelText;
    @NonNull
    public final TextView productNameText;
    @NonNull
    public final TextView shopNameText;

    protected ActivityReviceDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView submitButton
        , LinearLayout container
        , ToolbarBinding toolbarBinding
        , TextView checkupTimeText
        , TextView dateLabelText
        , TextView productNameText
        , TextView shopNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.container = container;
        this.toolbarBinding = toolbarBinding;
        // Registering the include makes it a child of this binding, so its rebinds and lifecycle
        // follow the parent.
        setContainedBinding(this.toolbarBinding);
        this.checkupTimeText = checkupTimeText;
        this.dateLabelText = dateLabelText;
        this.productNameText = productNameText;
        this.shopNameText = shopNameText;
    }

    public abstract void setViewModel(@Nullable ReviceDateViewModel viewModel);
}
