package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Data binding for popup_filter_right: a filter list on the right half, between a top strip and a dimmed area that both close the popup.
 */
public abstract class PopupFilterRightBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final View topView;
    public final View bottomView;

    protected PopupFilterRightBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, View topView, View bottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.topView = topView;
        this.bottomView = bottomView;
    }
}
