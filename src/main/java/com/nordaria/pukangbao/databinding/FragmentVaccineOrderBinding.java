/*
 * Declares handles to the vaccine order screen's list and swipe refresh layout, which the subclass
 * stores through the constructor. An abstract setViewModel is declared for the layout's view model
 * variable.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.home.function.vaccine.VaccineOrderFragmentViewModel;

public abstract class FragmentVaccineOrderBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected FragmentVaccineOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * No view model field is kept in this class; what the setter does is left to the
     * implementation.
     */
    public abstract void setViewModel(@Nullable VaccineOrderFragmentViewModel viewModel);

}
