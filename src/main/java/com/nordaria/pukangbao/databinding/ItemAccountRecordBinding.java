/*
 * Wraps an inflated ConstraintLayout as a ViewBinding. It holds only that root view, has no child
 * view fields, and getRoot returns the layout it was given.
 */
package com.nordaria.pukangbao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAccountRecordBinding implements ViewBinding {

    @NonNull
    private ConstraintLayout rootLayout;

    public ItemAccountRecordBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
