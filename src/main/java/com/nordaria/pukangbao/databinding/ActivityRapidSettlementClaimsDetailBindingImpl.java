/*
 * Binds the rapid-claim detail layout, whose five view slots come from mapBindings: 0 is the
 * RelativeLayout root, 1 and 2 are the included toolbar and record-detail content, and 3 and 4 are
 * two FrameLayouts found by id. A dirty-bit long tracks three observed fields plus an all-invalid
 * bit. executeBindings clears it and then runs any pending bindings of the two child bindings,
 * which is the only view work it does. invalidateAll and setLifecycleOwner are forwarded to both
 * children, and hasPendingBindings also consults them.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.insure.record.RapidSettlementClaimsDetailViewModel;

public class ActivityRapidSettlementClaimsDetailBindingImpl extends ActivityRapidSettlementClaimsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Slot 0, the root, holds two includes tagged toolbar and layout_record_detail_content;
        // their bindings are stored in slots 1 and 2 and inflated from the two named layouts.
        IncludedLayouts layouts = new IncludedLayouts(5);
        includedLayouts = layouts;
        layouts.setIncludes(0,
                new String[] {"toolbar", "layout_record_detail_content"},
                new int[] {1,2},
                new int[] {R.layout.toolbar, R.layout.layout_record_detail_content});
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        // These views are found by id rather than by tag: rapid_detail_picture_fl goes to slot 3
        // and fl_rsc to slot 4, which the constructor casts to contentFrame and container.
        ids.put(R.id.rapid_detail_picture_fl, 3);
        ids.put(R.id.fl_rsc, 4);
    }

    /**
     * All bits are set at the start, so hasPendingBindings reports true until invalidateAll
     * narrows the value to the all-invalid bit 0x8.
     */
    private long mDirtyFlags = -1;

    public ActivityRapidSettlementClaimsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private ActivityRapidSettlementClaimsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 local fields: 0 is the view model, 1 the record content and 2 the toolbar,
        // matching the cases in onFieldChange and the bits 0x1, 0x2 and 0x4.
        super(bindingComponent, root, 3, (FrameLayout) bindings[4],
                (ToolbarBinding) bindings[1], (LayoutRecordDetailContentBinding) bindings[2],
                (FrameLayout) bindings[3], (RelativeLayout) bindings[0]);

        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbar(ToolbarBinding sourceOld, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x4;
            }
            return true;
        }
    }

    private boolean onChangeRecordDetailContent(LayoutRecordDetailContentBinding sourceOld, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x2;
            }
            return true;
        }
    }

    private boolean onChangeViewModel(RapidSettlementClaimsDetailViewModel sourceOld, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags = this.mDirtyFlags | 0x1;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0;
        }
        // The children run after the flags are cleared, so a change they report during their own
        // binding sets a fresh bit and is not wiped.
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.recordDetailContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock, so this binding's monitor is not held while
        // each child takes its own.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.recordDetailContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean
    setVariable(int variableId, @Nullable Object variable) {
        boolean _flag;
        // Only id 16 is accepted, and the value is cast without a check, so an object of another
        // type throws ClassCastException.
        if (16 != variableId) {
            _flag = false;
        } else {
            setViewModel((RapidSettlementClaimsDetailViewModel) variable);
            _flag = true;
        }
        return _flag;
    }

    @Override
    public void setViewModel(@Nullable RapidSettlementClaimsDetailViewModel viewModel) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8;
        }
        // The children are invalidated too, so one full rebind refreshes the toolbar and content
        // as well as this binding.
        this.toolbar.invalidateAll();
        this.recordDetailContent.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns whether the change marked anything dirty; ViewDataBinding requests a rebind only
        // when this returns true.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((RapidSettlementClaimsDetailViewModel) object, fieldId);
            case 1 :
                return onChangeRecordDetailContent((LayoutRecordDetailContentBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe LiveData with the same owner as the parent.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.recordDetailContent.setLifecycleOwner(lifecycleOwner);
    }
}
