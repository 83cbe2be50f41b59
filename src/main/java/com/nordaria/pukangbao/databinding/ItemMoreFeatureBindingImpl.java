/*
 * Connects a feature-section layout to ItemMoreFeatureBinding without any data expressions. The
 * constructor finds the root frame and the three views mapped by id. executeBindings only clears
 * the dirty bit, because there is nothing to write. So hasPendingBindings reports true from
 * construction until the first executeBindings has run.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.R;

public class ItemMoreFeatureBindingImpl extends ItemMoreFeatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The three views have ids but no binding tags, so they fill slots 1 to 3. Slot 0 is the
        // root frame, found by its tag.
        sViewsWithIds.put(R.id.feature_layout, 1);
        sViewsWithIds.put(R.id.feature_title, 2);
        sViewsWithIds.put(R.id.feature_grid, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMoreFeatureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMoreFeatureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.nordaria.view.NoScrollGridView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root frame has no public field, so it is kept here so its tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work there is, because no expression produces a value
            // for any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
