/*
 * Declares a data-binding base with one bindable String, text, kept for subclasses. setText is
 * abstract, so each subclass decides how storing the text leads to a rebind.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TagStoreOptionBinding extends ViewDataBinding {
    @Bindable
    protected String text;

    public abstract void setText(@Nullable String str);

    protected TagStoreOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
