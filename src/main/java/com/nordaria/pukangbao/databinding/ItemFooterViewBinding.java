/*
 * Holds the footer layout's single view reference, footerText, which the subclass
 * ItemFooterViewBindingImpl looks up and passes in.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_footer_view, the row after the last outlet: its text.
 */
public abstract class ItemFooterViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView footerText;

    /**
     * localFieldCount is passed straight to ViewDataBinding.
     */
    protected ItemFooterViewBinding(Object bindingComponent, View root, int localFieldCount, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.footerText = footerText;
    }
}
