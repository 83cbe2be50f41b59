/*
 * Gives typed access to the vaccine sell layout's refresh container, list, progress bar and two
 * included layouts, and to the bound VaccineSellViewModel, which a concrete binding stores through
 * setViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.home.function.vaccine.VaccineSellViewModel;

/**
 * Views of activity_vaccine_sell: the title bar, the refreshable list of vaccines, the loading
 * bar and the notice shown instead when the function is closed.
 */
public abstract class ActivityVaccineSellBinding extends ViewDataBinding {
    /**
     * The included toolbar's binding, not a view.
     */
    @NonNull
    public final ToolbarBinding includeToolbar;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Binding of the included layout_no_permission layout, from the base package; its views are
     * reached through it.
     */
    @NonNull
    public final LayoutNoPermissionBinding emptyView;

    /**
     * Null until setViewModel runs.
     */
    @Bindable
    protected VaccineSellViewModel mViewModel;

    /**
     * Views are assigned by position, so callers must keep this order.
     */
    protected ActivityVaccineSellBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding includeToolbar, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, ProgressBar progressBar, LayoutNoPermissionBinding emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.includeToolbar = includeToolbar;
        setContainedBinding(this.includeToolbar);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.emptyView = emptyView;
        // Both included bindings are linked to this one, so their rebind requests run within this
        // binding's pass.
        setContainedBinding(this.emptyView);
    }

    public abstract void setViewModel(@Nullable VaccineSellViewModel viewModel);

    @Nullable
    public VaccineSellViewModel getViewModel() {
        return mViewModel;
    }
}
