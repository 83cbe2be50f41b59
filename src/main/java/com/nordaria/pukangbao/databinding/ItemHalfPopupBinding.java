package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for item_half_popup, one row of a filter popup: a TextView showing text.
 */
public abstract class ItemHalfPopupBinding extends ViewDataBinding {
    @Bindable
    protected String text;

    public abstract void setText(@Nullable String str);

    protected ItemHalfPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
