/*
 * Declares the data binding for a screen rooted at a SwipeRefreshLayout that holds a FrameLayout
 * container. Both views are public finals fixed at construction, and a concrete subclass must
 * accept a RapidSettlementClaimsViewModel through setViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.insure.tpa.RapidSettlementClaimsViewModel;

/**
 * 快速理赔
 */
public abstract class ActivityRapidSettlementClaimsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    protected ActivityRapidSettlementClaimsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                   FrameLayout container, SwipeRefreshLayout swipeRefresh) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
        // the Impl passes 1, for the view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(@Nullable RapidSettlementClaimsViewModel viewModel);
}
