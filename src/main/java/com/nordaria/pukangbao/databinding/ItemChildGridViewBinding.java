/*
 * Exposes the cell's image, delete button and caption as public final fields so other code can set
 * them directly. The concrete binding passes the three views to the constructor in that order, and
 * the class holds no layout variables.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One photo cell of a claim document group: the image, its delete button and its caption.
 */
public abstract class ItemChildGridViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final TextView tvImageName;

    protected ItemChildGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage,
            ImageView ivDelete, TextView tvImageName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivDelete = ivDelete;
        this.tvImageName = tvImageName;
    }
}
