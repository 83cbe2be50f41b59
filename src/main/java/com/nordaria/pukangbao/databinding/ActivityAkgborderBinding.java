/*
 * Declares the views of the AKGB order list layout that code reaches directly: the included title
 * bar's binding, the refresh layout and the list. It also holds the view model slot, which the
 * generated subclass fills through setViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.nordaria.pukangbao.home.function.akgb.AKGBOrderViewModel;

/**
 * Views of activity_akgborder: the title bar and the refreshable list of AKGB orders.
 */
public abstract class ActivityAkgborderBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final SwipeRefreshLayout srlAkgbOrder;
    @NonNull
    public final RecyclerView rvAkgbOrder;

    @Bindable
    protected AKGBOrderViewModel mViewModel;

    protected ActivityAkgborderBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, SwipeRefreshLayout srlAkgbOrder, RecyclerView rvAkgbOrder) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this one.
        setContainedBinding(this.toolbar);
        this.srlAkgbOrder = srlAkgbOrder;
        this.rvAkgbOrder = rvAkgbOrder;
    }

    public abstract void setViewModel(@Nullable AKGBOrderViewModel viewModel);

    @Nullable
    public AKGBOrderViewModel getViewModel() {
        // Returns null until a view model is set.
        return mViewModel;
    }
}
