package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The "add photo" cell at the end of a claim document group.
 */
public abstract class ItemChildGridAddViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addImage;

    protected ItemChildGridAddViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView addImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImage = addImage;
    }
}
