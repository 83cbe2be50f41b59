/*
 * Declares the popup's two RecyclerView lists and its bound view model, which the subclass uses to
 * wire the close tap. Callers set the lists' adapters themselves. setViewModel is the only bound
 * input, and getViewModel returns the last value set, or null before any.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.home.function.jylt.PopupDoubleLevelFilterViewModel;

/**
 * A two-level filter popup (province, then city); a tap below the lists closes it.
 */
public abstract class PopupDoubleLevelFilterBinding extends ViewDataBinding {
    /**
     * Slot 1 of the mapped views; levelTwoList is slot 2.
     */
    @NonNull
    public final RecyclerView levelOneList;
    @NonNull
    public final RecyclerView levelTwoList;

    @Bindable
    protected PopupDoubleLevelFilterViewModel mViewModel;

    protected PopupDoubleLevelFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView levelOneList, RecyclerView levelTwoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelOneList = levelOneList;
        this.levelTwoList = levelTwoList;
    }

    public abstract void setViewModel(@Nullable PopupDoubleLevelFilterViewModel viewModel);

    @Nullable
    public PopupDoubleLevelFilterViewModel getViewModel() {
        return mViewModel;
    }
}
