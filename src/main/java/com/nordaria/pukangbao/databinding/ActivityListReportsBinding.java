/*
 * Declares the report-list screen's toolbar include, list view and pull-to-refresh layout. The
 * generated subclass passes them into the constructor, which stores them in final fields and links
 * the toolbar as a contained binding so that its rebind requests go through this parent.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.personal.order.ListReportsViewModel;

public abstract class ActivityListReportsBinding extends ViewDataBinding  {

    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected ActivityListReportsBinding(Object bindingComponent, View root, int localFieldCount
        , ToolbarBinding toolbar
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.recyclerView = recyclerView;
        // The swipeRefreshLayout parameter is stored under the field name refreshLayout.
        this.refreshLayout = swipeRefreshLayout;
    }
    public abstract void setViewModel(@Nullable ListReportsViewModel ViewModel);
}
