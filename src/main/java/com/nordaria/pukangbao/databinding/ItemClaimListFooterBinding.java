package com.nordaria.pukangbao.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_claim_list_footer, the row after the consumption records while more pages can be
 * loaded: a text with no bound values.
 */
public abstract class ItemClaimListFooterBinding extends ViewDataBinding {

    protected ItemClaimListFooterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
