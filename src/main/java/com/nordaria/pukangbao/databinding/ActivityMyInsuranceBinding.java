/*
 * Declares the insurance list screen's binding with the same parts as the hospital list one:
 * no-permission and toolbar includes, a recycler and a swipe-refresh layout. The constructor takes
 * these parts in a different order, and a subclass supplies setViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.insure.insurance.MyInsuranceViewModel;

public abstract class ActivityMyInsuranceBinding extends ViewDataBinding {

    @NonNull
    public final LayoutNoPermissionBinding layoutNoPermission;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    protected ActivityMyInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutNoPermissionBinding layoutNoPermission, RecyclerView recyclerView, ToolbarBinding toolbar, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoPermission = layoutNoPermission;
        // Each include is attached as a contained binding right after it is stored, so its rebind
        // requests are routed through this binding.
        setContainedBinding(this.layoutNoPermission);;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * The view model type here comes from the insurance package.
     */
    public abstract void setViewModel(@Nullable MyInsuranceViewModel viewModel);

}
