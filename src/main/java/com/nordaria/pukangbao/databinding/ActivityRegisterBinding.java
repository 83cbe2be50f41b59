/*
 * Wraps one FrameLayout as the root of the register screen's view hierarchy and returns it through
 * ViewBinding.getRoot.
 */
package com.nordaria.pukangbao.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 注册界面
 */
public final class ActivityRegisterBinding implements ViewBinding {

    @NonNull
    private FrameLayout rootLayout;

    public ActivityRegisterBinding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootLayout;
    }
}
