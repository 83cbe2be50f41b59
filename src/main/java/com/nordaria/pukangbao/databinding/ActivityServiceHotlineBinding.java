/*
 * Declares the service-hotline screen's binding with its views and a bindable view model. The
 * constructor registers the two included layouts, toolbar and describeView, as contained bindings,
 * so their rebinds pass through this binding. The subclass implements setViewModel and fills
 * mViewModel, which getViewModel returns and which is null before any model is set.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.home.function.hotline.ServiceHotlineViewModel;

/**
 * Views of activity_service_hotline: the title bar, the frame that holds the no-permission notice
 * (describeView) and the hotline content with its call button.
 */
public abstract class ActivityServiceHotlineBinding extends ViewDataBinding {
    @NonNull
    public final ToolbarBinding toolbar;
    @NonNull
    public final FrameLayout noPermissionLayout;
    @NonNull
    public final LayoutNoPermissionBinding describeView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Button callButton;

    /**
     * Written by the subclass's setViewModel and read during its binding pass to wire the call
     * button.
     */
    @Bindable
    protected ServiceHotlineViewModel mViewModel;

    protected ActivityServiceHotlineBinding(Object bindingComponent, View root, int localFieldCount, ToolbarBinding toolbar, FrameLayout noPermissionLayout, LayoutNoPermissionBinding describeView, LinearLayout contentLayout, Button callButton) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.noPermissionLayout = noPermissionLayout;
        this.describeView = describeView;
        setContainedBinding(this.describeView);
        this.contentLayout = contentLayout;
        this.callButton = callButton;
    }

    public abstract void setViewModel(@Nullable ServiceHotlineViewModel viewModel);

    @Nullable
    public ServiceHotlineViewModel getViewModel() {
        return mViewModel;
    }
}
