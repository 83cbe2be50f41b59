/*
 * Binds the password form layout to a SetPasswordFragment. The constructor maps tagged views,
 * id-located views and the included toolbar into slots. setFragment and toolbar changes set bits
 * in mDirtyFlags, and executeBindings reads and clears those bits under the lock, then re-attaches
 * the click listeners. The send-code and commit buttons share one listener that forwards to the
 * fragment's onClick, while the voice-code link forwards to requestVoiceVerification. Each
 * listener wrapper is created once and reused, with only its target fragment replaced.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.login.register.SetPasswordFragment;

public class FragmentSetInitialPasswordBindingImpl extends FragmentSetInitialPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: index 0 is the root, 1 to 3 the tagged text views, 4 the toolbar include,
        // and 5 to 8 the edit texts found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The root (slot 0) includes the toolbar layout into slot 4, so that slot holds a
        // ToolbarBinding rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        // The edit texts carry no binding tags, so each one is located by its resource id and
        // mapped to its slot here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_capture, 6);
        sViewsWithIds.put(R.id.et_mobile, 5);
        sViewsWithIds.put(R.id.et_set_password_confirm, 8);
        sViewsWithIds.put(R.id.et_set_password_new, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mFragmentRequestVoiceVerificationAndroidViewViewOnClickListener;

    public FragmentSetInitialPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the slot array that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSetInitialPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the toolbar binding, reported to
        // onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags used only to locate these views during mapping are cleared once the views are
        // held.
        this.mboundView0.setTag(null);
        this.btSendMsg.setTag(null);
        this.commit.setTag(null);
        this.tvVoiceVerification.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // A full invalidate at the start means the first pass sets or clears the listeners even
        // before any fragment is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It overwrites any pending bits because it lies
                // inside the 0x6 mask, so executeBindings redoes everything anyway.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so the same pass refreshes its bindings.
        setPasswordToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending for this binding as well.
        if (setPasswordToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is known here; any other id returns false, so a caller can tell the
        // variable does not belong to this layout.
        if (BR.fragment == variableId) {
            setFragment((SetPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable SetPasswordFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 marks the fragment as changed; it falls inside the 0x6 mask that
            // executeBindings tests before rebuilding the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        // requestRebind schedules executeBindings rather than running it now, so several setters
        // called before the next frame share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so any lifecycle-aware data it binds is
        // observed under this screen's owner.
        setPasswordToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSetPasswordToolbar((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetPasswordToolbar(com.nordaria.pukangbao.databinding.ToolbarBinding SetPasswordToolbar, int fieldId) {
        // Only a whole-binding change (BR._all) of the toolbar marks 0x1. Because 0x1 is outside
        // the 0x6 mask, the resulting pass leaves the listeners alone and only runs the toolbar's
        // bindings.
        if (fieldId == BR._all) {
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
            // The flags are copied and zeroed under the lock, so a setter called during this pass
            // marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetPasswordFragment fragment = mFragment;
        View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;
        View.OnClickListener fragmentRequestVoiceVerificationAndroidViewViewOnClickListener = null;

        // Example: after setFragment alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the
        // listeners are rebuilt. After a toolbar change alone the flags are 0x1, and this block is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null fragment both listener locals stay null, so the block below removes
                // the click listeners.
                if (fragment != null) {
                    // read fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::requestVoiceVerification
                    fragmentRequestVoiceVerificationAndroidViewViewOnClickListener = (((mFragmentRequestVoiceVerificationAndroidViewViewOnClickListener == null) ? (mFragmentRequestVoiceVerificationAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentRequestVoiceVerificationAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // The send button and commit share one listener instance, so the fragment's onClick
            // receives both clicks and can tell them apart only by the view argument.
            this.btSendMsg.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.tvVoiceVerification.setOnClickListener(fragmentRequestVoiceVerificationAndroidViewViewOnClickListener);
            this.commit.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        // Runs after the listeners are set, so the nested toolbar binding settles in the same
        // pass.
        executeBindingsOn(setPasswordToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SetPasswordFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener rather than one
         * without a target; otherwise it returns itself for use in the assignment.
         */
        public OnClickListenerImpl setValue(SetPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
    /**
     * Same wrapper pattern as above, but clicks are forwarded to the fragment's
     * requestVoiceVerification.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SetPasswordFragment value;
        public OnClickListenerImpl1 setValue(SetPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.requestVoiceVerification(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setPasswordToolbar
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
