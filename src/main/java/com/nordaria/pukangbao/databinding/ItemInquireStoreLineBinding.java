package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_inquire_store_line, one entry of the first list of a two-level filter (a subway
 * line): its text, enabled while the entry is chosen.
 */
public abstract class ItemInquireStoreLineBinding extends ViewDataBinding {
    @NonNull
    public final TextView lineText;

    @Bindable
    protected String mContent;

    protected ItemInquireStoreLineBinding(Object bindingComponent, View root, int localFieldCount, TextView lineText) {
        super(bindingComponent, root, localFieldCount);
        this.lineText = lineText;
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }
}
