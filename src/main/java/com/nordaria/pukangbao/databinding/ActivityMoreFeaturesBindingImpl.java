/*
 * Concrete binding for activity_more_features, with no variables: setVariable always returns false
 * and onFieldChange never reports a change. Its only work is keeping the nested toolbar binding in
 * step, by forwarding invalidateAll, hasPendingBindings, setLifecycleOwner and the execution pass
 * to it. The constructor maps a three-slot array and marks everything dirty.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.nordaria.pukangbao.R;

/**
 * Binds activity_more_features: the views are found by the layout's ids and included layouts.
 */
public class ActivityMoreFeaturesBindingImpl extends ActivityMoreFeaturesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Here the toolbar include takes slot 1 and root_layout takes slot 2, the reverse of the
        // message screens where the toolbar comes last; the constructor's casts follow this order.
        sIncludes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMoreFeaturesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 3 slots: 0 is the root LinearLayout, 1 is the toolbar binding and 2 is
        // root_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMoreFeaturesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]);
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
        // moreFeatureToolbar is the same nested toolbar binding that was filled from slot 1.
        moreFeatureToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this layout's own flags are clear, pending toolbar work still makes the answer
        // true.
        if (moreFeatureToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        moreFeatureToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only bindings executed here are the toolbar's.
        executeBindingsOn(moreFeatureToolbar);
    }
}
