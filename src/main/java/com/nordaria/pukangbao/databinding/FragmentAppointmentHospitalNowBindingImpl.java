/*
 * Binds the appointment-hospital layout to an AppointmentHospitalNowViewModel. The constructor
 * maps the inflated views and an included toolbar into fields, and setViewModel stores and
 * registers the view model. executeBindings then copies the view model's observable fields into
 * view text, visibility and click listeners. Each observable read during binding is registered
 * under a local field id 0–9; when one fires, onFieldChange sets that id's bit in mDirtyFlags and
 * a rebind is requested. The next pass refreshes only the view groups whose masks contain a set
 * bit, while the toolbar binding is invalidated, checked and rebound alongside this one.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.nordaria.pukangbao.R;

/**
 * The mutable state is mDirtyFlags, the current view model and one cached click listener;
 * mDirtyFlags is only touched under the instance lock, so bits set by field-change callbacks are
 * not lost while executeBindings swaps them out.
 */
public class FragmentAppointmentHospitalNowBindingImpl extends FragmentAppointmentHospitalNowBinding  {

    /**
     * Records the one include inside the view at index 0: R.layout.toolbar is bound into slot 12
     * of the bindings array, which the constructor hands to the superclass as the toolbar binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag; mapBindings places them at slots 13 to 16 of
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the size of the bindings array: slot 12 holds the toolbar include, 13–16 the
        // id-mapped views, and 0–11 the tagged views cleared in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // included toolbar layout
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {12},
            new int[] {R.layout.toolbar});
        // view ids mapped to their binding indices
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_group, 13);
        sViewsWithIds.put(R.id.rv_choose_family, 14);
        sViewsWithIds.put(R.id.et_appointment_hospital_describe, 15);
        sViewsWithIds.put(R.id.tv_appointment_tel, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound text views with no public field: slot 1 shows the hospital name, slot 7 the input
     * count and slot 8 the price, as written in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    private FragmentAppointmentHospitalNowBindingImpl.AppointmentHospitalNowClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills a 17-slot array from the view tags, sIncludes and
     * sViewsWithIds before the private constructor wires the fields.
     */
    public FragmentAppointmentHospitalNowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentAppointmentHospitalNowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the local field count, one slot for each case 0–9 handled in onFieldChange.
        super(bindingComponent, root, 10
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.nordaria.view.ListViewForScrollView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            );
        // Clears the binding tags mapBindings used to locate each bound view, now that the view is
        // held in a field; the id-mapped views at 13–16 are not tagged and are left alone.
        this.confirmButton.setTag(null);
        this.noDataImage.setTag(null);
        this.firstRadioButton.setTag(null);
        this.hospitalLayout.setTag(null);
        this.loadingLayout.setTag(null);
        this.secondRadioButton.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tipText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that value
        // with the invalidate-all bit 0x400, so the first executeBindings pass fills every bound
        // view.
        invalidateAll();
    }

    /**
     * Setting only bit 0x400 is enough because every mask tested in executeBindings contains
     * 0x400, so one pass refreshes every group; the toolbar is invalidated as well because it
     * keeps its own dirty state.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the included toolbar still has bindings to
     * run; the lock is released before the toolbar is asked.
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
     * Returns false for any id other than the view model's, telling the caller this layout has no
     * such variable; a null value with the right id still clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the binding variable id of the view model
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalNowViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the view model itself as local field 4 (null drops the previous registration) and
     * sets bit 0x10. Every group mask in executeBindings contains 0x10, so switching view models
     * refreshes every view group on the next pass.
     */
    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalNowViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Passes the lifecycle owner down to the included toolbar binding as well as to this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The local id is the one an observable was registered under with updateRegistration; each
     * case forwards to the handler that sets that field's bit. Returning true requests a rebind,
     * and an id outside 0–9 returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onInputCountChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTypeInfoChange((androidx.databinding.ObservableField<com.nordaria.pukangbao.model.AppointmentHospitalTypeInfo>) object, fieldId);
            case 2 :
                return onDepartmentChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onRequestFinishChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onViewModelChange((com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalNowViewModel) object, fieldId);
            case 5 :
                return onDateChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onHospitalBeanChange((androidx.databinding.ObservableField<com.nordaria.pukangbao.model.HospitalListInfo.RegistedHosptListBean>) object, fieldId);
            case 7 :
                return onHasDataChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onToolbarChange((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
            case 9 :
                return onPriceChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onInputCountChange(androidx.databinding.ObservableField<java.lang.String> ViewModelInputCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested through mask 0x412, which rebuilds both radio button labels.
     */
    private boolean onTypeInfoChange(androidx.databinding.ObservableField<com.nordaria.pukangbao.model.AppointmentHospitalTypeInfo> ViewModelMTypeInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is tested through mask 0x414, which rewrites only tipText.
     */
    private boolean onDepartmentChange(androidx.databinding.ObservableField<java.lang.String> ViewModelDepartmentName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is tested through mask 0x418, which updates only the loading layout's visibility.
     */
    private boolean onRequestFinishChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelRequestFinish, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification sets bit 0x10; a notification for a single view model
     * property returns false here and does not refresh any view.
     */
    private boolean onViewModelChange(com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalNowViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is tested through mask 0x430, which rewrites only titleView.
     */
    private boolean onDateChange(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is tested through mask 0x450, which rewrites only the hospital name in mboundView1.
     */
    private boolean onHospitalBeanChange(androidx.databinding.ObservableField<com.nordaria.pukangbao.model.HospitalListInfo.RegistedHosptListBean> ViewModelHospitalBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is tested through mask 0x490, which updates only the no-data image's visibility.
     */
    private boolean onHasDataChange(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 only makes hasPendingBindings report work; the toolbar's own views are rebound
     * through executeBindingsOn on every pass whatever the bits are.
     */
    private boolean onToolbarChange(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is tested through mask 0x610, which rewrites only the price in mboundView8.
     */
    private boolean onPriceChange(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change arriving mid-pass sets fresh
     * bits for a later pass instead of being wiped. Reads happen first, guarded by the outer mask,
     * and view writes second, each group keyed by its own mask. Example: only date changed, so
     * dirtyFlags is 0x20; 0x430 & 0x20 is nonzero, so date is re-read and titleView rewritten,
     * while 0x411 & 0x20 is zero and the input count is left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInputCountGet = null;
        com.nordaria.pukangbao.model.AppointmentHospitalTypeInfo viewModelMTypeInfoGet = null;
        java.lang.String bString2 = null;
        java.lang.String viewModelDepartmentNameGet = null;
        // The locals start as null or false, so with no view model every bound text becomes null,
        // both visibility checks read false and the click listeners are cleared.
        com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalNowViewModel viewModel = mViewModel;
        boolean viewModelRequestFinishGet = false;
        java.lang.String viewModelDateGet = null;
        com.nordaria.pukangbao.model.HospitalListInfo.RegistedHosptListBean viewModelHospitalBeanGet = null;
        FragmentAppointmentHospitalNowBindingImpl.AppointmentHospitalNowClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String bString0 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputCount = null;
        java.util.List<com.nordaria.pukangbao.model.AppointmentHospitalTypeInfo.OptionItemsBean> viewModelMTypeInfoGetOptionItems = null;
        java.lang.String bString1 = null;
        boolean viewModelHasDataGet = false;
        com.nordaria.pukangbao.model.AppointmentHospitalTypeInfo.OptionItemsBean viewModelMTypeInfoGetOptionItemsGetItem = null;
        java.lang.String viewModelPriceGet = null;
        com.nordaria.pukangbao.model.AppointmentHospitalTypeInfo.OptionItemsBean viewModelMTypeInfoGetOptionItemsGetItem1 = null;
        androidx.databinding.ObservableField<com.nordaria.pukangbao.model.AppointmentHospitalTypeInfo> viewModelMTypeInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDepartmentName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelRequestFinish = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<com.nordaria.pukangbao.model.HospitalListInfo.RegistedHosptListBean> viewModelHospitalBean = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;

        // 0x6ff covers bits 0–7, 9 and 10; a pass caused only by the toolbar bit 0x100 skips every
        // read.
        if ((dirtyFlags & 0x6ffL) != 0) {


            if ((dirtyFlags & 0x411L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputCount
                        viewModelInputCount = viewModel.inputCount;
                    }
                    // Called even when the field is null, so an ObservableField that was replaced
                    // or removed stops reporting changes and a new one starts, under id 0 handled
                    // by onInputCountChange.
                    updateRegistration(0, viewModelInputCount);


                    if (viewModelInputCount != null) {
                        // read viewModel.inputCount.get()
                        viewModelInputCountGet = viewModelInputCount.get();
                    }
            }
            // Either the type-info bit or the view model bit rebuilds both radio labels together
            // from one read of the option items.
            if ((dirtyFlags & 0x412L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTypeInfo
                        viewModelMTypeInfo = viewModel.mTypeInfo;
                    }
                    updateRegistration(1, viewModelMTypeInfo);


                    if (viewModelMTypeInfo != null) {
                        // read viewModel.mTypeInfo.get()
                        viewModelMTypeInfoGet = viewModelMTypeInfo.get();
                    }


                    if (viewModelMTypeInfoGet != null) {
                        // read viewModel.mTypeInfo.get().getOptionItems()
                        viewModelMTypeInfoGetOptionItems = viewModelMTypeInfoGet.getOptionItems();
                    }


                    // Items 0 and 1 label the first and second radio buttons. A null list, or one
                    // too short to hold an item, leaves that label null.
                    if (viewModelMTypeInfoGetOptionItems != null) {
                        // read viewModel.mTypeInfo.get().getOptionItems().get(1)
                        viewModelMTypeInfoGetOptionItemsGetItem1 = getFromList(viewModelMTypeInfoGetOptionItems, 1);
                        // read viewModel.mTypeInfo.get().getOptionItems().get(0)
                        viewModelMTypeInfoGetOptionItemsGetItem = getFromList(viewModelMTypeInfoGetOptionItems, 0);
                    }


                    if (viewModelMTypeInfoGetOptionItemsGetItem1 != null) {
                        // read viewModel.mTypeInfo.get().getOptionItems().get(1).getOptionItemValue()
                        bString2 = viewModelMTypeInfoGetOptionItemsGetItem1.getOptionItemValue();
                    }
                    if (viewModelMTypeInfoGetOptionItemsGetItem != null) {
                        // read viewModel.mTypeInfo.get().getOptionItems().get(0).getOptionItemValue()
                        bString1 = viewModelMTypeInfoGetOptionItemsGetItem.getOptionItemValue();
                    }
            }
            if ((dirtyFlags & 0x414L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.departmentName
                        viewModelDepartmentName = viewModel.departmentName;
                    }
                    updateRegistration(2, viewModelDepartmentName);


                    if (viewModelDepartmentName != null) {
                        // read viewModel.departmentName.get()
                        viewModelDepartmentNameGet = viewModelDepartmentName.get();
                    }
            }
            if ((dirtyFlags & 0x418L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.requestFinish
                        viewModelRequestFinish = viewModel.requestFinish;
                    }
                    updateRegistration(3, viewModelRequestFinish);


                    // The unboxing call turns a null Boolean into false, so an unset requestFinish
                    // keeps the loading layout visible.
                    if (viewModelRequestFinish != null) {
                        // read viewModel.requestFinish.get()
                        viewModelRequestFinishGet = ViewDataBinding.safeUnbox(viewModelRequestFinish.get());
                    }
                    dirtyFlags |= viewModelRequestFinishGet ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x430L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.date;
                    }
                    updateRegistration(5, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            if ((dirtyFlags & 0x450L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hospitalBean
                        viewModelHospitalBean = viewModel.hospitalBean;
                    }
                    updateRegistration(6, viewModelHospitalBean);


                    if (viewModelHospitalBean != null) {
                        // read viewModel.hospitalBean.get()
                        viewModelHospitalBeanGet = viewModelHospitalBean.get();
                    }


                    if (viewModelHospitalBeanGet != null) {
                        // read viewModel.hospitalBean.get().getHosptName()
                        bString0 = viewModelHospitalBeanGet.getHosptName();
                    }
            }
            if ((dirtyFlags & 0x410L) != 0) {

                    // One listener object is created lazily and reused on later passes; setValue
                    // only swaps the view model it forwards to.
                    if (viewModel != null) {
                        // read viewModel::onClick
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new FragmentAppointmentHospitalNowBindingImpl.AppointmentHospitalNowClickListener()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x490L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasData
                        viewModelHasData = viewModel.hasData;
                    }
                    updateRegistration(7, viewModelHasData);


                    if (viewModelHasData != null) {
                        // read viewModel.hasData.get()
                        viewModelHasDataGet = ViewDataBinding.safeUnbox(viewModelHasData.get());
                    }
                    dirtyFlags |= viewModelHasDataGet ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.price;
                    }
                    updateRegistration(9, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
        }
        // All four views share the one listener, and the view model's onClick receives whichever
        // view was clicked; with no view model the listener here is null and click handling is
        // removed.
        if ((dirtyFlags & 0x410L) != 0) {

            this.confirmButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.hospitalLayout.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.titleView.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tipText.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x490L) != 0) {

            // hasData true hides the no-data image; false, null or no view model shows it.
            this.noDataImage.setVisibility(viewModelHasDataGet ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x450L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bString0);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelInputCountGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x412L) != 0) {

            // Example: option values A and B put A on firstRadioButton and B on secondRadioButton;
            // both labels are rewritten whenever the type info or the view model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstRadioButton, bString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondRadioButton, bString2);
        }
        if ((dirtyFlags & 0x418L) != 0) {

            // The loading layout stays visible until requestFinish reads true, and is then hidden.
            this.loadingLayout.setVisibility(viewModelRequestFinishGet ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x430L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelDateGet);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelDepartmentNameGet);
        }
        // Runs the included toolbar's pending bindings after this layout's own on every pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class AppointmentHospitalNowClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; replaced on each pass whose dirty bits
         * include 0x10 or 0x400.
         */
        private com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalNowViewModel value;
        /**
         * Returns this when a view model is present and null otherwise, so executeBindings gives
         * the views a null listener rather than one with nothing to forward to.
         */
        public AppointmentHospitalNowClickListener setValue(com.nordaria.pukangbao.home.function.jylt.AppointmentHospitalNowViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards every click from the views it is attached to to the view model's onClick,
         * passing the clicked view.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputCount
        flag 1 (0x2L): viewModel.mTypeInfo
        flag 2 (0x4L): viewModel.departmentName
        flag 3 (0x8L): viewModel.requestFinish
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.date
        flag 6 (0x40L): viewModel.hospitalBean
        flag 7 (0x80L): viewModel.hasData
        flag 8 (0x100L): toolbar
        flag 9 (0x200L): viewModel.price
        flag 10 (0x400L): null
        flag 11 (0x800L): viewModel.requestFinish.get() is false
        flag 12 (0x1000L): viewModel.requestFinish.get() is true
        flag 13 (0x2000L): viewModel.hasData.get() is false
        flag 14 (0x4000L): viewModel.hasData.get() is true
    flag mapping end*/
}
