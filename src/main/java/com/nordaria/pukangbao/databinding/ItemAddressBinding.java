/*
 * Data binding for a plain address row. It holds one bindable AddressListBean, and
 * ItemAddressBindingImpl supplies setAddress, which stores the bean and schedules the row's texts
 * to be rebound.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.model.UserAddressListInfo;

public abstract class ItemAddressBinding extends ViewDataBinding {

    @Bindable
    protected UserAddressListInfo.AddressListBean address;

    protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAddress(@Nullable UserAddressListInfo.AddressListBean address);
}
