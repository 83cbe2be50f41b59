/*
 * Declares the reset-password binding: a LinearLayout root, a title TextView, the included mobile
 * reset form and two included toolbars, with every included binding registered as contained. The
 * constructor also stores the same three included bindings under a second set of field names, so
 * both names point at one object. getViewModel exposes the bindable mViewModel field, which may be
 * null.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.login.pwd.ResetPwdViewModel;

/**
 * 重置登录密码界面
 */
public abstract class ActivityResetPwdBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ItemResetPwdWithMobileBinding resetPwdWithMobile;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ToolbarBinding secondaryToolbar;

    @NonNull
    public final TextView titleText;

    // ResetPwdActivity's and ResetPwdViewModel's names for the same views: the form's title bar
    // closes the screen, the success page's has no navigation icon.
    @NonNull
    public final ItemResetPwdWithMobileBinding mobileReset;

    @NonNull
    public final ToolbarBinding resetPwdToolbar;

    @NonNull
    public final ToolbarBinding resetPwdSecondToolbar;

    @Bindable
    protected ResetPwdViewModel mViewModel;

    protected ActivityResetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, ItemResetPwdWithMobileBinding resetPwdWithMobile,
            ToolbarBinding toolbar, ToolbarBinding secondaryToolbar, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.resetPwdWithMobile = resetPwdWithMobile;
        setContainedBinding(this.resetPwdWithMobile);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.secondaryToolbar = secondaryToolbar;
        setContainedBinding(this.secondaryToolbar);
        this.titleText = titleText;
        // Note the toolbar pairing: resetPwdToolbar is the secondaryToolbar object and
        // resetPwdSecondToolbar is the toolbar object. Code using either naming scheme reaches the
        // same two bindings.
        this.mobileReset = resetPwdWithMobile;
        this.resetPwdToolbar = secondaryToolbar;
        this.resetPwdSecondToolbar = toolbar;
    }

    @Nullable
    public ResetPwdViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ResetPwdViewModel viewModel);
}
