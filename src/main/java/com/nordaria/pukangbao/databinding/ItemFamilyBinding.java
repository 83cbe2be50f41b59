/*
 * Keeps the family member a row displays; subclasses implement setFamily to store it and schedule
 * the four text updates, and getFamily returns the last value set, null before any call.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.model.FamilyInfo.PkecUserFamilyBean;

/**
 * One family member: name, relation, ID card and phone.
 */
public abstract class ItemFamilyBinding extends ViewDataBinding {
    @Bindable
    protected PkecUserFamilyBean mFamily;

    protected ItemFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFamily(@Nullable PkecUserFamilyBean family);

    @Nullable
    public PkecUserFamilyBean getFamily() {
        return mFamily;
    }
}
