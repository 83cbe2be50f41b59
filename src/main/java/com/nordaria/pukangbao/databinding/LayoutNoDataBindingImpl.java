/*
 * Binds the no-data layout's two flags to the visibility of its root LinearLayout. The setters
 * record a value, set the single dirty bit and request a rebind. executeBindings later takes and
 * clears that bit under the lock and recomputes visibility from both flags. The image and text
 * views are found by id through sViewsWithIds and carry no bindings of their own.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.BR;

import com.nordaria.pukangbao.R;

/**
 * Binds layout_no_data: the views are found by the layout's ids. The root shows while isShow or showNoData is true.
 */
public class LayoutNoDataBindingImpl extends LayoutNoDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which is found
        // without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_data, 1);
        sViewsWithIds.put(R.id.tv_no_data, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One bit (1) means visibility must be recomputed; the starting -1 is replaced by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public LayoutNoDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of three slots: 0 root, 1 image, 2 text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutNoDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has served its purpose once mapBindings has run, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so visibility is set even if neither setter is ever called; with
        // both flags null, the root starts GONE.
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
        // Only isShow is reachable by variable id here; showNoData is set by calling setShowNoData
        // directly.
        if (BR.isShow == variableId) {
            setIsShow((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setIsShow(@Nullable Boolean isShow) {
        this.mIsShow = isShow;
        synchronized(this) {
            // The change only marks the dirty bit and queues a rebind rather than running one, so
            // several setter calls before the next frame lead to a single pass.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.isShow);
        super.requestRebind();
    }

    @Override
    public void setShowNoData(@Nullable Boolean showNoData) {
        this.mShowNoData = showNoData;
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
            // Reading and clearing the flags under the lock means a setter called during this pass
            // queues another pass instead of being lost.
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            Boolean isShow = mIsShow;
            Boolean showNoData = mShowNoData;
            // safeUnbox turns null into false. Example: isShow null and showNoData true gives
            // false || true, so VISIBLE; both null or both false gives GONE.
            mboundView0.setVisibility(ViewDataBinding.safeUnbox(isShow) || ViewDataBinding.safeUnbox(showNoData) ? View.VISIBLE : View.GONE);
        }
    }
}
