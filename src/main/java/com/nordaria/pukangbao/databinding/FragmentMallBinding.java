/*
 * Holds typed references to the mall screen: a progress indicator, a web view, and three included
 * bindings (the action bar, a no-data layout and a no-permission layout). It also keeps the
 * bindable view model a subclass applies. The constructor stores each reference and registers
 * every included binding as contained, so that each one rebinds with this one.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coolindicator.sdk.CoolIndicator;
import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.mall.MallFragmentViewModel;

public abstract class FragmentMallBinding extends ViewDataBinding {
    @NonNull
    public final CoolIndicator indicator;
    @NonNull
    public final LayoutNoPermissionBinding noPermissionLayout;
    @NonNull
    public final CmActionbarWebBinding actionBar;
    @NonNull
    public final LayoutNoDataBinding noDataLayout;
    @NonNull
    public final WebView webView;

    @Bindable
    protected MallFragmentViewModel viewModel;

    protected FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoolIndicator indicator, LayoutNoPermissionBinding noPermissionLayout,
        CmActionbarWebBinding actionBar, LayoutNoDataBinding noDataLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.noPermissionLayout = noPermissionLayout;
        // Each included binding is registered right after it is stored. The three calls differ
        // only in the binding they link.
        setContainedBinding(this.noPermissionLayout);
        this.actionBar = actionBar;
        setContainedBinding(this.actionBar);
        this.noDataLayout = noDataLayout;
        setContainedBinding(this.noDataLayout);
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable MallFragmentViewModel viewModel);
}
