/*
 * Binds the reset-password screen layout to a ResetPwdViewModel. The constructor maps the inflated
 * view tree into a nine-slot array, keeps four tagged views, and forces a first full rebind.
 * Setters and observable callbacks only OR bits into mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later swaps those flags for zero, reads the model's
 * reset-success field, toggles the root layout's visibility, wires the two buttons' click
 * listeners, and then runs the three included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each cascade to the included bindings, so changes to the flag layout must keep
 * the flag map at the end in step.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.login.pwd.ResetPwdViewModel;

public class ActivityResetPwdBindingImpl extends ActivityResetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 are tagged views read in the constructor, slots 5 to 7 hold included
        // layouts, and slot 8 is the one view found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The view at slot 1 hosts two includes, whose bindings land in slots 5 and 6. The three
        // arrays are parallel, so tag names, slots and layouts must stay aligned by position.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar", "item_reset_pwd_with_mobile"},
            new int[] {5, 6},
            new int[] {R.layout.toolbar, R.layout.item_reset_pwd_with_mobile});
        // The view at slot 3 hosts a further toolbar include, bound into slot 7.
        sIncludes.setIncludes(3, 
            new String[] {"toolbar"},
            new int[] {7},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views reached by id rather than by a binding tag go in this table; tv_send_code lands in
        // slot 8.
        sViewsWithIds.put(R.id.tv_send_code, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout3;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.TextView confirmButton;
    @NonNull
    private final android.widget.TextView sendCodeButton;
    // variables
    private ActivityResetPwdBindingImpl.ResetPwdSendCodeListener sendCodeListener;
    private ActivityResetPwdBindingImpl.ResetPwdSubmitListener submitListener;

    public ActivityResetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array that the private constructor
        // casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityResetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of locally observed fields, matching the four cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[3]
            , (com.nordaria.pukangbao.databinding.ItemResetPwdWithMobileBinding) bindings[6]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[7]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Each tagged view has its tag reset to null once it is mapped, and setRootTag then ties
        // the root view to this binding.
        this.rootLayout.setTag(null);
        this.rootLayout3 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.confirmButton = (android.widget.TextView) bindings[2];
        this.confirmButton.setTag(null);
        this.sendCodeButton = (android.widget.TextView) bindings[4];
        this.sendCodeButton.setTag(null);
        setRootTag(root);
        // Starting from the invalidateAll bit means the first executeBindings pass sets visibility
        // and listeners even before a model arrives. With a null model, the root is GONE and both
        // buttons get null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: finer bits are replaced by 0x20, which matches
                // both the 0x31 and 0x30 masks in executeBindings, so every expression is
                // recomputed.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        resetPwdWithMobile.invalidateAll();
        secondaryToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout's own flags are checked first under the lock; the included bindings are
            // asked only when nothing is pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (resetPwdWithMobile.hasPendingBindings()) {
            return true;
        }
        if (secondaryToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted and routed to setViewModel. Any other id leaves the
        // binding untouched and returns false, so the caller can tell it was not recognized.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.login.pwd.ResetPwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.login.pwd.ResetPwdViewModel ViewModel) {
        // The model is stored but no observer is registered on it here; only its reset-success
        // field is observed, and that registration happens in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners of this binding are told that id 16 changed, then a rebind is scheduled so the
        // new model is read.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included layouts get the same owner, so they observe under the same lifecycle as
        // this layout.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        resetPwdWithMobile.setLifecycleOwner(lifecycleOwner);
        secondaryToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case casts to the type
        // observed in that slot, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingFlag((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeTitleBinding((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeMobileBinding((com.nordaria.pukangbao.databinding.ItemResetPwdWithMobileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingFlag(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoadingFlag, int fieldId) {
        // Only fieldId 0 sets bit 0x1, which the 0x31 mask in executeBindings picks up to
        // recompute visibility. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(com.nordaria.pukangbao.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        // As with the other handlers, only fieldId 0 records a bit (0x2 here); other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.nordaria.pukangbao.databinding.ToolbarBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileBinding(com.nordaria.pukangbao.databinding.ItemResetPwdWithMobileBinding MobileBinding, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and clearing the flags in one locked step means a change arriving during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingFlag = null;
        int rootLayoutVISIBLERootLayoutGONE = 0;
        com.nordaria.pukangbao.login.pwd.ResetPwdViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingFlagAndroidDatabindingObservableFieldJavaLangBoolean = null;
        ActivityResetPwdBindingImpl.ResetPwdSubmitListener viewModelSubmitListener = null;
        ActivityResetPwdBindingImpl.ResetPwdSendCodeListener viewModelSendCodeListener = null;

        // 0x31 covers the reset-success field (0x1), the model (0x10) and invalidateAll (0x20).
        // For example, setViewModel sets 0x10, and 0x10 & 0x31 is nonzero, so the field is re-read
        // from the new model.
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getResetSuccess()
                    viewModelLoadingFlagAndroidDatabindingObservableFieldJavaLangBoolean = viewModel.getResetSuccess();
                }
                // Slot 0 is re-registered on each pass, so the observer follows the current field,
                // or is dropped when the model or its field is null.
                updateRegistration(0, viewModelLoadingFlagAndroidDatabindingObservableFieldJavaLangBoolean);


                if (viewModelLoadingFlagAndroidDatabindingObservableFieldJavaLangBoolean != null) {
                    // read viewModel.getResetSuccess().get()
                    viewModelLoadingFlag = viewModelLoadingFlagAndroidDatabindingObservableFieldJavaLangBoolean.get();
                }


                // safeUnbox turns a null Boolean into false, so a missing model or an unset field
                // hides the root layout.
                boolean viewModelLoadingFlagGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingFlag);
            // The 0x80 or 0x40 bit is added only to the local copy, recording which branch the
            // value took; mDirtyFlags is not touched.
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelLoadingFlagGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // viewModel.getResetSuccess().get() == false ? View.GONE : View.VISIBLE
                rootLayoutVISIBLERootLayoutGONE = ((viewModelLoadingFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Listeners depend only on the model, so the 0x30 mask skips them when just the
            // observed field changed (bit 0x1 alone).
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // listener holders are created once and reused on later rebinds
                if (sendCodeListener == null) {
                    sendCodeListener = new ActivityResetPwdBindingImpl.ResetPwdSendCodeListener();
                }
                // setValue returns the holder itself for a non-null model; the same holder is
                // rebound to each new model instead of allocating a new listener.
                viewModelSendCodeListener = sendCodeListener.setValue(viewModel);
                if (submitListener == null) {
                    submitListener = new ActivityResetPwdBindingImpl.ResetPwdSubmitListener();
                }
                viewModelSubmitListener = submitListener.setValue(viewModel);
            }
        }
        if (((dirtyFlags & 0x31L) != 0)) {
            // The root layout is VISIBLE only when the reset-success value is true; false or null
            // gives GONE.
            this.rootLayout.setVisibility(rootLayoutVISIBLERootLayoutGONE);
        }
        // When the model is null both local listener variables stay null, so the click handlers
        // are removed from both buttons.
        if ((dirtyFlags & 0x30L) != 0) {
            this.confirmButton.setOnClickListener(viewModelSubmitListener);
            this.sendCodeButton.setOnClickListener(viewModelSendCodeListener);
        }
        // Included bindings run after this layout's own views, each deciding from its own pending
        // state whether to do work.
        executeBindingsOn(toolbar);
        executeBindingsOn(resetPwdWithMobile);
        executeBindingsOn(secondaryToolbar);
    }
    // Listener Stub Implementations
    public static class ResetPwdSubmitListener implements android.view.View.OnClickListener{
        private ResetPwdViewModel viewModel;
        /**
         * Returning null for a null model means callers install no listener, so onClick never runs
         * with a null viewModel through this path.
         */
        public ResetPwdSubmitListener setValue(ResetPwdViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click on the confirm button is forwarded to the model's onBackClick with the
            // clicked view.
            this.viewModel.onBackClick(arg0);
        }
    }
    public static class ResetPwdSendCodeListener implements android.view.View.OnClickListener{
        private ResetPwdViewModel viewModel;
        public ResetPwdSendCodeListener setValue(ResetPwdViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A click on the send-code button is forwarded to the model's submitReset with the
            // clicked view.
            this.viewModel.submitReset(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getResetSuccess()
        flag 1 (0x2L): toolbarBinding
        flag 2 (0x4L): TitleBinding
        flag 3 (0x8L): MobileBinding
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewModel.getResetSuccess().get() is false
        flag 7 (0x80L): viewModel.getResetSuccess().get() is true
    flag mapping end*/
}
