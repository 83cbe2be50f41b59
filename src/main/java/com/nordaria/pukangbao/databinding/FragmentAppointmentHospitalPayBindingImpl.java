/*
 * Binds the appointment payment layout to an AppointmentHospitalPayViewModel. The constructor
 * takes the views mapped from the inflated layout, setViewModel registers the view model, and
 * executeBindings writes the registration amount, registration code, date and user mobile into
 * four text views and puts one click handler on the cancel and confirm buttons. Each observable
 * read is registered under a local field id 0–4; a change sets that id's bit in mDirtyFlags, and
 * the next pass refreshes only the groups whose masks contain a set bit. The included toolbar is
 * invalidated, checked for pending work and rebound alongside this binding.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.nordaria.pukangbao.R;

public class FragmentAppointmentHospitalPayBindingImpl extends FragmentAppointmentHospitalPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 is the bindings array size: slot 0 for the root, 1–4 for the bound text views, 5 and
        // 6 for the two buttons, 7 for the toolbar include and 8–10 for the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // included toolbar layout
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {R.layout.toolbar});
        // view ids mapped to their binding indices
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id; through the superclass constructor they become inputEdit
        // (slot 8), agreeCheckBox (slot 9) and tipText (slot 10).
        sViewsWithIds.put(R.id.et_verify, 8);
        sViewsWithIds.put(R.id.cb_appointment_hospital_pay, 9);
        sViewsWithIds.put(R.id.tv_clause, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private FragmentAppointmentHospitalPayBindingImpl.AppointmentHospitalPayClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an 11-slot array from the view tags, sIncludes and
     * sViewsWithIds before the private constructor wires the fields.
     */
    public FragmentAppointmentHospitalPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentHospitalPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields match the five cases of onFieldChange; following the superclass parameter
        // order, cancelButton is slot 5 and confirmButton slot 6.
        super(bindingComponent, root, 5
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the binding tags on the views that executeBindings writes to; the id-mapped views
        // at 8–10 are not tagged and are left alone.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with the invalidate-all bit 0x20,
        // so the first pass fills every bound view.
        invalidateAll();
    }

    /**
     * Bit 0x20 is part of every group mask in executeBindings (0x25, 0x24, 0x2c and 0x34), so on
     * its own it forces all four groups to refresh; the toolbar keeps its own flags and is
     * invalidated separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the included toolbar still has bindings to
     * run.
     */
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
        return false;
    }

    /**
     * Returns false for any id other than the view model's; a null value with the right id still
     * clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the binding variable id of the view model
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model as local field 2 and sets bit 0x4, which every group mask also
     * contains, so a new view model refreshes all four texts and both button listeners.
     */
    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalPayViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from an observable registered under the given local id to the handler
        // that sets its bit; returning true requests a rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onRegistInfoChange((androidx.databinding.ObservableField<com.nordaria.pukangbao.model.AppointmentHospitalInfo.RegistInfoBean>) object, fieldId);
            case 1 :
                return onToolbarChange((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onViewModelChange((com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalPayViewModel) object, fieldId);
            case 3 :
                return onDateChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onUserMobileChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onRegistInfoChange(androidx.databinding.ObservableField<com.nordaria.pukangbao.model.AppointmentHospitalInfo.RegistInfoBean> ViewModelHospitalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 only makes hasPendingBindings report work; the outer mask 0x3d leaves it out, and
     * the toolbar is rebound through executeBindingsOn on every pass.
     */
    private boolean onToolbarChange(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification sets bit 0x4; a notification for a single view model
     * property returns false and refreshes nothing.
     */
    private boolean onViewModelChange(com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalPayViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives mask 0x2c, which rewrites only mboundView3.
     */
    private boolean onDateChange(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives mask 0x34, which rewrites only mboundView4.
     */
    private boolean onUserMobileChange(androidx.databinding.ObservableField<java.lang.String> ViewModelUserMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock so changes arriving mid-pass are kept for a
     * later pass, then reads the view model and writes the views group by group. Example: a new
     * userMobile value sets 0x10; 0x34 & 0x10 is nonzero, so only mboundView4 is rewritten, while
     * 0x25, 0x24 and 0x2c all miss.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHospitalInfoGetRegistCode = null;
        com.nordaria.pukangbao.model.AppointmentHospitalInfo.RegistInfoBean viewModelHospitalInfoGet = null;
        java.lang.String viewModelHospitalInfoGetRegistAmt = null;
        FragmentAppointmentHospitalPayBindingImpl.AppointmentHospitalPayClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelDateGet = null;
        com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalPayViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.nordaria.pukangbao.model.AppointmentHospitalInfo.RegistInfoBean> viewModelHospitalInfo = null;
        java.lang.String viewModelUserMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserMobile = null;

        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hospitalInfo
                        viewModelHospitalInfo = viewModel.hospitalInfo;
                    }
                    // Called even when the field is null, so a replaced or removed ObservableField
                    // stops reporting changes and a new one starts.
                    updateRegistration(0, viewModelHospitalInfo);


                    if (viewModelHospitalInfo != null) {
                        // read viewModel.hospitalInfo.get()
                        viewModelHospitalInfoGet = viewModelHospitalInfo.get();
                    }


                    // Amount and code come from one bean read; a null bean or missing view model
                    // leaves both texts null.
                    if (viewModelHospitalInfoGet != null) {
                        // read viewModel.hospitalInfo.get().getRegistCode()
                        viewModelHospitalInfoGetRegistCode = viewModelHospitalInfoGet.getRegistCode();
                        // read viewModel.hospitalInfo.get().getRegistAmt()
                        viewModelHospitalInfoGetRegistAmt = viewModelHospitalInfoGet.getRegistAmt();
                    }
            }
            if ((dirtyFlags & 0x24L) != 0) {

                    // One listener object is created lazily and reused on later passes; setValue
                    // only swaps the view model it forwards to.
                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new FragmentAppointmentHospitalPayBindingImpl.AppointmentHospitalPayClickListener()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(3, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userMobile
                        viewModelUserMobile = viewModel.userMobile;
                    }
                    updateRegistration(4, viewModelUserMobile);


                    if (viewModelUserMobile != null) {
                        // read viewModel.userMobile.get()
                        viewModelUserMobileGet = viewModelUserMobile.get();
                    }
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Both buttons share the one listener and the view model's onClick receives the
            // clicked view; with no view model the listener is null and clicks are no longer
            // handled.
            this.cancelButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.confirmButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHospitalInfoGetRegistAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHospitalInfoGetRegistCode);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserMobileGet);
        }
        // Runs the included toolbar's pending bindings after this layout's own on every pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class AppointmentHospitalPayClickListener implements android.view.View.OnClickListener{
        private com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalPayViewModel value;
        /**
         * Returns this when a view model is present and null otherwise, so executeBindings gives
         * the buttons a null listener instead of one with nothing to forward to.
         */
        public AppointmentHospitalPayClickListener setValue(com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalPayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hospitalInfo
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.date
        flag 4 (0x10L): viewModel.userMobile
        flag 5 (0x20L): null
    flag mapping end*/
}
