/*
 * Binds the address editing bottom sheet: the two lists are found by id, and the progress bar's
 * visibility follows the view model's observable loading flag. setViewModel sets bit 0, a change
 * of the loading field arrives through onFieldChange as bit 1, and invalidateAll sets bit 2.
 * executeBindings takes and clears these bits under the lock. Any of the three makes it re-read
 * the loading field and show or hide the progress bar. No layouts are included, so there is no
 * child binding to run.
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
 * Binding of layout/bottom_edit_address.xml: the root is tagged layout/bottom_edit_address_0,
 * the bound views binding_N.
 */
public class BottomEditAddressBindingImpl extends BottomEditAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; the root and the progress bar come from layout tags and the two lists from
        // their ids, four slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_edit_address_tittle, 2);
        sViewsWithIds.put(R.id.rv_edit_address_content, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public BottomEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 watches the loading field, registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 2, which the mask in executeBindings
                // covers.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Other ids return false.
        if (BR.vm == variableId) {
            setViewModel((com.nordaria.pukangbao.personal.address.BottomEditAddressViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.personal.address.BottomEditAddressViewModel viewModel) {
        // The view model is not observed; only its loading field is, after the next pass registers
        // it.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change notice from the loading field (field 0) counts; it sets bit
        // 1.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.pukangbao.personal.address.BottomEditAddressViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGet = null;
        // Mask 0x7 is all three bits, so a new view model, a loading change or a full invalidate
        // each redo the visibility.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            // Re-points field 0 at the current loading field, so changes of a newly set view
            // model's field, not the old one's, reach onFieldChange.
            updateRegistration(0, viewModelLoading);
            // When the field is missing the value stays null, which safeUnbox turns into false, so
            // the bar is GONE; a true value gives VISIBLE.
            if (viewModelLoading != null) {
                viewModelLoadingGet = viewModelLoading.get();
            }
            // the progress bar shows while a list is loading
            this.mboundView1.setVisibility(safeUnbox(viewModelLoadingGet) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): null
    flag mapping end*/
}
