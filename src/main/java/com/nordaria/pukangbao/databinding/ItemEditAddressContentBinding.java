/*
 * Holds the one name string a picker row shows; subclasses implement setContent to store it and
 * schedule the text update, and getContent returns the last value set, null before any call.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.lang.String;

/**
 * One province, city or district name in the region picker.
 */
public abstract class ItemEditAddressContentBinding extends ViewDataBinding {
    @Bindable
    protected String mContent;

    protected ItemEditAddressContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }
}
