/*
 * Binds a layout that declares no variables: the constructor maps the root and eleven id'd views
 * into a twelve-slot array and passes slots 1 to 11 to the parent's view fields. Nothing is
 * observed, so setVariable and onFieldChange return false. executeBindings only consumes the dirty
 * flag. invalidateAll sets one bit and requests a rebind, and hasPendingBindings reports whether
 * that bit is still set.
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
 * Binds cm_actionbar_web: the views are found by the layout's ids.
 */
public class CmActionbarWebBindingImpl extends CmActionbarWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills, and these slot numbers
        // must match the casts in the private constructor; e.g. R.id.back_img maps to slot 1,
        // which becomes the first ImageView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_img, 1);
        sViewsWithIds.put(R.id.close_img, 2);
        sViewsWithIds.put(R.id.cmQuitTV, 3);
        sViewsWithIds.put(R.id.cmSettingIV, 4);
        sViewsWithIds.put(R.id.cmSettingTV, 5);
        sViewsWithIds.put(R.id.iv_left, 6);
        sViewsWithIds.put(R.id.iv_refresh, 7);
        sViewsWithIds.put(R.id.layout_left, 8);
        sViewsWithIds.put(R.id.refresh_img, 9);
        sViewsWithIds.put(R.id.tv_left, 10);
        sViewsWithIds.put(R.id.cmTitleTV, 11);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts as all ones so the binding counts as pending before its first executeBindings;
     * invalidateAll then narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public CmActionbarWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 for the root RelativeLayout and slots 1 to 11 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CmActionbarWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]);
        // The root is taken from slot 0 and its tag cleared; setRootTag then attaches this binding
        // to root so it can be looked up from the view later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The one bit marks the whole layout stale; requestRebind then schedules
            // executeBindings.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags under the lock consumes the pending rebind; no view
            // takes a bound value, so nothing else is applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
