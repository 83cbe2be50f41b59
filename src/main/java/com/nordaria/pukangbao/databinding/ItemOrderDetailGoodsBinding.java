/*
 * Holds the three text views of one goods row. The layout has no variables, so the name, quantity
 * and price are set directly through these public fields.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One goods row of a store order: name, quantity and price.
 */
public abstract class ItemOrderDetailGoodsBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemOrderDetailGoodsNameTv;

    @NonNull
    public final TextView itemOrderDetailGoodsNumTv;

    @NonNull
    public final TextView itemOrderDetailGoodsPriceTv;

    /**
     * The subclass passes the three TextViews in this order; a swap compiles but shows, say, the
     * price in the name view.
     */
    protected ItemOrderDetailGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView itemOrderDetailGoodsNameTv, TextView itemOrderDetailGoodsNumTv,
            TextView itemOrderDetailGoodsPriceTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOrderDetailGoodsNameTv = itemOrderDetailGoodsNameTv;
        this.itemOrderDetailGoodsNumTv = itemOrderDetailGoodsNumTv;
        this.itemOrderDetailGoodsPriceTv = itemOrderDetailGoodsPriceTv;
    }
}
