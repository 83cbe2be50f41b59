/*
 * Binds the registration authorisation layout, whose only data-driven part is the register
 * button's click listener, routed to the fragment's onClick through one reusable listener object.
 * Three dirty bits drive the work: a toolbar change (1), a new fragment (2) and a full
 * invalidation (4), and only the last two re-wire the button. The included toolbar is invalidated,
 * checked, given the lifecycle owner and run along with this binding, and the fragment is accepted
 * under the BR.vm variable id.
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
import com.nordaria.pukangbao.login.register.RegisterClauseFragment;

public class FragmentRegisterClauseBindingImpl extends FragmentRegisterClauseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the register button, 2 the toolbar include, and 3 to 5 the
        // web view, tick box and signature image found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_check_clause, 4);
        sViewsWithIds.put(R.id.iv_signature, 5);
        sViewsWithIds.put(R.id.wv_content, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentRegisterClauseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterClauseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which onFieldChange treats as the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to find the button, so the view's tag is
        // free again.
        this.btnRegister.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 4 rather than or-ing drops other pending bits, which loses nothing
                // because 4 alone makes executeBindings redo all the work it handles.
                mDirtyFlags = 0x4L;
        }
        registerClauseToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (registerClauseToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted, and the value must be a RegisterClauseFragment or the cast
        // throws; any other id returns false.
        if (BR.vm == variableId) {
            setFragment((RegisterClauseFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable RegisterClauseFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        registerClauseToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar; changes reported for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterClauseToolbar((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterClauseToolbar(com.nordaria.pukangbao.databinding.ToolbarBinding RegisterClauseToolbar, int fieldId) {
        // Only BR._all, a change of every property, marks bit 1; a change to one named toolbar
        // property returns false and causes no rebind here.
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
            // Taking and resetting the flags under the lock lets a change that arrives during this
            // pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterClauseFragment fragment = mFragment;
        View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // Mask 6 covers a new fragment (2) and a full invalidation (4); a toolbar change alone
        // gives 1 & 6 = 0, so the button keeps its listener.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null fragment the listener stays null and the button loses its click
                // handler below; otherwise one cached OnClickListenerImpl is created on first use
                // and re-pointed at the current fragment.
                if (fragment != null) {
                    // read fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnRegister.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        // The toolbar runs its bindings on every pass, whatever the flags.
        executeBindingsOn(registerClauseToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private RegisterClauseFragment value;
        /**
         * Returns null for a null target so that no listener gets installed, and otherwise returns
         * itself, so one instance can be reused across passes.
         */
        public OnClickListenerImpl setValue(RegisterClauseFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // executeBindings only calls setValue with a non-null fragment, so value is set
            // whenever this instance is attached to the button.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerClauseToolbar
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
