package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.personal.address.BottomEditAddressViewModel;

/**
 * The region picker dialog: the level tabs (province, city, district), the names of the chosen
 * level and a progress bar while a list loads.
 */
public abstract class BottomEditAddressBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvEditAddressContent;

    @NonNull
    public final RecyclerView rvEditAddressTittle;

    @Bindable
    protected BottomEditAddressViewModel mViewModel;

    protected BottomEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvEditAddressContent, RecyclerView rvEditAddressTittle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvEditAddressContent = rvEditAddressContent;
        this.rvEditAddressTittle = rvEditAddressTittle;
    }

    public abstract void setViewModel(@Nullable BottomEditAddressViewModel viewModel);

    @Nullable
    public BottomEditAddressViewModel getViewModel() {
        return mViewModel;
    }
}
