/*
 * Binds the rapid-claims layout. The static table maps the fl_rsc view to slot 1 of the array
 * mapBindings builds, the root SwipeRefreshLayout takes slot 0, and both are passed to the base
 * class fields. A long of dirty bits records what needs rebinding: invalidateAll and view-model
 * change callbacks set bits, and executeBindings clears them without writing to any view. Variable
 * id 16 is routed to setViewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.insure.tpa.RapidSettlementClaimsViewModel;

public class ActivityRapidSettlementClaimsBindingImpl extends ActivityRapidSettlementClaimsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(R.id.fl_rsc, 1);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending before the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityRapidSettlementClaimsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of view slots: index 0 for the root and index 1 for fl_rsc, as put
        // in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }

    private ActivityRapidSettlementClaimsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (FrameLayout) bindings[1],
                (SwipeRefreshLayout) bindings[0]);

        // Clears the tag mapBindings used to find the root view; setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(RapidSettlementClaimsViewModel sourceOld, int fieldId) {
        // Only fieldId 0, which means the whole observable changed, marks bit 0x1; other property
        // ids return false, so no rebind is scheduled.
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
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }

    }

    @Override
    public boolean
    setVariable(int variableId, @Nullable Object variable) {
        boolean _flag;
        // 16 is the variable id this binding accepts for the view model; any other id returns
        // false, so the caller learns the variable is not used here.
        if (16 != variableId) {
            _flag = false;
        } else {
            setViewModel((RapidSettlementClaimsViewModel) variable);
            _flag = true;
        }
        return _flag;
    }

    @Override
    public void setViewModel(@Nullable RapidSettlementClaimsViewModel viewModel) {
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x2 is the all-invalid bit and covers any
            // per-field bit; requestRebind then schedules executeBindings.
            this.mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model; no other observable is tracked, so any other index is
        // ignored.
        if (localFieldId != 0) {
            return false;
        } else {
            return onChangeViewModel((RapidSettlementClaimsViewModel) object, fieldId);
        }
    }
}
