/*
 * Holds the product shown by a package row, with no public views. setProduct passes the product to
 * the concrete binding, which writes its name and price, and getProduct returns the last one set
 * or null.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.model.AppointmentListInfo;

/**
 * One package of a merchant: its name and price; a tap opens the package.
 */
public abstract class ItemAppointmentPackageBinding extends ViewDataBinding {
    @Bindable
    protected AppointmentListInfo.ResultLsBean.PkecProductForShowsBean mProduct;

    protected ItemAppointmentPackageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProduct(@Nullable AppointmentListInfo.ResultLsBean.PkecProductForShowsBean product);

    @Nullable
    public AppointmentListInfo.ResultLsBean.PkecProductForShowsBean getProduct() {
        return mProduct;
    }
}
