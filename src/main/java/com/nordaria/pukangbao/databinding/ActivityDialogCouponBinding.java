/*
 * Wraps an already-inflated LinearLayout as a ViewBinding whose getRoot returns that same layout;
 * it looks up no child views and holds no other state.
 */
package com.nordaria.pukangbao.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDialogCouponBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    public ActivityDialogCouponBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
