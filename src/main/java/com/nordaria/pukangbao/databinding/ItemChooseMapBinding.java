/*
 * Exposes the icon and label views of a map-app row and holds the ApplicationInfo model that the
 * concrete binding draws into them. setApplicationInfo is the only way this class offers to supply
 * the model, and no getter is declared.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.model.ApplicationInfo;

/**
 * Data binding for item_choose_map, one installed map app in the chooser: its icon and label.
 */
public abstract class ItemChooseMapBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvLabel;

    @Bindable
    protected ApplicationInfo mApplicationInfo;

    public abstract void setApplicationInfo(@Nullable ApplicationInfo applicationInfo);

    protected ItemChooseMapBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
    }
}
