/*
 * Wraps an inflated layout whose root is a LinearLayout and hands it back through getRoot; no
 * child views are held or bound.
 */
package com.nordaria.pukangbao.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTimeLineBinding implements ViewBinding {

    private LinearLayout root;

    public ItemTimeLineBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
