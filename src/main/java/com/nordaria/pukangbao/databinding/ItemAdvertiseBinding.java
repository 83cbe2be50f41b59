/*
 * Wraps an inflated FrameLayout as a ViewBinding; it stores only that root and returns it from
 * getRoot.
 */
package com.nordaria.pukangbao.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAdvertiseBinding implements ViewBinding {

    @NonNull
    private FrameLayout rootLayout;

    public ItemAdvertiseBinding(@NonNull FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }
}
