/*
 * Binds the vaccine order layout by finding its swipe refresh layout and list by id and exposing
 * them through the base class. It keeps the usual dirty-flag bookkeeping and accepts the view
 * model variable. executeBindings only takes and clears the pending bits, so a rebind writes
 * nothing to the views.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.function.vaccine.VaccineOrderFragmentViewModel;

public class FragmentVaccineOrderBindingImpl extends FragmentVaccineOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts; the two views are found by id into slots 1 and 2 of a
        // three-slot array, and the root takes slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vaccine_order_swipe_refresh_layout, 1);
        sViewsWithIds.put(R.id.vaccine_order_recycler_view, 2);

    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;
    public FragmentVaccineOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentVaccineOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, matching the single case 0 for the view model in onFieldChange.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all-bindings bit, according to the flag mapping at the end of the class.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 is accepted and passed to setViewModel, so callers see the variable as handled.
        if (16 == variableId) {
            setViewModel((VaccineOrderFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VaccineOrderFragmentViewModel ViewModel) {
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((VaccineOrderFragmentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(VaccineOrderFragmentViewModel viewModel, int fieldId) {
        // Sets bit 0x1 for a change reported with field id 0; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock is what makes hasPendingBindings report false after a
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // flag mapping
    //   flag 0 (0x1L): viewModel
    //   flag 1 (0x2L): null
}
