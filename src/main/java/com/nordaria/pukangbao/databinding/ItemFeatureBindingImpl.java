/*
 * Binds a feature entry whose child views are found by id rather than by tag. The static table
 * maps each id to a slot, mapBindings fills five slots with the root at 0, and the constructor
 * hands slots 1 to 4 to the parent's public fields. setLabel sets bit 1 and requests a rebind;
 * executeBindings then takes and clears the flags under the lock and writes the label into
 * homeFeatureTv.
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
 * Binds item_feature: the views are found by the layout's ids. The label variable is the text.
 */
public class ItemFeatureBindingImpl extends ItemFeatureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers decide which constructor cast each view meets: 1 foot icon, 2 main
        // icon, 3 message icon, 4 label text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_feature_foot_iv, 1);
        sViewsWithIds.put(R.id.home_feature_iv, 2);
        sViewsWithIds.put(R.id.home_feature_msg_iv, 3);
        sViewsWithIds.put(R.id.home_feature_tv, 4);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; invalidateAll
     * then leaves only bit 1.
     */
    private long mDirtyFlags = -1L;

    public ItemFeatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemFeatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        // Returns false for every id, so the label can be set only through setLabel.
        return false;
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any set bit triggers the write; e.g. setLabel("Scan") leaves flags 1, so homeFeatureTv
        // shows "Scan" after the pass.
        if (dirtyFlags != 0) {
            String label = mLabel;
            TextViewBindingAdapter.setText(homeFeatureTv, label == null ? null : label);
        }
    }
}
