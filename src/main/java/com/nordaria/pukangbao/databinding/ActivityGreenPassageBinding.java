/*
 * Abstract data binding for the green passage screen. It exposes the toolbar and no-permission
 * includes as child bindings, the content and open-service views, and the bound
 * GreenPassageViewModel. The concrete subclass supplies setViewModel and all binding logic.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.home.function.jylt.GreenPassageViewModel;

/**
 * The green passage: hidden until the user's permissions arrive, then either the service with its
 * call button or the no-permission notice.
 */
public abstract class ActivityGreenPassageBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbarLayout;
    @NonNull
    public final View contentLayout;
    @NonNull
    public final View openLayout;
    @NonNull
    public final LayoutNoPermissionBinding permissionLayout;

    /**
     * Holds the value last passed to setViewModel and is read back by getViewModel. It is null
     * until a view model is set.
     */
    @Bindable
    protected GreenPassageViewModel mViewModel;

    protected ActivityGreenPassageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding toolbarLayout, View contentLayout, View openLayout,
            LayoutNoPermissionBinding permissionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarLayout = toolbarLayout;
        // Marks the toolbar include as a child of this binding; the subclass then invalidates it,
        // rebinds it and passes it the lifecycle owner along with its own views.
        setContainedBinding(this.toolbarLayout);
        this.contentLayout = contentLayout;
        this.openLayout = openLayout;
        this.permissionLayout = permissionLayout;
        // The no-permission include is registered as a child the same way, so it follows this
        // binding's invalidation and pending state.
        setContainedBinding(this.permissionLayout);
    }

    public abstract void setViewModel(@Nullable GreenPassageViewModel viewModel);

    @Nullable
    public GreenPassageViewModel getViewModel() {
        return mViewModel;
    }
}
