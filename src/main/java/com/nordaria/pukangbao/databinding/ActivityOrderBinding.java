/*
 * Holds the order list views the implementation hands over: the TabLayout, the included toolbar
 * binding and the ViewPager, plus the MyOrderViewModel field. setViewModel is left to the
 * implementation; getViewModel returns the last value set, or null before any.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordaria.pukangbao.personal.order.MyOrderViewModel;

/**
 * The order list: title bar, the all/refund tabs and their pages.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ViewPager viewPager;

    @Bindable
    protected MyOrderViewModel mViewModel;

    protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout, ToolbarBinding toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        // Ties the toolbar binding to this one, so its rebind requests come here.
        setContainedBinding(this.toolbar);
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable MyOrderViewModel viewModel);

    @Nullable
    public MyOrderViewModel getViewModel() {
        return mViewModel;
    }
}
