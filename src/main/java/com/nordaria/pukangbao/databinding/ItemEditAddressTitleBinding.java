/*
 * Exposes the tab's TextView as titleText and keeps the title string; subclasses implement
 * setTitle to store it and schedule the text update, while getTitle returns the last value set,
 * null before any call.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.lang.String;

/**
 * One level tab of the region picker.
 */
public abstract class ItemEditAddressTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @Bindable
    protected String mTitle;

    protected ItemEditAddressTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        // Fixed once from the view the subclass resolves.
        this.titleText = titleText;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
