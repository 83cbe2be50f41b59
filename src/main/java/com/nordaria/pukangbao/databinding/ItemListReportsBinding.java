/*
 * Wraps the CardView that is the root of a report list item and returns it through getRoot. It
 * exposes no other views.
 */
package com.nordaria.pukangbao.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemListReportsBinding implements ViewBinding {
    @NonNull
    private CardView rootView;

    public ItemListReportsBinding(@NonNull CardView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
