/*
 * Stores a FrameLayout root and exposes it through getRoot; the class binds no child views and
 * holds no other state.
 */
package com.nordaria.pukangbao.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemUploadGroupBinding implements ViewBinding {

    private FrameLayout root;

    public ItemUploadGroupBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

}
