/*
 * Builds the fast-record binding from a root view. mapBindings walks the layout into a two-slot
 * array, and the constructor takes the frame from slot 1 and the root from slot 0. invalidateAll
 * then schedules the first pass. setViewModel stores the view model and requests a rebind, but
 * executeBindings only reads and clears the dirty flags, so no view is updated from the view
 * model.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.nordaria.pukangbao.R;

/**
 * The fast-record screen binds no expressions; the view model is only held.
 */
public class ActivityFastRecordBindingImpl extends ActivityFastRecordBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the frame and slot 0 is the root, which is why mapBindings is asked for an
        // array of 2.
        sViewsWithIds.put(R.id.activity_fast_record_frame_layout, 1);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 1; any nonzero
     * value makes hasPendingBindings report work.
     */
    private long mDirtyFlags = -1;

    public ActivityFastRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityFastRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is ever registered, so onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the bit 2 from setViewModel is dropped here; both are
            // cleared by the next pass anyway.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 16 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.insure.fastrecord.FastRecordViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.insure.fastrecord.FastRecordViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a setViewModel that runs during
            // the pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
