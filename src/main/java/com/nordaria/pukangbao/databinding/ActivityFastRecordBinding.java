/*
 * Declares the fast-record screen's container frame and its view model slot; a generated subclass
 * fills both from the inflated layout.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.insure.fastrecord.FastRecordViewModel;

/**
 * The fast-record screen: a frame the record flow's fragments are loaded into.
 */
public abstract class ActivityFastRecordBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor, so it stays the same container for the binding's
     * whole life.
     */
    @NonNull
    public final FrameLayout frameLayout;

    @Bindable
    protected FastRecordViewModel mViewModel;

    protected ActivityFastRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    /**
     * Implementations store the view model and schedule a rebind; this type declares no getter for
     * it.
     */
    public abstract void setViewModel(@Nullable FastRecordViewModel viewModel);
}
