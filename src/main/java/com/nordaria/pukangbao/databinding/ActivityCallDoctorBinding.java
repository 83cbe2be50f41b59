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

/**
 * Base binding for the call-doctor screen. The toolbar and no-permission layouts are included
 * bindings. They are registered as contained bindings so they are tracked together with this one.
 */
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

    protected ActivityCallDoctorBinding(Object obj, View view, int i, ToolbarBinding toolbarBinding, FrameLayout frameLayout2, LayoutNoPermissionBinding noPermissionBinding, LinearLayout linearLayout2, RelativeLayout relativeLayout2) {
        super(obj, view, i);
        toolbar = toolbarBinding;
        // This must follow the assignment, because it registers the field's current value.
        setContainedBinding(this.toolbar);
        frameLayout = frameLayout2;
        noPermissionLayout = noPermissionBinding;
        // The no-permission layout is registered the same way and must stay after its assignment.
        setContainedBinding(this.noPermissionLayout);
        linearLayout = linearLayout2;
        relativeLayout = relativeLayout2;
    }

    public abstract void setViewModel(@Nullable CallDoctorViewModel callDoctorViewModel);
}
