/*
 * Holds the views of the version information page: the version and update texts, the scroll area,
 * and two included layouts, the toolbar and the no-permission page, each kept as its own binding.
 * The constructor registers both includes as contained bindings. The generated subclass supplies
 * every view and implements setViewModel, and getViewModel reads the view model back.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.base.databinding.LayoutNoPermissionBinding;
import com.nordaria.pukangbao.personal.setting.VersionViewModel;

/**
 * About: title bar, the version, the update check row, the agreement links and the
 * no-permission page.
 */
public abstract class ActivityVersionInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView appVersionText;

    @NonNull
    public final TextView checkUpdateText;

    @NonNull
    public final LayoutNoPermissionBinding layoutNoPermission;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Written only by the subclass's setViewModel; stays null until then.
     */
    @Bindable
    protected VersionViewModel mViewModel;

    protected ActivityVersionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView appVersionText, TextView checkUpdateText,
            LayoutNoPermissionBinding layoutNoPermission, ScrollView scrollView,
            ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appVersionText = appVersionText;
        this.checkUpdateText = checkUpdateText;
        this.layoutNoPermission = layoutNoPermission;
        // Contained, so its rebind requests go through this binding instead of running on their
        // own.
        setContainedBinding(this.layoutNoPermission);
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
    }

    public abstract void setViewModel(@Nullable VersionViewModel viewModel);

    @Nullable
    public VersionViewModel getViewModel() {
        return mViewModel;
    }
}
