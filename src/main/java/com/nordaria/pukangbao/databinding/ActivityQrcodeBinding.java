/*
 * Wraps one ConstraintLayout as the root of the QR code screen's view hierarchy and returns it
 * through ViewBinding.getRoot; no other views or state are kept.
 */
package com.nordaria.pukangbao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 二维码界面
 */
public final class ActivityQrcodeBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootLayout;

    public ActivityQrcodeBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
