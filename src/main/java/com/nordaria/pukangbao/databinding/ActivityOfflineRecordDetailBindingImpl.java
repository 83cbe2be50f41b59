/*
 * Binds the offline claim detail layout: a RelativeLayout root with the included toolbar and claim
 * detail content, plus the picture frame. mapBindings fills five slots from the include table and
 * the id map, and the constructor passes slots 1, 2 and 3 to the superclass. setVariable routes id
 * 16 to setViewModel and id 1 to setBean; both set dirty bit 2 and request a rebind.
 * executeBindings clears the flags and then runs the two included bindings, which invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.nordaria.pukangbao.R;

/**
 * The offline claim detail screen binds no expressions; the view model and the claim bean are only held.
 */
public class ActivityOfflineRecordDetailBindingImpl extends ActivityOfflineRecordDetailBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(5);
        // Slot 0, the root, holds the includes: the toolbar goes to slot 1 and
        // layout_record_detail_content to slot 2, and the constructor casts both to their binding
        // types.
        sIncludes.setIncludes(0, new String[]{"toolbar", "layout_record_detail_content"}, new int[]{1, 2}, new int[]{R.layout.toolbar, R.layout.layout_record_detail_content});
        sViewsWithIds = new SparseIntArray();
        // The picture frame is found by its id and lands in slot 3.
        sViewsWithIds.put(R.id.offline_detail_picture_fl, 3);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1;

    public ActivityOfflineRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityOfflineRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ToolbarBinding) bindings[1]
                , (LayoutRecordDetailContentBinding) bindings[2]
                , (android.widget.FrameLayout) bindings[3]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every final field is assigned, because it touches both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        toolbar.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; the includes are only asked when this binding has
            // nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 16 or 1 returns false, so the caller learns this layout does not take
        // that variable.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.insure.record.OfflineRecordDetailViewModel) variable);
            return true;
        }
        if (1 == variableId) {
            setBean((com.nordaria.pukangbao.insure.record.bean.ClaimListBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.insure.record.OfflineRecordDetailViewModel value) {
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable com.nordaria.pukangbao.insure.record.bean.ClaimListBean value) {
        this.mBean = value;
        synchronized (this) {
            // Bit 2 is shared with setViewModel, so after either setter on a clean binding
            // mDirtyFlags holds 0x2 until the next executeBindings.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included layouts observe on the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        // The includes are bound in this same pass, after this binding's flags are cleared.
        executeBindingsOn(toolbar);
        executeBindingsOn(contentBinding);
    }
}
