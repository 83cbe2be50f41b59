/*
 * Binds the edit-address layout to an EditAddressViewModel. The three EditTexts show the address
 * bean's address, consignee name and telephone, statusView shows the addressText string, and
 * statusView and actionView send clicks to the view model. The view model itself is only stored:
 * setViewModel marks bit 0x8. The two ObservableFields it exposes are registered in
 * executeBindings, so their later changes set 0x1 or 0x2 and trigger a rebind. Each pass rewrites
 * only the views whose mask includes a set bit, then runs the included toolbar's bindings.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.nordaria.pukangbao.R;

public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Includes the toolbar layout under root index 0 into slot 6. No view is found by id, so
        // sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
                new String[] {"toolbar"},
                new int[] {6},
                new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private ActivityEditAddressBindingImpl.EditAddressClickListener mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Bits are 0x1 address field, 0x2 addressText field, 0x4 toolbar, 0x8 view model set and 0x10
     * full rebind. The all-ones start is replaced with 0x10 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Going by the constructor's casts, the seven slots are 0 root, 1 name, 2 phone, 3 status,
        // 4 address, 5 action and 6 toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEditAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching onFieldChange's cases. The arguments follow the superclass
        // order: toolbar, then the address, name and phone edits, then the status and action
        // views.
        super(bindingComponent, root, 3
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.addressEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every view is set even before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x10 is in every mask, so the next pass rereads
                // everything.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is accepted; any other id returns false, and a value of the wrong type fails
        // the cast.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.personal.address.EditAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.personal.address.EditAddressViewModel ViewModel) {
        // The view model is not registered as an observed field; only the ObservableFields read
        // from it during executeBindings are.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Local ids are 0 for the address field, 1 for addressText and 2 for the toolbar. A true
        // result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onAddressChanged((androidx.databinding.ObservableField<com.nordaria.pukangbao.model.UserAddressListInfo.AddressListBean>) object, fieldId);
            case 1 :
                return onStringChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onToolbarChanged((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * This handler and the two below act only on field id 0; any other id returns false and causes
     * no rebind.
     */
    private boolean onAddressChanged(androidx.databinding.ObservableField<com.nordaria.pukangbao.model.UserAddressListInfo.AddressListBean> Address, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onStringChanged(androidx.databinding.ObservableField<java.lang.String> String, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onToolbarChanged(com.nordaria.pukangbao.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change during the pass leaves
            // new bits for the next rebind.
            mDirtyFlags = 0;
        }
        // All outputs start as null, so a missing view model or bean clears the matching views.
        com.nordaria.pukangbao.personal.address.EditAddressViewModel viewModel = this.viewModel;
        java.lang.String stringAddressGetUaConsigneeTelephone = null;
        java.lang.String stringAddressGetUaAddress = null;
        com.nordaria.pukangbao.model.UserAddressListInfo.AddressListBean address = null;
        java.lang.String stringAddressGetUaConsigneeName = null;
        androidx.databinding.ObservableField<com.nordaria.pukangbao.model.UserAddressListInfo.AddressListBean> addressGet = null;
        androidx.databinding.ObservableField<java.lang.String> addressText = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        java.lang.String addressTextGet = null;

        // 0x1b is the union of the masks below, so a toolbar-only change (0x4) skips every read.
        // For example, addressText.set(...) gives 0x2: 0x18 and 0x19 are zero and 0x1a matches, so
        // only statusView's text changes and the three EditTexts keep what the user typed.
        if ((dirtyFlags & 0x1bL) != 0) {



                if ((dirtyFlags & 0x18L) != 0) {
                        // The same listener instance is reused and repointed at the current view
                        // model; without one it stays null.
                        if (viewModel != null) {
                            // read viewModel::onClick
                            viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new ActivityEditAddressBindingImpl.EditAddressClickListener()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }

        if ((dirtyFlags & 0x19L) != 0) {


                        // read viewModel.address
                        addressGet = null;
                        if (viewModel != null) {
                            // read viewModel.address
                            addressGet = viewModel.getAddress();
                        }

                        // Registered as local field 0 on each pass, which follows a replaced field
                        // object; null unregisters it.
                        updateRegistration(0, addressGet);


                        if (addressGet != null) {
                            // read viewModel.address.get()
                            address = addressGet.get();
                        }


                        // A null bean leaves all three strings null, which empties the EditTexts.
                        if (address != null) {
                            // read viewModel.address.get().uaAddress
                            stringAddressGetUaAddress = address.getUaAddress();
                            // read viewModel.address.get().uaConsigneeTelephone
                            stringAddressGetUaConsigneeTelephone = address.getUaConsigneeTelephone();
                            // read viewModel.address.get().uaConsigneeName
                            stringAddressGetUaConsigneeName = address.getUaConsigneeName();
                        }
                }
        if ((dirtyFlags & 0x1aL) != 0) {


                        // read viewModel.addressText
                        addressText = null;
                        if (viewModel != null) {
                            // read viewModel.addressText
                            addressText = viewModel.getAddressText();
                        }

                        // Registered as local field 1 in the same way.
                        updateRegistration(1, addressText);


                        if (addressText != null) {
                            // read viewModel.addressText.get()
                            addressTextGet = addressText.get();
                        }
                }
        }
        // A null listener removes clicking from both views.
        if ((dirtyFlags & 0x18L) != 0) {

            this.statusView.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.actionView.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        // Runs for an address field change, a new view model or a full rebind.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, stringAddressGetUaAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, stringAddressGetUaConsigneeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, stringAddressGetUaConsigneeTelephone);
        }
        // statusView receives both this text and, under 0x18, the click listener.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, addressTextGet);
        }
        // Runs the toolbar's pending bindings on every pass.
        executeBindingsOn(toolbar);
    }

    /**
     * Forwards each click, with the clicked view, to the stored view model's onClick.
     */
    public static class EditAddressClickListener implements android.view.View.OnClickListener{
        private com.nordaria.pukangbao.personal.address.EditAddressViewModel value;
        public EditAddressClickListener setValue( com.nordaria.pukangbao.personal.address.EditAddressViewModel value ) {
            this.value = value;
            // Null for a null view model, so the binding clears the click listener rather than
            // installing one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
