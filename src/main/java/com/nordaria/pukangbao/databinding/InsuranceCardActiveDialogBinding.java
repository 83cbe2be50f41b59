/*
 * Holds the root LinearLayout of the insurance card activation dialog layout and returns it from
 * getRoot; no child views are exposed.
 */
package com.nordaria.pukangbao.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InsuranceCardActiveDialogBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootLayout;

    public InsuranceCardActiveDialogBinding(@NonNull LinearLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
