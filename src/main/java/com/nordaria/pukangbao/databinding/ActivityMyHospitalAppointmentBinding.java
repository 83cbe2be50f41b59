/*
 * Declares the hospital-appointment list screen's binding. It holds the included no-permission and
 * toolbar bindings plus the recycler and swipe-refresh views, all passed in by a subclass that
 * must also supply setViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.personal.order.MyHospitalAppointmentViewModel;

public abstract class ActivityMyHospitalAppointmentBinding extends ViewDataBinding {

    @NonNull
    public final LayoutNoPermissionBinding layoutNoPermission;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    protected ActivityMyHospitalAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutNoPermissionBinding layoutNoPermission, ToolbarBinding toolbar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoPermission = layoutNoPermission;
        // Marking the included binding as contained makes this binding its parent, so the
        // include's rebind requests go through this binding's pass.
        setContainedBinding(this.layoutNoPermission);;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * The only way a view model is handed in; the subclass decides whether it is stored or bound.
     */
    public abstract void setViewModel(@Nullable MyHospitalAppointmentViewModel viewModel);

}
