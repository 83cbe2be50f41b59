/*
 * Exposes the views of the call-doctor screen as public fields and holds the bindable
 * CallDoctorViewModel for a concrete subclass to bind. The toolbar and the no-permission panel are
 * bindings of their own, nested inside this one. setViewModel is left to the subclass, which
 * decides how the model is wired to the views.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.home.function.hotline.CallDoctorViewModel;

public abstract class ActivityCallDoctorBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    @Bindable
    protected CallDoctorViewModel viewModel;
    @NonNull
    public final LayoutNoPermissionBinding noPermissionLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ToolbarBinding toolbar;

    protected ActivityCallDoctorBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbarBinding, FrameLayout frameLayout, LayoutNoPermissionBinding noPermissionBinding, LinearLayout linearLayout, RelativeLayout relativeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        toolbar = toolbarBinding;
        // Registers the toolbar as a nested binding so that it follows this binding's lifecycle
        // and rebind handling.
        setContainedBinding(this.toolbar);
        this.frameLayout = frameLayout;
        noPermissionLayout = noPermissionBinding;
        // Registers the no-permission layout as a nested binding in the same way as the toolbar.
        setContainedBinding(this.noPermissionLayout);
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
    }

    /**
     * Subclasses store the model, mark it dirty and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable CallDoctorViewModel callDoctorViewModel);
}
