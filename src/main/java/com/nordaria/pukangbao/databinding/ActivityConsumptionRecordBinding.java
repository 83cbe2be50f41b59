/*
 * Exposes the consumption-record screen's views: a placeholder view, a swipe-to-refresh container
 * holding a RecyclerView, the toolbar and the no-permission panel. The toolbar and the panel are
 * nested bindings. The concrete subclass implements setViewModel for a ConsumptionRecordViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.personal.consume.ConsumptionRecordViewModel;

public abstract class ActivityConsumptionRecordBinding extends ViewDataBinding {
    @NonNull
    public final LayoutNoPermissionBinding noPermissionLayout;
    @NonNull
    public final View placeholderView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final ToolbarBinding toolbar;

    protected ActivityConsumptionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, View placeholderView, ToolbarBinding toolbarBinding, LayoutNoPermissionBinding noPermissionBinding, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderView = placeholderView;
        toolbar = toolbarBinding;
        // The toolbar and the no-permission layout are registered as nested bindings, so they
        // share this binding's lifecycle and rebind passes.
        setContainedBinding(this.toolbar);
        noPermissionLayout = noPermissionBinding;
        setContainedBinding(this.noPermissionLayout);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable ConsumptionRecordViewModel consumptionRecordViewModel);
}
