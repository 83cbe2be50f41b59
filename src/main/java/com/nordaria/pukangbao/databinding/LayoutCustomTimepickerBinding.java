/*
 * Stores the LinearLayout root given to the constructor and returns it unchanged from getRoot; no
 * child views are held.
 */
package com.nordaria.pukangbao.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutCustomTimepickerBinding implements ViewBinding {

    private LinearLayout root;

    public LayoutCustomTimepickerBinding(@NonNull LinearLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

}
