/*
 * Binds one upload-item row to a view model that affects the views only through click handling.
 * The delete button and the image view get one shared listener that passes clicks on to the view
 * model. The view model is observed at local field 0. So both setViewModel and a whole-object
 * change reported by the view model set bit 0x1, and executeBindings then attaches the listener
 * again. The handler object is created once and pointed at whichever view model is current.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.R;

public class ItemInsuranceClaimsInformationUploadChildBindingImpl extends ItemInsuranceClaimsInformationUploadChildBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views are found by id only, at slots 3 to 5. Slots 0 to 2 (root, image, delete
        // button) are found by their binding tags.
        sViewsWithIds.put(R.id.second_delete_icon, 3);
        sViewsWithIds.put(R.id.reset, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Created the first time executeBindings needs it and reused after that, so a rebind does not
     * allocate a new listener.
     */
    private ClaimsUploadClickHandler mClickHandler;

    public ItemInsuranceClaimsInformationUploadChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemInsuranceClaimsInformationUploadChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed view model.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.deleteButton.setTag(null);
        this.imageView.setTag(null);
        // The root layout has no public field, so it is kept here so its tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.insure.fastrecord.InsuranceClaimsInformationUploadChildItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.insure.fastrecord.InsuranceClaimsInformationUploadChildItemViewModel ViewModel) {
        // Moves the observation from any earlier view model to this one before storing it, so
        // change events come only from the current object.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model registered in setViewModel. Returning true tells
                // the base class to schedule a rebind.
                return onChangeViewModel((com.nordaria.pukangbao.insure.fastrecord.InsuranceClaimsInformationUploadChildItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.insure.fastrecord.InsuranceClaimsInformationUploadChildItemViewModel ViewModel, int fieldId) {
        // Field id 0 is what a whole-object notifyChange reports. A change to one specific
        // property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.pukangbao.insure.fastrecord.InsuranceClaimsInformationUploadChildItemViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListenerNull = null;
        // Mask 0x3 matches a view model change or a full rebind. With a null view model the
        // listener stays null, and the writes below remove the listeners from the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // reuse one click handler bound to the current view model
                    viewModelOnClickAndroidViewViewOnClickListenerNull = ((mClickHandler == null) ? (mClickHandler = new ClaimsUploadClickHandler()) : mClickHandler).bind(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.deleteButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNull);
            this.imageView.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListenerNull);
        }
    }
    public static class ClaimsUploadClickHandler implements android.view.View.OnClickListener{
        private com.nordaria.pukangbao.insure.fastrecord.InsuranceClaimsInformationUploadChildItemViewModel viewModel;
        @Override
        public void onClick(android.view.View arg0) { 
            viewModel.onClick(arg0); 
        }
        /**
         * Returns null for a null view model, which the caller passes to setOnClickListener. The
         * views then drop their listener instead of forwarding clicks to nothing.
         */
        public ClaimsUploadClickHandler bind(com.nordaria.pukangbao.insure.fastrecord.InsuranceClaimsInformationUploadChildItemViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
    // dirty flag: 0x1 viewModel, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
