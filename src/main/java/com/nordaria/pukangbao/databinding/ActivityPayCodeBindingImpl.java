/*
 * Builds the pay-code binding from an inflated activity_pay_code tree, with slot 0 as the root
 * frame and slot 1 as the fragment container found by its id. No fields are observed, so only
 * setViewModel and invalidateAll mark the binding dirty and request a rebind. A pass reads and
 * clears the dirty bits and changes no view.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordaria.pukangbao.R;

/**
 * Binds activity_pay_code: the views are found by the layout's ids.
 */
public class ActivityPayCodeBindingImpl extends ActivityPayCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container is looked up by its id rather than by a binding tag and is stored at slot
        // 1.
        sViewsWithIds.put(R.id.fragment, 1);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityPayCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityPayCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, the view model is kept but not observed, so its changes never
        // reach onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's binding tag is cleared once mapping is done, and setRootTag then links the
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough here, and the assignment replaces the initial -1.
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
        // Id 16 is the only variable accepted. A model of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.pay.PayCodeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.pay.PayCodeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so there is nothing to handle; returning false requests no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a setViewModel call during the
            // pass marks the binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            com.nordaria.pukangbao.pay.PayCodeViewModel viewModel = mViewModel;
        }
    }
}
