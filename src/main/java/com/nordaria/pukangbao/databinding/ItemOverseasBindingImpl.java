/*
 * Fills a service row from an Overseas item: setOverseas stores the item and sets the dirty bit,
 * requestRebind schedules executeBindings, and that pass copies the service name and description
 * into the two text views. One bit covers the whole layout, so every pass rewrites both texts. No
 * observable is registered and onFieldChange always declines, so edits inside the item show only
 * after setOverseas or invalidateAll is called again.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.nordaria.pukangbao.R;

/**
 * Binds item_overseas: the views are found by the layout's ids. The overseas variable gives the texts.
 */
public class ItemOverseasBindingImpl extends ItemOverseasBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with this id in slot 1 and tv_service_name in slot 2. The
        // constructor passes slots 1 and 2 on in that order, so the two sets of numbers must
        // agree.
        sViewsWithIds.put(R.id.tv_service_describe, 1);
        sViewsWithIds.put(R.id.tv_service_name, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemOverseasBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in slot 0 plus the two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemOverseasBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted here, so an item reaches this binding only through
        // setOverseas.
        return false;
    }

    @Override
    public void setOverseas(@Nullable com.nordaria.pukangbao.model.OverseasInfo.Overseas overseas) {
        this.mOverseas = overseas;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setOverseas arriving during the
            // pass sets the bit again and brings one more pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            com.nordaria.pukangbao.model.OverseasInfo.Overseas overseas = mOverseas;
            TextViewBindingAdapter.setText(tvServiceName, overseas == null ? null : overseas.getServiceName());
            TextViewBindingAdapter.setText(tvServiceDescribe, overseas == null ? null : overseas.getServiceDescribe());
        }
    }
}
