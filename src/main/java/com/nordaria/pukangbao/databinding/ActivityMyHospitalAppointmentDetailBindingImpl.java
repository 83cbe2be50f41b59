/*
 * Fills a hospital-appointment detail screen. Twelve TextViews take their text from the registInfo
 * bean. The cancel container and the action-time layout take their visibility from two Boolean
 * observable fields on the view model. The confirm button and the close image both send clicks to
 * the view model's onClick. Setters and observed-field callbacks set bits in mDirtyFlags under the
 * lock and request a rebind. executeBindings copies and clears the bits, recomputes only the
 * values whose masks match, writes them to the views, and finally runs the included toolbar
 * binding.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;

public class ActivityMyHospitalAppointmentDetailBindingImpl extends ActivityMyHospitalAppointmentDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots: 0 root, 1 actions layout, 2 to 14 the texts with the action-time layout
        // at 7, 15 cancel container, 16 confirm button, 17 close image, 18 toolbar include.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The toolbar include sits inside the slot-1 actions layout and its binding is stored in
        // slot 18.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {18},
            new int[] {R.layout.toolbar});
        // There is no table of id-only views; every view used here is reached through its binding
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView visitDisplayText;
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView commentText;
    @NonNull
    private final android.widget.TextView personNameText;
    @NonNull
    private final android.widget.TextView personTelText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView codeText;
    @NonNull
    private final android.widget.TextView hospitalNameText;
    @NonNull
    private final android.widget.TextView hospitalAddressText;
    @NonNull
    private final android.widget.TextView registTimeText;
    @NonNull
    private final android.widget.TextView departmentNameText;
    @NonNull
    private final android.widget.TextView actualTimeText;
    // listeners
    private ViewModelClickListener clickListener;

    public ActivityMyHospitalAppointmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 must equal the IncludedLayouts size and cover every index the private constructor
        // reads, the highest being 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMyHospitalAppointmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local fields: 0 toolbar, 1 showCancelButton, 2 viewModel, 3
        // showActionTime.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            );
        // Views held by the base class also lose their tags, since mapBindings needed the tags
        // only to find them.
        this.confirmButton.setTag(null);
        this.closeImage.setTag(null);
        this.actionsLayout.setTag(null);
        this.actionTimeLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visitDisplayText = (android.widget.TextView) bindings[10];
        this.visitDisplayText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[11];
        this.amountText.setTag(null);
        this.commentText = (android.widget.TextView) bindings[14];
        this.commentText.setTag(null);
        this.personNameText = (android.widget.TextView) bindings[12];
        this.personNameText.setTag(null);
        this.personTelText = (android.widget.TextView) bindings[13];
        this.personTelText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.codeText = (android.widget.TextView) bindings[3];
        this.codeText.setTag(null);
        this.hospitalNameText = (android.widget.TextView) bindings[4];
        this.hospitalNameText.setTag(null);
        this.hospitalAddressText = (android.widget.TextView) bindings[5];
        this.hospitalAddressText.setTag(null);
        this.registTimeText = (android.widget.TextView) bindings[6];
        this.registTimeText.setTag(null);
        this.departmentNameText = (android.widget.TextView) bindings[9];
        this.departmentNameText.setTag(null);
        this.actualTimeText = (android.widget.TextView) bindings[8];
        this.actualTimeText.setTag(null);
        this.cancelContainer.setTag(null);
        // Registers this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the rebind-everything bit. Every mask in executeBindings includes it, so
                // after this call every view is written on the next pass.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, including one from a field change that has not run yet, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 goes to setViewModel and id 1 to setRegistInfo, the same ids those setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.personal.order.MyHospitalAppointmentDetailViewModel) variable);
        }
        else if (1 == variableId) {
            setRegistInfo((com.nordaria.pukangbao.model.MyHospitalAppointmentInfo.RegistInfosBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.personal.order.MyHospitalAppointmentDetailViewModel ViewModel) {
        // Registers the view model as local field 2, so its whole-object changes reach
        // onChangeViewModel; passing null ends the watch on the previous one.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of the masks for both visibilities and the click listener, so a new
            // view model refreshes all three.
            mDirtyFlags |= 0x4L;
        }
        // The binding is itself observable, so anything watching it hears that this variable
        // changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setRegistInfo(@Nullable com.nordaria.pukangbao.model.MyHospitalAppointmentInfo.RegistInfosBean RegistInfo) {
        // The bean is not registered for changes. Later edits to its fields show only after
        // another setRegistInfo or invalidateAll.
        this.mRegistInfo = RegistInfo;
        synchronized(this) {
            // Bit 0x10 matches only the text mask 0x30, so a new bean rewrites the twelve texts
            // and leaves the visibilities and listeners as they were.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar is the only included binding here, so it alone gets the owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 3 match the updateRegistration calls made in setViewModel and executeBindings.
        // Each case sets its own bit, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
            case 1 :
                return onChangeShowCancelButton((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModel((com.nordaria.pukangbao.personal.order.MyHospitalAppointmentDetailViewModel) object, fieldId);
            case 3 :
                return onChangeShowActionTime((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowCancelButton(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowCancelButton, int fieldId) {
        // ObservableField.set reports its change as BR._all, so every set on showCancelButton
        // lands here and adds bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.personal.order.MyHospitalAppointmentDetailViewModel ViewModel, int fieldId) {
        // A whole-object change on the view model sets 0x4, the same bit setViewModel uses, so all
        // view-model-derived values are rebuilt.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowActionTime(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowActionTime, int fieldId) {
        // A whole-object change on showActionTime sets 0x8, which only the action-time mask 0x2c
        // and the outer mask 0x2e include.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving during the pass sets
            // fresh bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0 equals View.VISIBLE, but each visibility is written only under the same mask that
        // computed it, so this default never reaches a view.
        int viewModelShowCancelButtonViewVISIBLEViewGONE = 0;
        com.nordaria.pukangbao.personal.order.MyHospitalAppointmentDetailViewModel viewModel = mViewModel;
        int viewModelShowActionTimeViewVISIBLEViewGONE = 0;
        com.nordaria.pukangbao.model.MyHospitalAppointmentInfo.RegistInfosBean registInfo = mRegistInfo;
        java.lang.String viewModelRegistInfoRegistAmt = null;
        java.lang.String viewModelRegistInfoRegistTime = null;
        boolean viewModelShowCancelButton = false;
        java.lang.String viewModelRegistInfoRegistVisitDisplay = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowCancelButton1 = null;
        java.lang.Boolean viewModelShowCancelButtonGet = null;
        java.lang.String viewModelRegistInfoHospitalName = null;
        java.lang.String viewModelRegistInfoRegistComment = null;
        java.lang.String viewModelRegistInfoHospitalAddress = null;
        java.lang.String viewModelRegistInfoRegistActualTime = null;
        java.lang.String viewModelRegistInfoPersonTel = null;
        java.lang.String viewModelRegistInfoRegistStatDisplay = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowActionTime = null;
        java.lang.Boolean viewModelShowActionTimeGet = null;
        java.lang.String viewModelRegistInfoPersonName = null;
        boolean viewModelShowActionTime1 = false;
        java.lang.String viewModelRegistInfoDepartmentName = null;
        java.lang.String viewModelRegistInfoRegistCode = null;
        ViewModelClickListener viewModelClickListener = null;

        // 0x2e joins showCancelButton, viewModel, showActionTime and rebind-all; when none is set,
        // the whole view-model block is skipped.
        if ((dirtyFlags & 0x2eL) != 0) {


            // 0x26 recomputes the cancel visibility for a new field value (0x2), a new view model
            // (0x4) or rebind-all (0x20). A showActionTime change (0x8) alone leaves it as it is.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCancelButton
                        viewModelShowCancelButton1 = viewModel.showCancelButton;
                    }
                    // Slot 1 is re-registered each pass, so the binding follows whichever field
                    // object the current view model holds; a null view model passes null and the
                    // old watch ends.
                    updateRegistration(1, viewModelShowCancelButton1);


                    // With no field, or a field holding null, the Boolean stays null and safeUnbox
                    // turns it into false, giving View.GONE. Example: a field holding true gives
                    // View.VISIBLE.
                    if (viewModelShowCancelButton1 != null) {
                        // read viewModel.showCancelButton.get()
                        viewModelShowCancelButtonGet = viewModelShowCancelButton1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCancelButton.get())
                    viewModelShowCancelButton = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowCancelButtonGet);
                if((dirtyFlags & 0x26L) != 0) {
                    if(viewModelShowCancelButton) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showCancelButton.get()) ? View.VISIBLE : View.GONE
                    viewModelShowCancelButtonViewVISIBLEViewGONE = ((viewModelShowCancelButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x24 rebuilds the listener only for a new view model or rebind-all. With a null view
            // model it stays null, and that null removes both click listeners below.
            if ((dirtyFlags & 0x24L) != 0) {

                    // A single clickListener instance is created once and reused across passes;
                    // setValue points it at the current view model.
                    if (viewModel != null) {
                        // read (viewModel) == (null) ? null : viewModel::onClick
                        viewModelClickListener = (((clickListener == null) ? (clickListener = new ViewModelClickListener()) : clickListener).setValue(viewModel));
                    }
            }


            // 0x2c does for showActionTime what 0x26 does for the cancel flag, using local slot 3
            // and bit 0x8.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showActionTime
                        viewModelShowActionTime = viewModel.showActionTime;
                    }
                    updateRegistration(3, viewModelShowActionTime);


                    // Example: showActionTime.set(true) arrives as bit 0x8; 0x8 & 0x2c is nonzero,
                    // get returns true, and the action-time layout becomes VISIBLE. A null value
                    // gives GONE.
                    if (viewModelShowActionTime != null) {
                        // read viewModel.showActionTime.get()
                        viewModelShowActionTimeGet = viewModelShowActionTime.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showActionTime.get())
                    viewModelShowActionTime1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowActionTimeGet);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewModelShowActionTime1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showActionTime.get()) ? View.VISIBLE : View.GONE
                    viewModelShowActionTimeViewVISIBLEViewGONE = ((viewModelShowActionTime1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x30 is registInfo or rebind-all. With a null bean every string stays null, and each
        // TextView is then given null text.
        if ((dirtyFlags & 0x30L) != 0) {

                // All twelve strings come from the registInfo variable set through setRegistInfo,
                // not from the view model, despite the local names.
                if (registInfo != null) {
                    // read registInfo.registAmt
                    viewModelRegistInfoRegistAmt = registInfo.getRegistAmt();
                    // read registInfo.registTime
                    viewModelRegistInfoRegistTime = registInfo.getRegistTime();
                    // read registInfo.registVisitDisplay
                    viewModelRegistInfoRegistVisitDisplay = registInfo.getRegistVisitDisplay();
                    // read registInfo.hospitalName
                    viewModelRegistInfoHospitalName = registInfo.getHospitalName();
                    // read registInfo.registComment
                    viewModelRegistInfoRegistComment = registInfo.getRegistComment();
                    // read registInfo.hospitalAddress
                    viewModelRegistInfoHospitalAddress = registInfo.getHospitalAddress();
                    // read registInfo.registActualTime
                    viewModelRegistInfoRegistActualTime = registInfo.getRegistActualTime();
                    // read registInfo.personTel
                    viewModelRegistInfoPersonTel = registInfo.getPersonTel();
                    // read registInfo.registStatDisplay
                    viewModelRegistInfoRegistStatDisplay = registInfo.getRegistStatDisplay();
                    // read registInfo.personName
                    viewModelRegistInfoPersonName = registInfo.getPersonName();
                    // read registInfo.departmentName
                    viewModelRegistInfoDepartmentName = registInfo.getDepartmentName();
                    // read registInfo.registCode
                    viewModelRegistInfoRegistCode = registInfo.getRegistCode();
                }
        }
        // The confirm button and the close image share one listener, so the view model's onClick
        // must tell them apart by the view it receives.
        if ((dirtyFlags & 0x24L) != 0) {

            this.confirmButton.setOnClickListener(viewModelClickListener);
            this.closeImage.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Each write below runs under the same mask as the value it uses, so a value is never
            // written unless it was just computed.
            this.actionTimeLayout.setVisibility(viewModelShowActionTimeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The library's setText adapter leaves a TextView alone when its text is already the
            // same, so repeating this block on rebind-all changes little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitDisplayText, viewModelRegistInfoRegistVisitDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelRegistInfoRegistAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, viewModelRegistInfoRegistComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personNameText, viewModelRegistInfoPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personTelText, viewModelRegistInfoPersonTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelRegistInfoRegistStatDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, viewModelRegistInfoRegistCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalNameText, viewModelRegistInfoHospitalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalAddressText, viewModelRegistInfoHospitalAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.registTimeText, viewModelRegistInfoRegistTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actualTimeText, viewModelRegistInfoRegistActualTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentNameText, viewModelRegistInfoDepartmentName);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Shows or hides the whole cancel area, not just a button, using the visibility
            // computed under 0x26.
            this.cancelContainer.setVisibility(viewModelShowCancelButtonViewVISIBLEViewGONE);
        }
        // The toolbar's own pending work runs last, after this layout's views are written.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each setValue call.
         */
        private com.nordaria.pukangbao.personal.order.MyHospitalAppointmentDetailViewModel value;
        /**
         * Returns itself once bound, or null when given null, so its result can be passed straight
         * to setOnClickListener.
         */
        public ViewModelClickListener setValue(com.nordaria.pukangbao.personal.order.MyHospitalAppointmentDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards each click with its view to the view model last given to setValue.
            this.value.onClick(view); 
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): showCancelButton
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): showActionTime
        flag 4 (0x10L): registInfo
        flag 5 (0x20L): null
        flag 6 (0x40L): showActionTime.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): showActionTime.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): showCancelButton.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): showCancelButton.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
