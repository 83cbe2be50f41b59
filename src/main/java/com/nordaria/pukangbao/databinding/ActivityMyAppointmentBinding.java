/*
 * Holds the views of the appointment screen: a TabLayout and a ViewPager, plus two included
 * layouts, the no-permission page and the toolbar, each kept as its own nested binding. A bindable
 * MyAppointmentViewModel field is set through the abstract setViewModel and read back with
 * getViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.personal.appointment.MyAppointmentViewModel;

/**
 * The check-up appointments: title bar, the status tabs and pages, and the no-permission page.
 */
public abstract class ActivityMyAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final LayoutNoPermissionBinding noPermissionLayout;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected MyAppointmentViewModel mViewModel;

    protected ActivityMyAppointmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutNoPermissionBinding noPermissionLayout, ToolbarBinding toolbar,
            TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noPermissionLayout = noPermissionLayout;
        // Each nested binding is registered right after it is assigned, so it rebinds along with
        // this one.
        setContainedBinding(this.noPermissionLayout);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable MyAppointmentViewModel viewModel);

    @Nullable
    public MyAppointmentViewModel getViewModel() {
        return mViewModel;
    }
}
