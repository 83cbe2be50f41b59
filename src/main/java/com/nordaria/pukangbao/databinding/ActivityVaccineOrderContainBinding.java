/*
 * Abstract binding for the vaccine order container screen: it holds the swipe-refresh layout,
 * content layout, tab layout and view pager, plus two included bindings, a toolbar and a
 * no-permission layout. The subclass supplies the views through this constructor and implements
 * setViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.home.function.vaccine.VaccineOrderContainViewModel;

public abstract class ActivityVaccineOrderContainBinding extends ViewDataBinding {
    @NonNull
    public final LayoutNoPermissionBinding noPermissionLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final ViewPager viewPager;

    protected ActivityVaccineOrderContainBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutNoPermissionBinding noPermissionLayout, LinearLayout contentLayout, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, ToolbarBinding toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noPermissionLayout = noPermissionLayout;
        // Each included binding is registered as a child right after it is stored, so its rebind
        // requests go through this binding; the plain views need no such step.
        setContainedBinding(this.noPermissionLayout);
        this.contentLayout = contentLayout;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable VaccineOrderContainViewModel vaccineOrderContainViewModel);
}
