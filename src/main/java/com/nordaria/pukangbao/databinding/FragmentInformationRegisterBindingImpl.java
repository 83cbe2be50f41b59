/*
 * Binds an InformationRegisterViewModel to the information-register layout. The constructor maps
 * twenty view slots, including two included bindings, the toolbar and the address section.
 * setViewModel stores and observes the view model, and executeBindings installs one click listener
 * that forwards taps on five views to the view model's onClick. Bits in mDirtyFlags record what
 * changed, and executeBindings takes and clears them under a lock. The toolbar and address
 * bindings are invalidated, checked for pending work, given the lifecycle owner and rebound
 * together with this one. No text is bound here; the view model supplies only the click handler.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.insure.tpa.InformationRegisterViewModel;

public class FragmentInformationRegisterBindingImpl extends FragmentInformationRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are twenty slots. The root in slot 0 includes the toolbar into slot 7, the
        // LinearLayout in slot 2 includes the address section into slot 8, and ids fill slots 9 to
        // 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {R.layout.toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"fragment_information_register_address"},
            new int[] {8},
            new int[] {R.layout.fragment_information_register_address});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_ir, 9);
        sViewsWithIds.put(R.id.tv_ir_applicant, 10);
        sViewsWithIds.put(R.id.register_patient_title_tv, 11);
        sViewsWithIds.put(R.id.register_patient_name_tv, 12);
        sViewsWithIds.put(R.id.fragment_info_register_patient_ll, 13);
        sViewsWithIds.put(R.id.register_apply_title_tv, 14);
        sViewsWithIds.put(R.id.register_apply_username_tv, 15);
        sViewsWithIds.put(R.id.register_claim_title_tv, 16);
        sViewsWithIds.put(R.id.register_claim_username_tv, 17);
        sViewsWithIds.put(R.id.register_claim_detail_ll, 18);
        sViewsWithIds.put(R.id.register_dedu_account_tv, 19);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    // variables
    @Nullable
    private InformationRegisterClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    public FragmentInformationRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentInformationRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots match the cases in onFieldChange: 0 the view model, 1 the
        // address binding, 2 the toolbar.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[7]
            , (com.nordaria.pukangbao.databinding.FragmentInformationRegisterAddressBinding) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.applyTypeLayout.setTag(null);
        this.patientSelectLayout.setTag(null);
        this.payeeSelectLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This LinearLayout is the container that hosts the included address layout.
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.llDeduAccount.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // invalidateAll makes the first pass clear or install the five click listeners even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it falls inside masks 0xb and 0x9, so the listener
                // is recomputed.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        // Both included bindings are invalidated so their views are refreshed in the same pass
        // through executeBindingsOn.
        addressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (addressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 16 goes to setViewModel; any other id returns false and changes nothing.
        if (16 == variableId) {
            setViewModel((InformationRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InformationRegisterViewModel ViewModel) {
        // updateRegistration moves the slot-0 observer from the old view model to the new one, or
        // removes it for null, so later changes on the view model arrive at onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x9, so the next pass points the listener at the new view
            // model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        addressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.pukangbao.insure.tpa.InformationRegisterViewModel) object, fieldId);
            case 1 :
                return onChangeAddressBinding((com.nordaria.pukangbao.databinding.FragmentInformationRegisterAddressBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.insure.tpa.InformationRegisterViewModel ViewModel, int fieldId) {
        // Only fieldId 0 counts; it sets the same bit as setViewModel, so the listener is pointed
        // at the view model again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressBinding(com.nordaria.pukangbao.databinding.FragmentInformationRegisterAddressBinding AddressBinding, int fieldId) {
        // Bit 0x2 is tested only by the outer mask 0xb and by no view mask, so an address change
        // leads to a pass whose only effect is executeBindingsOn(addressBinding).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Bit 0x4 appears in no mask here, so a toolbar change only leads to
        // executeBindingsOn(toolbar) in the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step lets changes that arrive during the
            // pass set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.pukangbao.insure.tpa.InformationRegisterViewModel viewModel = mViewModel;
        InformationRegisterClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // Worked example: after an address change alone dirtyFlags is 0x2. 0x2 & 0xb is nonzero
        // but 0x2 & 0x9 is zero, so no listener is built, the view block is skipped, and the
        // existing click listeners stay in place.
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                    // With a null view model the listener local stays null, so the five views lose
                    // their click listener.
                    if (viewModel != null) {
                        // read viewModel::onClick(android.view.View)
                        if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                            mViewModelOnClickAndroidViewViewOnClickListener = new InformationRegisterClickListener();
                        }
                        // The same listener object is kept across passes and only retargeted.
                        viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Five views share one listener: applyTypeLayout, patientSelectLayout,
            // payeeSelectLayout, llDeduAccount and submitButton. The view model's onClick receives
            // the tapped View, which tells it which one was pressed.
            this.applyTypeLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.patientSelectLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.payeeSelectLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.llDeduAccount.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // The included bindings run their own pending work after this layout's listeners are set.
        executeBindingsOn(toolbar);
        executeBindingsOn(addressBinding);
    }
    // Listener Stub Implementations
    public static class InformationRegisterClickListener implements android.view.View.OnClickListener{
        private InformationRegisterViewModel value;
        /**
         * Returning null for a null value lets the caller clear the views' listener instead of
         * installing one with no target.
         */
        public InformationRegisterClickListener setValue(InformationRegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): addressBinding
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
