/*
 * Declares the family screen's views: a list inside a SwipeRefreshLayout and an included
 * no-permission layout. It also holds a bindable FamilyViewModel, which subclasses set and
 * getViewModel returns.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.personal.familly.FamilyViewModel;

/**
 * The family list with its no-permission page.
 */
public abstract class ActivityFamilyBinding extends ViewDataBinding {
    /**
     * This is the included layout's binding, not a plain view, and its views are reached through
     * it.
     */
    @NonNull
    public final LayoutNoPermissionBinding layoutNoPermission;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @Bindable
    protected FamilyViewModel mViewModel;

    protected ActivityFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutNoPermissionBinding layoutNoPermission, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNoPermission = layoutNoPermission;
        // Attaches the include as a child, so its rebind requests go through this binding.
        setContainedBinding(this.layoutNoPermission);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable FamilyViewModel viewModel);

    @Nullable
    public FamilyViewModel getViewModel() {
        return mViewModel;
    }
}
