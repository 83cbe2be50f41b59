/*
 * Holds references to the swipe-refresh layout and the order list it wraps. It declares no
 * bindable variable, and the constructor only stores the two views after passing the field count
 * to ViewDataBinding.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentMyOrderBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView orderList;

    /**
     * A subclass must pass the two views in this order, refresh layout first and list second.
     */
    protected FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SwipeRefreshLayout refreshLayout, RecyclerView orderList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.orderList = orderList;
    }
}
