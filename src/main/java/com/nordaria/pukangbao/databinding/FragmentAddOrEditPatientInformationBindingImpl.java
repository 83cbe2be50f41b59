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
 * Binds the patient form to AddOrEditPatientInformationViewModel; two frame layouts, the submit
 * button and three item layouts send clicks to the view model's onClick. The action bar and
 * patient info includes are rebound with this binding.
 */
public class FragmentAddOrEditPatientInformationBindingImpl extends FragmentAddOrEditPatientInformationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    static {
        // 22 matches the bindings array size passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        // The root (index 0) includes the action bar, whose binding goes in slot 8.
        includedLayouts.setIncludes(0, 
            new String[] {"cm_actionbar_custom_view"},
            new int[] {8},
            new int[] {R.layout.cm_actionbar_custom_view});
        // The view in slot 2, patientInfoLayout, includes the dynamic patient info layout, whose
        // binding goes in slot 9.
        includedLayouts.setIncludes(2, 
            new String[] {"view_aoe_patient_dynamic_info"},
            new int[] {9},
            new int[] {R.layout.view_aoe_patient_dynamic_info});
        // Views listed here are found by id into slots 10 to 21.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipe2, 10);
        viewIds.put(R.id.srl_aoe_pi, 11);
        viewIds.put(R.id.sportIndicator, 12);
        viewIds.put(R.id.slidingLayout, 13);
        viewIds.put(R.id.subTitleLayout2, 14);
        viewIds.put(R.id.aoe_patient_id_type_tv, 15);
        viewIds.put(R.id.rl_visitor_id_code, 16);
        viewIds.put(R.id.relationshipLayout, 17);
        viewIds.put(R.id.aoe_patient_national_tv, 18);
        viewIds.put(R.id.content2, 19);
        viewIds.put(R.id.aoe_patient_head_tv, 20);
        viewIds.put(R.id.submitButton, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout patientInfoLayout;
    private PatientInfoClickListener listener;

    public FragmentAddOrEditPatientInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewIds));
    }
    private FragmentAddOrEditPatientInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: 0 is the view model, 1 the action bar, 2 the patient info include.
        super(bindingComponent, root, 3
            , (com.nordaria.pukangbao.databinding.ViewAoePatientDynamicInfoBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (com.nordaria.pukangbao.databinding.CmActionbarCustomViewBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.secondFrameLayout.setTag(null);
        this.firstFrameLayout.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Kept as a private field because it hosts the patient info include and is not passed to
        // the superclass.
        this.patientInfoLayout = (android.widget.LinearLayout) bindings[2];
        this.patientInfoLayout.setTag(null);
        this.firstItemLayout.setTag(null);
        this.thirdItemLayout.setTag(null);
        this.secondItemLayout.setTag(null);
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
        // Pending work in either include also counts as pending here.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        if (patientInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit; both includes are invalidated on their own, so bits 0x2
            // and 0x4 are not set here.
            dirtyFlags = 0x8L;
        }
        actionBar.invalidateAll();
        patientInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.insure.tpa.AddOrEditPatientInformationViewModel) variable);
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
                return onChangeViewModel((com.nordaria.pukangbao.insure.tpa.AddOrEditPatientInformationViewModel) object, fieldId);
            case 1 :
                return onChangeActionBar((com.nordaria.pukangbao.databinding.CmActionbarCustomViewBinding) object, fieldId);
            case 2 :
                return onChangePatientInfo((com.nordaria.pukangbao.databinding.ViewAoePatientDynamicInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.insure.tpa.AddOrEditPatientInformationViewModel ViewModel, int fieldId) {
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
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePatientInfo(com.nordaria.pukangbao.databinding.ViewAoePatientDynamicInfoBinding PatientInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    // Bits 0x2 and 0x4 are not tested in executeBindings; the includes bring
                    // themselves up to date through executeBindingsOn.
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.insure.tpa.AddOrEditPatientInformationViewModel ViewModel) {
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
        com.nordaria.pukangbao.insure.tpa.AddOrEditPatientInformationViewModel viewModel = mViewModel;
        PatientInfoClickListener viewModelDeleteCert1AndroidViewViewOnClickListener = null;

        // 0x9 is the view model bit 0x1 plus the full-rebind bit 0x8. A change from the includes
        // alone (0x2 or 0x4) leaves the listeners as they are.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null view model the listener stays null and all six views lose their
                // click listeners.
                if (viewModel != null) {
                    // read viewModel::onClick
                    if (listener == null) {
                        listener = new PatientInfoClickListener();
                    }
                    viewModelDeleteCert1AndroidViewViewOnClickListener = listener.withViewModel(viewModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            this.secondFrameLayout.setOnClickListener(viewModelDeleteCert1AndroidViewViewOnClickListener);
            this.firstFrameLayout.setOnClickListener(viewModelDeleteCert1AndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(viewModelDeleteCert1AndroidViewViewOnClickListener);
            this.firstItemLayout.setOnClickListener(viewModelDeleteCert1AndroidViewViewOnClickListener);
            this.thirdItemLayout.setOnClickListener(viewModelDeleteCert1AndroidViewViewOnClickListener);
            this.secondItemLayout.setOnClickListener(viewModelDeleteCert1AndroidViewViewOnClickListener);
        }
        // The includes run after this binding's own views: the action bar first, then patient
        // info.
        executeBindingsOn(actionBar);
        executeBindingsOn(patientInfo);
    }
    // Listener Stub Implementations
    public static class PatientInfoClickListener implements android.view.View.OnClickListener{
        private com.nordaria.pukangbao.insure.tpa.AddOrEditPatientInformationViewModel value;
        public PatientInfoClickListener withViewModel(com.nordaria.pukangbao.insure.tpa.AddOrEditPatientInformationViewModel value) {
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
        flag 2 (0x4L): patientInfo
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.actionBar.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        this.patientInfo.setLifecycleOwner(lifecycleOwner);
    }
}
