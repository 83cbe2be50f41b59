/*
 * Holds typed references to the hospital list screen's views and the view model slot that the
 * concrete subclass fills through setViewModel. The toolbar and the no-permission notice are
 * included layouts, so each arrives as its own binding and is registered as contained in this one.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalFragmentViewModel;

/**
 * The hospitals of a city: the search bar with the city filter and my appointments (shown once
 * the function is open), the list and the no-permission notice.
 */
public abstract class FragmentAppointmentHospitalBinding extends ViewDataBinding {
    /**
     * Binding of the included toolbar; its views are reached through its own fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final LinearLayout searchLayout;
    /** The line under the search bar the city popup drops from. */
    @NonNull
    public final View hospitalClickArea;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LayoutNoPermissionBinding noPermissionLayout;

    @Bindable
    protected AppointmentHospitalFragmentViewModel mViewModel;

    protected FragmentAppointmentHospitalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding toolbar, LinearLayout searchLayout, View hospitalClickArea,
            SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView,
            LayoutNoPermissionBinding noPermissionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Registering each include makes this binding its container, so rebinds it requests are
        // scheduled through this one.
        setContainedBinding(this.toolbar);
        this.searchLayout = searchLayout;
        this.hospitalClickArea = hospitalClickArea;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.noPermissionLayout = noPermissionLayout;
        setContainedBinding(this.noPermissionLayout);
    }

    public abstract void setViewModel(@Nullable AppointmentHospitalFragmentViewModel viewModel);

    /**
     * Returns whatever the last setViewModel call stored, so it is null before the first call or
     * after a null model is set.
     */
    @Nullable
    public AppointmentHospitalFragmentViewModel getViewModel() {
        return mViewModel;
    }
}
