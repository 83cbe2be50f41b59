package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Data binding for item_no_data, the single row NoDataAdapter shows: a picture and a text.
 */
public abstract class ItemNoDataBinding extends ViewDataBinding {
    public final ImageView ivNoData;
    public final TextView tvNoData;

    protected ItemNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivNoData, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoData = ivNoData;
        this.tvNoData = tvNoData;
    }
}
