/*
 * Holds the CardView root of an item layout and returns it from getRoot, the only member
 * ViewBinding requires; nothing else is bound.
 */
package com.nordaria.pukangbao.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemTpaSignatureLayoutBinding implements ViewBinding {

    private CardView root;

    public ItemTpaSignatureLayoutBinding(@NonNull CardView root) {
        this.root = root;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return root;
    }

}
