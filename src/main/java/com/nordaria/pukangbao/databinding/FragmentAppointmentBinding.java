package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.home.function.appointment.AppointmentFragmentViewModel;

/**
 * Abstract binding for the appointment fragment: it exposes the list views plus two included
 * layouts, the toolbar and the no-permission view.
 */
public abstract class FragmentAppointmentBinding extends ViewDataBinding {
    @Bindable
    protected AppointmentFragmentViewModel mViewModel;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LayoutNoPermissionBinding noPermissionBinding;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView titleView;

    protected FragmentAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbarBinding, ImageView imageView, LayoutNoPermissionBinding noPermissionBinding
        , RelativeLayout rootLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout
        , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        // Marks the include as contained, so its rebinds go through this binding and do not run on
        // their own.
        setContainedBinding(this.toolbarBinding);
        this.imageView = imageView;
        this.noPermissionBinding = noPermissionBinding;
        // Same for the no-permission include.
        setContainedBinding(this.noPermissionBinding);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
    /**
     * The subclass stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AppointmentFragmentViewModel viewModel);
}
