/*
 * Concrete articles binding. The constructor resolves three view slots: the root LinearLayout at
 * 0, and the refresh layout and list found by id at 1 and 2. It then queues one rebind. There are
 * no variables or observables, so executeBindings only consumes the dirty bits and sets nothing on
 * the views.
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
 * Binds activity_articles: the views are found by the layout's ids.
 */
public class ActivityArticlesBindingImpl extends ActivityArticlesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by their R.id. Each value is the slot
        // index the view lands in within the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activity_articles_refresh, 1);
        sViewsWithIds.put(R.id.activity_articles_rv, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 1, the only
     * flag this layout uses.
     */
    private long mDirtyFlags = -1L;

    public ActivityArticlesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityArticlesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]);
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
        // The layout declares no variables, so every id is rejected.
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
            // The flags are read and reset under the lock. A concurrent invalidateAll is therefore
            // either seen here or left set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
