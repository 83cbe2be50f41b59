/*
 * Holds the row's one text view and the string bound to it. A subclass implements setText to store
 * mText and refresh the view, and getText returns the last string stored, which is null until one
 * is set.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_pop, one row of a filter list: its text.
 */
public abstract class ItemPopBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    @Bindable
    protected String mText;

    protected ItemPopBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }
}
