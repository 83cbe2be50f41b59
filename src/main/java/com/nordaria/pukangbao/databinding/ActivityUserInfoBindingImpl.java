/*
 * Keeps the user-info screen in step with a UserInfoViewModel: it shows the mobile number of the
 * view model's current user and routes clicks on seven views to the view model's onClick.
 * setViewModel watches the view model in observation slot 1, and executeBindings watches its
 * mUserInfo field in slot 0. A change in either reaches onFieldChange, which sets a bit in
 * mDirtyFlags and lets the base class schedule a rebind. executeBindings takes and clears those
 * bits under the object lock, re-reads only what the set bits need, then runs the included
 * toolbar's own bindings. The toolbar is tracked in slot 2 and is invalidated, checked and given
 * the lifecycle owner together with this binding.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.nordaria.pukangbao.R;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, matching indexes 0 through 13 in the constructor. The toolbar include sits
        // under the root view in slot 0 and fills slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {9},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 10 to 13, after slots 0 to 9, which hold the tagged views
        // and the toolbar.
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.setting_version_tv, 11);
        sViewsWithIds.put(com.nordaria.pukangbao.R.id.hidden_item_layout, 12);
        sViewsWithIds.put(com.nordaria.pukangbao.R.id.test_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private ViewModelClickListener mViewModelOnClickAndroidViewViewOnClickListener;

    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must equal the one given to IncludedLayouts, or bindings[10] and
        // bindings[11] to bindings[13] would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observation slots that onFieldChange handles: 0 for the userInfo
        // field, 1 for the view model and 2 for the toolbar. Each cast must match the view type at
        // that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Tagged views have their layout tags cleared once they are held in fields; the views
        // found by id (slots 10 to 13) and the toolbar include are left as they are.
        this.tvTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlHeadImage.setTag(null);
        this.rlSex.setTag(null);
        this.tvSex.setTag(null);
        this.rlTel.setTag(null);
        this.tvTel.setTag(null);
        this.vInfo.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass binds every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the bit set only by invalidateAll, and it lies
                // inside both masks used in executeBindings (0xb and 0xa), so it covers any bits
                // that were already pending.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is a separate binding with its own flags, so it has to be invalidated on its
        // own.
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
        // Pending work in the included toolbar also counts, because executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is taken and sent to setViewModel; any other id returns false, so
        // the caller can tell that this layout doesn't use the variable.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.personal.setting.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.personal.setting.UserInfoViewModel ViewModel) {
        // Moves the observation in slot 1 to the new view model and drops the old one; a null view
        // model simply ends the observation.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 lies in both masks 0xb and 0xa, so the next pass re-reads the mobile number
            // and rewires the click listener.
            mDirtyFlags |= 0x2L;
        }
        // Lets anything observing this binding hear that variable 16 changed before the rebind is
        // requested.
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
        // Slot numbers match the registrations: 0 is made in executeBindings, 1 in setViewModel
        // and 2 for the toolbar include. The return value tells the base class whether a rebind is
        // needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfo((androidx.databinding.ObservableField<com.nordaria.pukangbao.model.UserInfo>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.nordaria.pukangbao.personal.setting.UserInfoViewModel) object, fieldId);
            case 2 :
                return onChangeToolbar((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(androidx.databinding.ObservableField<com.nordaria.pukangbao.model.UserInfo> ViewModelUserInfo, int fieldId) {
        // Only field id 0 marks the user field dirty; other ids return false and cause no rebind.
        // Flag 0x1 lies only in mask 0xb, so this refreshes the mobile text and leaves the
        // listeners alone.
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
    private boolean onChangeViewModel(com.nordaria.pukangbao.personal.setting.UserInfoViewModel ViewModel, int fieldId) {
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
    private boolean onChangeToolbar(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Flag 0x4 is in neither mask used by executeBindings; the toolbar updates
                        // itself through executeBindingsOn(toolbar) at the end of each pass.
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
            // Taking the bits and clearing them in one locked step means a change that arrives
            // while binding runs sets fresh bits and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserInfoMobile = null;
        com.nordaria.pukangbao.personal.setting.UserInfoViewModel viewModel = mViewModel;
        com.nordaria.pukangbao.model.UserInfo viewModelUserInfoGet = null;
        androidx.databinding.ObservableField<com.nordaria.pukangbao.model.UserInfo> viewModelUserInfo = null;
        ViewModelClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // Mask 0xb covers flags 0x1, 0x2 and 0x8. For example, after only the userInfo field
        // fires, dirtyFlags is 0x1: 0x1 & 0xb is nonzero, so the mobile number is read again,
        // while 0x1 & 0xa is 0, so the listeners are left alone.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.mUserInfo;
                }
                // Re-registering slot 0 on each pass moves observation to whichever
                // ObservableField the current view model holds; with a null view model the slot
                // gets null and the old field stops being watched.
                updateRegistration(0, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.get()
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }


                // A null anywhere along viewModel, mUserInfo or its value leaves the mobile number
                // null, and that null is what setText receives.
                if (viewModelUserInfoGet != null) {
                    // read viewModel.userInfo.get().mobile
                    viewModelUserInfoMobile = viewModelUserInfoGet.getMobile();
                }
        }
        // Mask 0xa covers only flags 0x2 and 0x8, so the listener depends on the view model itself
        // and not on its user field.
        if ((dirtyFlags & 0xaL) != 0) {

            if (viewModel != null) {
                // One listener object is created once and reused on later passes; only the view
                // model it forwards to is swapped.
                if (mViewModelOnClickAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickAndroidViewViewOnClickListener = new ViewModelClickListener();
                }
                // setValue returns null when given null, but this branch runs only for a non-null
                // view model; otherwise the local listener stays null.
                viewModelOnClickAndroidViewViewOnClickListener = mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null view model, all seven views get a null listener, which removes their
            // click handling.
            this.tvTitle.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.rlHeadImage.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.rlSex.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvSex.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.rlTel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.tvTel.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
            this.vInfo.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelUserInfoMobile);
        }
        // Runs the toolbar's pending bindings last, in the same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        private com.nordaria.pukangbao.personal.setting.UserInfoViewModel value;
        /**
         * Returns itself only when a target is set, so a null view model yields no listener at
         * all.
         */
        public ViewModelClickListener setValue(com.nordaria.pukangbao.personal.setting.UserInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the view model last given to setValue.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
