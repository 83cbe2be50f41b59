/*
 * Holds the views of one policy row and its one bindable variable, the policy bean. The setter is
 * abstract; the subclass in this package writes name, number, period and status from the bean,
 * while the icon, label and amount views are left for other code to set through the public fields.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.model.InsuranceInfo;

/**
 * One policy in the policy list: name, number, cover period and status from the bean; the balance and used
 * amount with their labels are filled by the adapter.
 */
public abstract class ItemMyInsuranceBinding extends ViewDataBinding {
    @NonNull
    public final TextView insuNameText;
    @NonNull
    public final TextView slipCodeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView currentAmountLabel;
    @NonNull
    public final TextView currentAmountText;
    @NonNull
    public final TextView statusLabel;
    @NonNull
    public final TextView useAmountText;

    /**
     * Read on each binding pass; setting it to null clears the four bean texts.
     */
    @Bindable
    protected InsuranceInfo.SlipListBean mBean;

    /**
     * The subclass passes the views in this order; most are TextViews, so a swapped argument
     * compiles but fills the wrong view.
     */
    protected ItemMyInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView insuNameText, TextView slipCodeText, TextView dateText, ImageView statusIcon, TextView statusText,
            TextView currentAmountLabel, TextView currentAmountText, TextView statusLabel, TextView useAmountText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.insuNameText = insuNameText;
        this.slipCodeText = slipCodeText;
        this.dateText = dateText;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.currentAmountLabel = currentAmountLabel;
        this.currentAmountText = currentAmountText;
        this.statusLabel = statusLabel;
        this.useAmountText = useAmountText;
    }

    /**
     * Abstract; the implementation stores the bean and schedules a rebind.
     */
    public abstract void setBean(@Nullable InsuranceInfo.SlipListBean bean);
}
