/*
 * Wraps one RelativeLayout as the root of a view hierarchy and returns it through
 * ViewBinding.getRoot; the binding holds no other views or state.
 */
package com.nordaria.pukangbao.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPreviewClaimBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootLayout;

    public ActivityPreviewClaimBinding(@NonNull RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }
}
