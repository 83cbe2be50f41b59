/*
 * Holds the RecyclerView of a layout and a @Bindable PopupStoreDistrictViewModel field. Writing
 * the view model into views is left to the implementing class through the abstract setViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.home.inquiry.PopupStoreDistrictViewModel;

public abstract class LayoutInquireStoreDistrictBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    // bound data

    @Bindable
    protected PopupStoreDistrictViewModel viewModel;

    /**
     * Only the RecyclerView is stored; the observer slot count goes straight to ViewDataBinding.
     */
    protected LayoutInquireStoreDistrictBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView Recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = Recycler;
    }

    public abstract void setViewModel(@Nullable PopupStoreDistrictViewModel viewModel);
}
