/*
 * Routes the tag popup's back, reset and confirm taps to one view model method, and rebinds when
 * that view model changes. setViewModel registers the view model as observed local field 0, stores
 * it, sets the dirty bit and schedules a pass. Notifications from the view model come back through
 * onFieldChange and set the same bit. executeBindings then takes and clears the flags under the
 * lock and resets all three listeners together.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.nordaria.pukangbao.home.inquiry.PopupStoreTagViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PopupInquireStoreTagBindingImpl extends PopupInquireStoreTagBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /** Every bit set until the first pass; any change then sets bit 1. */
    private long mDirtyFlags = -1;

    public PopupInquireStoreTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, found by tag: 0 root, 1 tag layout, 2 back, 3 reset, 4 confirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PopupInquireStoreTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, which updateRegistration(0, ...) in setViewModel uses.
        super(bindingComponent, root, 1
                , (TagFlowLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]);
        this.tagLayout.setTag(null);
        this.backLayout.setTag(null);
        this.resetLayout.setTag(null);
        this.selectLayout.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        // The view model is accepted under variable id 16, the same id that setViewModel passes to
        // notifyPropertyChanged.
        if (16 == variableId) {
            setViewModel((PopupStoreTagViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PopupStoreTagViewModel viewModel) {
        // Must run before the field is replaced: it drops the observer on the previous view model
        // and attaches one to the new view model, so notifications from the old one stop. A null
        // argument only drops the observer.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed view model or field rebinds the whole layout.
        if (fieldId != 0) {
            // Only notifications for field id 0 mark the binding dirty; any other id returns false
            // and triggers no pass.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PopupStoreTagViewModel viewModel = this.mViewModel;
        if (dirtyFlags != 0) {
            // All three buttons share viewModel::onClick, so the view model tells them apart by
            // the view it receives. With a null view model, every listener is removed.
            backLayout.setOnClickListener(viewModel == null ? null : viewModel::onClick);
            resetLayout.setOnClickListener(viewModel == null ? null : viewModel::onClick);
            selectLayout.setOnClickListener(viewModel == null ? null : viewModel::onClick);
        }
    }
}
