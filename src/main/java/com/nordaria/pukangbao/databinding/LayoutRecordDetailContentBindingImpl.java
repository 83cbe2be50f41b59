/*
 * Maps the claim detail body's views into slots and hands them to the base class; no value flows
 * from data into views here. The dirty-flag methods keep the standard binding protocol:
 * invalidateAll sets the one bit and schedules a pass, and executeBindings only clears it. So
 * hasPendingBindings is true from construction until the first pass has run.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.nordaria.pukangbao.R;

/**
 * The claim detail body has no variables: the view models fill it from code.
 */
public class LayoutRecordDetailContentBindingImpl extends LayoutRecordDetailContentBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only views whose ids are listed here are found by id, each under the slot number the
        // constructor casts. The root, slot 0, is found through its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.step_layout, 1);
        sViewsWithIds.put(R.id.iv_step1, 2);
        sViewsWithIds.put(R.id.iv_step2, 3);
        sViewsWithIds.put(R.id.iv_step3, 4);
        sViewsWithIds.put(R.id.iv_step4, 5);
        sViewsWithIds.put(R.id.iv_step5, 6);
        sViewsWithIds.put(R.id.empty_status_view, 7);
        sViewsWithIds.put(R.id.claim_info_layout, 8);
        sViewsWithIds.put(R.id.memo_layout, 9);
        sViewsWithIds.put(R.id.tv_memo, 10);
        sViewsWithIds.put(R.id.modify_images, 11);
        sViewsWithIds.put(R.id.bt_apply_customer, 12);
        sViewsWithIds.put(R.id.task_detail_btn, 13);
    }

    private long mDirtyFlags = -1;

    public LayoutRecordDetailContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of fifteen slots; the constructor reads slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LayoutRecordDetailContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]);
        // The root is both refreshLayout and the view passed in; its tag is cleared after mapping.
        this.refreshLayout.setTag(null);
        // setRootTag stores this binding on the root view, so a later bind on the same view can
        // find it.
        setRootTag(root);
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
        // No variable id is accepted: any id returns false, so callers must set these views
        // directly.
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
            // Clearing the flags is the whole pass; it ends the pending state that
            // hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
