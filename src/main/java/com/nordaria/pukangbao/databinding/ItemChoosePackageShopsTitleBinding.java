package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The heading between a merchant's packages and its shops.
 */
public abstract class ItemChoosePackageShopsTitleBinding extends ViewDataBinding {
    protected ItemChoosePackageShopsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
