/*
 * Holds the nine views of the store order detail layout that the implementation passes in.
 * TextViews cover the status, store name, total and actual price, order number, creation time,
 * service link and third-party order, and a LinearLayout takes the goods rows. The class declares
 * no variables and no included bindings, so the constructor only stores the references, all final
 * and non-null.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The detail of a store order: status, store, amounts, number, time, the goods rows, the service
 * and third-party order links.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView orderDetailActualPriceTv;

    @NonNull
    public final TextView orderDetailCreateTimeTv;

    @NonNull
    public final LinearLayout orderDetailGoodsLl;

    @NonNull
    public final TextView orderDetailNumberTv;

    @NonNull
    public final TextView orderDetailServiceTv;

    @NonNull
    public final TextView orderDetailStatusTv;

    @NonNull
    public final TextView orderDetailStoreNameTv;

    @NonNull
    public final TextView orderDetailThirdOrderTv;

    @NonNull
    public final TextView orderDetailTotalPriceTv;

    /**
     * Parameters arrive in alphabetical field order, not layout order, so callers must match this
     * sequence.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView orderDetailActualPriceTv, TextView orderDetailCreateTimeTv,
            LinearLayout orderDetailGoodsLl, TextView orderDetailNumberTv,
            TextView orderDetailServiceTv, TextView orderDetailStatusTv,
            TextView orderDetailStoreNameTv, TextView orderDetailThirdOrderTv,
            TextView orderDetailTotalPriceTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orderDetailActualPriceTv = orderDetailActualPriceTv;
        this.orderDetailCreateTimeTv = orderDetailCreateTimeTv;
        this.orderDetailGoodsLl = orderDetailGoodsLl;
        this.orderDetailNumberTv = orderDetailNumberTv;
        this.orderDetailServiceTv = orderDetailServiceTv;
        this.orderDetailStatusTv = orderDetailStatusTv;
        this.orderDetailStoreNameTv = orderDetailStoreNameTv;
        this.orderDetailThirdOrderTv = orderDetailThirdOrderTv;
        this.orderDetailTotalPriceTv = orderDetailTotalPriceTv;
    }
}
