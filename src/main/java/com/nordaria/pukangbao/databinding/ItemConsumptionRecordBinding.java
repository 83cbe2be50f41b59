/*
 * Defines the record row's binding around one ClaimListBean: subclasses implement setItem to store
 * it and refresh the views, and getItem returns whatever was last set, null before any call.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.insure.record.bean.ClaimListBean;

/**
 * One consumption record: merchant, amount, time and status.
 */
public abstract class ItemConsumptionRecordBinding extends ViewDataBinding {
    @Bindable
    protected ClaimListBean mItem;

    protected ItemConsumptionRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable ClaimListBean item);

    @Nullable
    public ClaimListBean getItem() {
        return mItem;
    }
}
