/*
 * Abstract binding for the vaccine purchase-done screen: it exposes a button and the included
 * toolbar binding, and leaves setViewModel to the subclass.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.home.function.vaccine.VaccineBuyDoneViewModel;

public abstract class ActivityVaccineBuyDoneBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final ToolbarBinding toolbar;

    protected ActivityVaccineBuyDoneBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.toolbar = toolbar;
        // Registers the toolbar as a child binding of this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
    }

    public abstract void setViewModel(@Nullable VaccineBuyDoneViewModel vaccineBuyDoneViewModel);
}
