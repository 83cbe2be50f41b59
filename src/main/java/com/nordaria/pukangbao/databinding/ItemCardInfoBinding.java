package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_card_info: the layout declares no variables and no views with ids; only the root is bound.
 */
public abstract class ItemCardInfoBinding extends ViewDataBinding {
    protected ItemCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
