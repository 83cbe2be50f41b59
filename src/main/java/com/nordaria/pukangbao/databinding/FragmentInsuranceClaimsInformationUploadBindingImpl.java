/*
 * Binds the claims-upload layout to its view model and keeps the views in step with it. The
 * constructor maps the layout into an indexed array, passes the typed views to the base class,
 * clears their tags and marks everything dirty. setViewModel and the change callbacks set bits in
 * mDirtyFlags while holding the object lock. executeBindings takes a snapshot of those bits,
 * clears them, and reapplies only the dirty parts: the submit click listener, the user-info text
 * read from an observable string, and then the toolbar's own pending bindings.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.hhm.R;

public class FragmentInsuranceClaimsInformationUploadBindingImpl extends FragmentInsuranceClaimsInformationUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has six slots, one per entry of the bindings array. Slot 0, the root, includes
        // the toolbar layout, which lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {3},
            new int[] {R.layout.toolbar});
        // Views that have an id but no expression get fixed slots, 4 for the list and 5 for the
        // progress bar, so the constructor can pick them out by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_father, 4);
        sViewsWithIds.put(R.id.progress, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private InsuranceClaimsInformationUploadViewModelClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    public FragmentInsuranceClaimsInformationUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array. Slot 0 is the root RelativeLayout, 1 the
        // user-info text, 2 the submit button, 3 the toolbar binding, 4 the list and 5 the
        // progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceClaimsInformationUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of observed fields: the view model in slot 0, the toolbar in
        // slot 1 and the userinfo observable in slot 2. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the views that carry expressions.
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userInfoText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first pass pulls every value from whatever model is
        // set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the invalidate-all bit. It falls inside both masks used in
                // executeBindings, 0x9 and 0xd, so every expression runs again. The toolbar keeps
                // its own flags, so it is invalidated separately.
                mDirtyFlags = 0x8L;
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
        // Pending work exists if this binding's own flags are non-zero or the contained toolbar
        // still has work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is handled. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.insure.fastrecord.InsuranceClaimsInformationUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.insure.fastrecord.InsuranceClaimsInformationUploadViewModel ViewModel) {
        // Moves observer slot 0 from the old model to the new one, so later changes arrive in
        // onFieldChange case 0. A null model leaves the slot unobserved.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each handler returns true only for
        // fieldId 0, a change of the whole object, and sets that slot's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.nordaria.pukangbao.insure.fastrecord.InsuranceClaimsInformationUploadViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelUserinfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.nordaria.pukangbao.insure.fastrecord.InsuranceClaimsInformationUploadViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.pukangbao.databinding.ToolbarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserinfo(androidx.databinding.ObservableField<java.lang.String> ViewModelUserinfo, int fieldId) {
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
            // The snapshot is taken and cleared under the lock, so a change made while binding
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserinfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserinfo = null;
        com.nordaria.pukangbao.insure.fastrecord.InsuranceClaimsInformationUploadViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // The mask 0x9 is the view-model bit 0x1 plus the invalidate bit 0x8. The listener is
        // rebuilt only when the model is replaced or everything is invalidated. For example, after
        // setViewModel the flags are 0x1, and 0x1 & 0x9 is non-zero, so this block runs.
        if ((dirtyFlags & 0x9L) != 0) {



                // One listener instance is created lazily and repointed at the current model on
                // each pass. With a null model the local stays null, and the button is left with
                // no listener.
                if (viewModel != null) {
                    // read viewModel.onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new InsuranceClaimsInformationUploadViewModelClickListener()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // The mask 0xd is 0x1 | 0x4 | 0x8. A userinfo change sets only 0x4, so the text is
        // refreshed (0x4 & 0xd is non-zero) while the click listener block is skipped (0x4 & 0x9
        // is 0).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.userinfo
                    viewModelUserinfo = viewModel.userinfo;
                }
                // Re-registers slot 2 to the current model's userinfo field, dropping the previous
                // one. With no model this passes null, so nothing is observed.
                updateRegistration(2, viewModelUserinfo);


                if (viewModelUserinfo != null) {
                    // read viewModel.userinfo.get()
                    viewModelUserinfoGet = viewModelUserinfo.get();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.submitButton.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text is set to null when either the model or its userinfo field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInfoText, viewModelUserinfoGet);
        }
        // The toolbar's pending bindings are flushed after this layout's own views.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class InsuranceClaimsInformationUploadViewModelClickListener implements android.view.View.OnClickListener{
        private com.nordaria.pukangbao.insure.fastrecord.InsuranceClaimsInformationUploadViewModel value;
        /**
         * Returns itself for a non-null model so the call can be assigned inline, and null
         * otherwise so setOnClickListener receives null.
         */
        public InsuranceClaimsInformationUploadViewModelClickListener setValue(com.nordaria.pukangbao.insure.fastrecord.InsuranceClaimsInformationUploadViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click, together with the clicked view, to the view model's onClick.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): viewModel.userinfo
        flag 3 (0x8L): null
    flag mapping end*/
}
