/*
 * Declares the address manager layout's views that code can reach directly (the list, its refresh
 * layout and the included toolbar's binding) plus the view model slot. The generated subclass
 * supplies each view from its binding slots and implements setViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.personal.address.AddressManageViewModel;

/**
 * The address manager: title bar, the address list in a refresh layout and the add button.
 */
public abstract class ActivityAddressManageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvMyAddress;

    @NonNull
    public final SwipeRefreshLayout srlMyAddress;

    @NonNull
    public final ToolbarBinding toolbar;

    @Bindable
    protected AddressManageViewModel mViewModel;

    protected ActivityAddressManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvMyAddress, SwipeRefreshLayout srlMyAddress, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMyAddress = rvMyAddress;
        this.srlMyAddress = srlMyAddress;
        this.toolbar = toolbar;
        // Makes this binding the toolbar binding's container, so a rebind request from the toolbar
        // is routed through this binding and handled in its pass.
        setContainedBinding(this.toolbar);
    }

    public abstract void setViewModel(@Nullable AddressManageViewModel viewModel);

    @Nullable
    public AddressManageViewModel getViewModel() {
        // Null until setViewModel is called; only the subclass writes the field.
        return mViewModel;
    }
}
