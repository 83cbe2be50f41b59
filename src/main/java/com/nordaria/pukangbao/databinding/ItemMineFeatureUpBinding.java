/*
 * Keeps the LinearLayout root of a feature item layout and hands it back from getRoot. It exposes
 * no child views.
 */
package com.nordaria.pukangbao.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMineFeatureUpBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    public ItemMineFeatureUpBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
