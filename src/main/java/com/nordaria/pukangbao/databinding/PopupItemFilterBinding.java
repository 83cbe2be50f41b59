package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for popup_item_filter: a filter list under a strip (topView) that closes the popup.
 */
public abstract class PopupItemFilterBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final View topView;

    protected PopupItemFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.topView = topView;
    }
}
