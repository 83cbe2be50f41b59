/*
 * Wraps an inflated CardView as a ViewBinding; it keeps only that root card and returns it from
 * getRoot.
 */
package com.nordaria.pukangbao.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemAofBinding implements ViewBinding {

    @NonNull
    private CardView rootCard;

    public ItemAofBinding(@NonNull CardView rootCard) {
        this.rootCard = rootCard;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootCard;
    }
}
