/*
 * Binds the report-details layout. mapBindings fills three slots: 0 is the LinearLayout root, 1
 * the included toolbar binding and 2 the WebView found by id. A dirty-bit long records view-model
 * changes (0x1), toolbar changes (0x2) and full invalidation (0x4). executeBindings clears the
 * bits and then runs the toolbar's pending bindings.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.nordaria.hhm.R;

public class ActivityReportDetailsBindingImpl extends ActivityReportDetailsBinding{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, contains one include tagged toolbar, whose binding is stored in slot 1
        // and inflated from the toolbar layout.
        includedLayouts.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.webView, 2);
    }
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityReportDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private ActivityReportDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 observed local fields: 0 is the view model and 1 the toolbar, as dispatched
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing drops the per-field bits, since a full invalidation
                // covers them.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True when either this binding or its toolbar has changes not yet bound.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is routed to setViewModel; other ids return false, so the caller learns the
        // variable is not used here.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.personal.order.ReportDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.personal.order.ReportDetailsViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.pukangbao.personal.order.ReportDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.personal.order.ReportDetailsViewModel ViewModel, int fieldId) {
        // fieldId 0 signals that the whole view model changed; specific property ids are not
        // tracked and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar is bound, so a change the toolbar reports meanwhile
            // leaves a new bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar observes LiveData under the same owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
