/*
 * Holds the city-selection screen's views: a RecyclerView list, a SwipeRefreshLayout and an
 * included toolbar binding, which a subclass passes in from its mapped view array. The toolbar is
 * registered as a contained binding, and binding a SelectCityViewModel is left to the subclass's
 * setViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.common.city.SelectCityViewModel;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView cityList;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView cityList
        , ToolbarBinding toolbarBinding
        , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityList = cityList;
        this.toolbarBinding = toolbarBinding;
        // Registering the toolbar as a child makes its rebinds follow this binding.
        setContainedBinding(this.toolbarBinding);
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable SelectCityViewModel viewModel);
}
