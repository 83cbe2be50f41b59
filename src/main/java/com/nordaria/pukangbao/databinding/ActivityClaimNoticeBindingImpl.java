/*
 * Binds the claim-notice layout. Its only pending work is flushing the nested toolbar binding, and
 * it draws no values from the view model. mapBindings fills three slots: the root, the included
 * toolbar and the web view found by id. Bits 1 (view model), 2 (toolbar) and 4 (full refresh) live
 * in dirtyFlags under a lock on this. executeBindings clears them and runs the toolbar's bindings.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.pkweb.core.BaseWebView;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.insure.record.ClaimNoticeViewModel;

public class ActivityClaimNoticeBindingImpl extends ActivityClaimNoticeBinding {
    /**
     * Three slots: 0 for the root, 1 for the included toolbar and 2 for the web view.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The toolbar included under the root (slot 0) is bound into slot 1.
        includedLayouts.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        viewIdMap.put(R.id.web_cn, 2);
    }

    public ActivityClaimNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ActivityClaimNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed slots: 0 for the view model and 1 for the toolbar.
        super(bindingComponent, root, 2, (ToolbarBinding) bindings[1], (BaseWebView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-refresh bit also forces the toolbar to refresh through its own
            // invalidateAll.
            this.dirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. A pending toolbar rebind makes this binding pending
        // too.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(ClaimNoticeViewModel ViewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((ClaimNoticeViewModel) object, fieldId);
            case 1:
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable ClaimNoticeViewModel ViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 16 is accepted. Any other id returns false, so the caller knows the variable
        // does not belong to this layout.
        if (16 != variableId) {
            return false;
        }
        setViewModel((ClaimNoticeViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        // The bits are dropped without being read, because no view here depends on them.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbar);
    }
}
