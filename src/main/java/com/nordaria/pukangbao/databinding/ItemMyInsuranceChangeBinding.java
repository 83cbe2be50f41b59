/*
 * Holds the three views of one policy row in the account-change list and its bindable bean. The
 * setter is abstract; the subclass in this package writes the name and number, and amountText is
 * left for other code to set.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.model.InsuranceInfo;

/**
 * One policy in the account-change list: name and number from the bean, the balance filled by the adapter.
 */
public abstract class ItemMyInsuranceChangeBinding extends ViewDataBinding {
    @NonNull
    public final TextView insuNameText;
    @NonNull
    public final TextView slipCodeText;
    @NonNull
    public final TextView amountText;

    @Bindable
    protected InsuranceInfo.SlipListBean mBean;

    /**
     * The subclass passes the three TextViews in this order; swapping two compiles but fills the
     * wrong one.
     */
    protected ItemMyInsuranceChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView insuNameText, TextView slipCodeText, TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.insuNameText = insuNameText;
        this.slipCodeText = slipCodeText;
        this.amountText = amountText;
    }

    public abstract void setBean(@Nullable InsuranceInfo.SlipListBean bean);
}
