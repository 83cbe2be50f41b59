/*
 * Maps the title bar layout's five slots, the root from its tag and the four views by id, and runs
 * an empty binding pass. There is nothing to observe: onFieldChange and setVariable always return
 * false, and executeBindings only clears the dirty flag. The flag still matters to
 * hasPendingBindings, which reports pending work until the first pass has run.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.nordaria.pukangbao.R;

/**
 * The title bar has no variables: its pages set the texts and listeners from code.
 */
public class CmActionbarCustomViewBindingImpl extends CmActionbarCustomViewBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_return_btn, 1);
        sViewsWithIds.put(R.id.title_bar_right_btn, 2);
        sViewsWithIds.put(R.id.title_bar_right_text, 3);
        sViewsWithIds.put(R.id.title_bar_title, 4);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    public CmActionbarCustomViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CmActionbarCustomViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observed fields.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 1 set, so hasPendingBindings is true until executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variable id is accepted here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
