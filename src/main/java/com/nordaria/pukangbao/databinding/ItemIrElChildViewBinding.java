/*
 * Holds the ConstraintLayout root of a child item layout and returns it from getRoot. It gives no
 * access to any child view.
 */
package com.nordaria.pukangbao.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemIrElChildViewBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    public ItemIrElChildViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
