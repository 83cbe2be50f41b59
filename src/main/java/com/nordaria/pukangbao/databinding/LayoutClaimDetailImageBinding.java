/*
 * Keeps a plain View as the layout root and returns it from getRoot; no child views or data are
 * bound.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutClaimDetailImageBinding implements ViewBinding {

    private View root;

    public LayoutClaimDetailImageBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
