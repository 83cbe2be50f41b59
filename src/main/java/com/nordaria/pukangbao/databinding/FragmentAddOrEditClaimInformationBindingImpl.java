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
 * Binds the claim form to AddOrEditClaimInformationViewModel; the submit button, frame layout,
 * relative layout and linear layout all send clicks to the view model's onClick. The included
 * action bar is rebound with this binding.
 */
public class FragmentAddOrEditClaimInformationBindingImpl extends FragmentAddOrEditClaimInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // 22 matches the bindings array size passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        // The root (index 0) includes the action bar layout, whose binding goes in slot 5.
        includedLayouts.setIncludes(0, 
            new String[] {"cm_actionbar_custom_view"},
            new int[] {5},
            new int[] {R.layout.cm_actionbar_custom_view});
        // Views listed here are found by id into slots 6 to 21; slots 0 to 4 are the root, the
        // tagged views and the include.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipe3, 6);
        viewIds.put(R.id.tv_aoe_account_opening_bank_text, 7);
        viewIds.put(R.id.tv_aoe_account_opening_bank, 8);
        viewIds.put(R.id.tv_aoe_entry_name_text, 9);
        viewIds.put(R.id.content3, 10);
        viewIds.put(R.id.claimContentLayout, 11);
        viewIds.put(R.id.claimSumView, 12);
        viewIds.put(R.id.claimSumLayout, 13);
        viewIds.put(R.id.sumUnitButton, 14);
        viewIds.put(R.id.writeReasonView, 15);
        viewIds.put(R.id.claim_info_bank_province_tv, 16);
        viewIds.put(R.id.reasonLayout, 17);
        viewIds.put(R.id.et_aoe_opening_bank_id_code_text, 18);
        viewIds.put(R.id.certUploadView, 19);
        viewIds.put(R.id.certUploadSet, 20);
        viewIds.put(R.id.uploadCert3, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    private ClaimInfoClickListener listener;

    public FragmentAddOrEditClaimInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewIds));
    }
    private FragmentAddOrEditClaimInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: 0 is the view model, 1 is the included action bar.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.nordaria.pukangbao.databinding.CmActionbarCustomViewBinding) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        this.submitButton.setTag(null);
        this.frameLayout.setTag(null);
        this.relativeLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.linearLayout.setTag(null);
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
        // Pending work in the included action bar also counts as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit; the action bar is invalidated on its own, so its bit 0x2
            // is not set here.
            dirtyFlags = 0x4L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.insure.tpa.AddOrEditClaimInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.pukangbao.insure.tpa.AddOrEditClaimInformationViewModel) object, fieldId);
            case 1 :
                return onChangeActionBar((com.nordaria.pukangbao.databinding.CmActionbarCustomViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.insure.tpa.AddOrEditClaimInformationViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionBar(com.nordaria.pukangbao.databinding.CmActionbarCustomViewBinding ActionBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bit 0x2 is not tested in executeBindings; the action bar brings itself up to
                    // date through executeBindingsOn.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.insure.tpa.AddOrEditClaimInformationViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.nordaria.pukangbao.insure.tpa.AddOrEditClaimInformationViewModel viewModel = mViewModel;
        ClaimInfoClickListener viewModelDeleteCertAndroidViewViewOnClickListener = null;

        // 0x5 is the view model bit 0x1 plus the full-rebind bit 0x4; either one reapplies the
        // listeners.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null view model the listener stays null and the four views lose their
                // click listeners.
                if (viewModel != null) {
                    // read viewModel::onClick
                    if (listener == null) {
                        listener = new ClaimInfoClickListener();
                    }
                    viewModelDeleteCertAndroidViewViewOnClickListener = listener.withViewModel(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.submitButton.setOnClickListener(viewModelDeleteCertAndroidViewViewOnClickListener);
            this.frameLayout.setOnClickListener(viewModelDeleteCertAndroidViewViewOnClickListener);
            this.relativeLayout.setOnClickListener(viewModelDeleteCertAndroidViewViewOnClickListener);
            this.linearLayout.setOnClickListener(viewModelDeleteCertAndroidViewViewOnClickListener);
        }
        // The action bar's pending bindings run on every pass, after this binding's own views.
        executeBindingsOn(actionBar);
    }
    // Listener Stub Implementations
    public static class ClaimInfoClickListener implements android.view.View.OnClickListener{
        private com.nordaria.pukangbao.insure.tpa.AddOrEditClaimInformationViewModel value;
        public ClaimInfoClickListener withViewModel(com.nordaria.pukangbao.insure.tpa.AddOrEditClaimInformationViewModel value) {
            this.value = value;
            // Null in gives null out, so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): actionBar
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included action bar observes with the same lifecycle as this binding.
        this.actionBar.setLifecycleOwner(lifecycleOwner);
    }
}
