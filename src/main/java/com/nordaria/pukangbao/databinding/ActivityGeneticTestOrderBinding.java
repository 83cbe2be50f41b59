/*
 * Holds four views and two included bindings, the toolbar and the no-permission page, of the gene
 * test order screen, plus the view model slot. All are set once by the generated subclass through
 * the constructor, and that subclass's setViewModel fills the slot.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.personal.order.GeneticTestOrderViewModel;

/**
 * The gene test orders: title bar, the status tabs and pages in a refresh layout, and the
 * no-permission page.
 */
public abstract class ActivityGeneticTestOrderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * The no-permission page's binding, not a view; its views are reached through it, and
     * setContainedBinding links it to this binding.
     */
    @NonNull
    public final LayoutNoPermissionBinding emptyView;

    @NonNull
    public final ToolbarBinding includeToolbar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The binding does not connect these tabs to the pager; that link is made through the fields.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected GeneticTestOrderViewModel mViewModel;

    /**
     * Parameters follow the alphabetical order of the field names, so the subclass must pass its
     * casts in this order whatever the slot numbers are.
     */
    protected ActivityGeneticTestOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout contentLayout, LayoutNoPermissionBinding emptyView,
            ToolbarBinding includeToolbar, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        // Both included bindings are registered as children so their rebind requests and lifecycle
        // follow this binding.
        setContainedBinding(this.emptyView);
        this.includeToolbar = includeToolbar;
        setContainedBinding(this.includeToolbar);
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable GeneticTestOrderViewModel viewModel);

    @Nullable
    public GeneticTestOrderViewModel getViewModel() {
        // Null until setViewModel stores one.
        return mViewModel;
    }
}
