/*
 * Holds the label a Mine-tab row shows and exposes its icon view to callers; subclasses implement
 * setLabel to store the text and schedule the update, and getLabel returns the last value set,
 * null before any call.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.lang.String;

/**
 * One row of the Mine tab's feature list: icon and label.
 */
public abstract class ItemFeatureMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @Bindable
    protected String mLabel;

    protected ItemFeatureMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }
}
