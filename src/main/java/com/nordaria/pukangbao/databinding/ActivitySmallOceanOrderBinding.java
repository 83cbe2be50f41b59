/*
 * Holds the order page's views as final fields, together with its bindable view model. The
 * subclass implements setViewModel and fills mViewModel, which getViewModel returns. The
 * constructor registers bottomBar, noPermission and toolbar, the three included layouts, as
 * contained bindings, so their rebinds pass through this binding. The loading bar and the web view
 * are plain views.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.personal.order.SmallOceanOrderViewModel;

/**
 * The XYL order page: title bar, the web view with its loading bar, the no-permission page and the
 * bottom bar.
 */
public abstract class ActivitySmallOceanOrderBinding extends ViewDataBinding {
    /**
     * bottomBar has the same binding type as noPermission, but each is its own instance with its
     * own views.
     */
    @NonNull
    public final LayoutNoPermissionBinding bottomBar;

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final LayoutNoPermissionBinding noPermission;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final WebView webView;

    @Bindable
    protected SmallOceanOrderViewModel mViewModel;

    protected ActivitySmallOceanOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutNoPermissionBinding bottomBar, ProgressBar loading,
            LayoutNoPermissionBinding noPermission, ToolbarBinding toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        setContainedBinding(this.bottomBar);
        this.loading = loading;
        this.noPermission = noPermission;
        setContainedBinding(this.noPermission);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable SmallOceanOrderViewModel viewModel);

    @Nullable
    public SmallOceanOrderViewModel getViewModel() {
        return mViewModel;
    }
}
