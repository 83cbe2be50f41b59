/*
 * Maps a claim-information layout, a LinearLayout root holding a custom action bar include, a
 * swipe-refresh container and a recycler view, and exposes the viewModel variable under id 16.
 * onFieldChange sets bit 0x1 for view model changes and 0x2 for action bar changes, and
 * invalidateAll sets 0x4. executeBindings clears them all and runs the action bar's pending
 * bindings, since no expression here reads the view model.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.nordaria.pukangbao.R;

public class FragmentClaimInformationBindingImpl extends FragmentClaimInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the action bar include in slot 1, srl_aoe_ci in slot 2 and rv_ci
        // in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
                new String[] {"cm_actionbar_custom_view"},
                new int[] {1},
                new int[] {R.layout.cm_actionbar_custom_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_aoe_ci, 2);
        sViewsWithIds.put(R.id.rv_ci, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;

    public FragmentClaimInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentClaimInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes recyclerView and slot 2 swipeRefreshLayout, matching the id mapping
        // above.
        super(bindingComponent, root, 2
            , (com.nordaria.pukangbao.databinding.CmActionbarCustomViewBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker mapBindings used to find the root view.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 has no expression behind it and only marks a pass as needed; the action
                // bar is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        actionbarCustomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include keeps its own flags, so it is asked separately.
        if (actionbarCustomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id of the viewModel variable
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.insure.tpa.ClaimInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.insure.tpa.ClaimInformationViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.pukangbao.insure.tpa.ClaimInformationViewModel) object, fieldId);
            case 1 :
                return onChangeActionbar((com.nordaria.pukangbao.databinding.CmActionbarCustomViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.insure.tpa.ClaimInformationViewModel ViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) sets the bit; other property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionbar(com.nordaria.pukangbao.databinding.CmActionbarCustomViewBinding Actionbar, int fieldId) {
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
            // Clearing the flags under the lock is the whole update here before the action bar
            // runs its own pending work.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionbarCustomView);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner down so the action bar binding shares this binding's lifecycle.
        actionbarCustomView.setLifecycleOwner(owner);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): actionbar
        flag 2 (0x4L): null
    flag mapping end*/
}
