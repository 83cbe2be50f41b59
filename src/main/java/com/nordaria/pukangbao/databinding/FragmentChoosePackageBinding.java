/*
 * Holds the views of a package-choice layout, a toolbar include and a recycler view, and declares
 * setViewModel for the concrete binding to implement. The toolbar is attached through
 * setContainedBinding so its updates run with this binding's.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.home.function.appointment.ChoosePackageFragmentViewModel;

public abstract class FragmentChoosePackageBinding extends ViewDataBinding {

    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected FragmentChoosePackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.nordaria.pukangbao.databinding.ToolbarBinding toolbar
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.recyclerView = recyclerView;
    }
    /**
     * Callers reach this either directly or through setVariable with id 16.
     */
    public abstract void setViewModel(@Nullable ChoosePackageFragmentViewModel viewModel);
}
