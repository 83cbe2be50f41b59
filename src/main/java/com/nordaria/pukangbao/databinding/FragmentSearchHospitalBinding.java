/*
 * Holds the hospital-search screen's toolbar include, search box, refresh layout and result list,
 * with a bindable slot for its view model. The concrete subclass does any wiring, and the toolbar
 * is linked as a contained binding so that its rebind requests pass through this binding.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalSearchViewModel;

/**
 * Searching the hospitals of a city: the search box and the matches.
 */
public abstract class FragmentSearchHospitalBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding includeToolbar;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until setViewModel stores one; getViewModel returns it as is.
     */
    @Bindable
    protected AppointmentHospitalSearchViewModel mViewModel;

    protected FragmentSearchHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding includeToolbar, EditText searchEdit, SwipeRefreshLayout refreshLayout,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        setContainedBinding(this.includeToolbar);
        this.searchEdit = searchEdit;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable AppointmentHospitalSearchViewModel viewModel);

    @Nullable
    public AppointmentHospitalSearchViewModel getViewModel() {
        return mViewModel;
    }
}
