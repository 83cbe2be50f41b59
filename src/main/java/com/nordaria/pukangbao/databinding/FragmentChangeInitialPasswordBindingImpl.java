/*
 * Binds the change-initial-password layout to a ChangeInitialPasswordFragment; the one expression
 * wires the submit text's click listener to the fragment's onClick. setFragment stores the
 * fragment, sets a dirty bit and requests a rebind. executeBindings then takes and clears the bits
 * and reattaches the listener when the fragment bit or the full-invalidation bit is set. The
 * included toolbar is invalidated, checked, given the lifecycle owner and executed with this
 * binding, and its changes arrive through onFieldChange as local field 0.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentChangeInitialPasswordBindingImpl extends FragmentChangeInitialPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root layout 0, submit text 1, included toolbar 2, and the three password
        // fields found by id at 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.nordaria.pukangbao.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordaria.pukangbao.R.id.edit_old_password, 3);
        sViewsWithIds.put(com.nordaria.pukangbao.R.id.edit_new_password, 4);
        sViewsWithIds.put(com.nordaria.pukangbao.R.id.edit_confirm_password, 5);
    }
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    // cached click listener that forwards to the fragment
    private ChangePasswordClickListener clickListener;
    /**
     * Bits: 0x1 toolbar, 0x2 fragment, 0x4 full invalidation; -1 keeps all set until the
     * constructor's invalidateAll writes 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentChangeInitialPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChangeInitialPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, since only the toolbar is observed; the fragment is never
        // registered as an observable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[2]
            );
        this.textSubmit.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so the next pass always reattaches the submit
                // listener.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 selects the fragment; other ids return false untouched.
        if (16 == variableId) {
            setFragment((com.nordaria.pukangbao.login.activate.ChangeInitialPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.nordaria.pukangbao.login.activate.ChangeInitialPasswordFragment Fragment) {
        // No updateRegistration here: the fragment is a plain value, so only another setFragment
        // call triggers a rebind for it.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same owner.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the toolbar is observed, so any other local id reports no change.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Sets 0x1 only on BR._all; that bit is outside 0x6, so a toolbar change leaves the submit
        // listener alone and only executeBindingsOn refreshes the toolbar.
        switch (fieldId) {
            case com.nordaria.pukangbao.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so a setFragment during the pass leaves its bit for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePasswordClickListener fragmentOnClickListener = null;
        com.nordaria.pukangbao.login.activate.ChangeInitialPasswordFragment fragment = this.fragment;

        // Example: after setFragment alone the flags are 0x2, and 0x2 & 0x6 is nonzero; after a
        // toolbar change alone they are 0x1, and the check fails.
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener is created once and reused; a null fragment leaves the local null so
            // the submit text loses its listener.
            if (fragment != null) {
                // read (fragment) ? (fragment::onClick) : (null)
                if (clickListener == null) {
                    clickListener = new ChangePasswordClickListener();
                }
                fragmentOnClickListener = clickListener.setValue(fragment);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.textSubmit.setOnClickListener(fragmentOnClickListener);
        }
        executeBindingsOn(includeToolbar);
    }
    /**
     * Forwards clicks to the fragment's onClick; setValue returns null for a null fragment so the
     * result can be handed straight to setOnClickListener.
     */
    public static class ChangePasswordClickListener implements android.view.View.OnClickListener{
        private com.nordaria.pukangbao.login.activate.ChangeInitialPasswordFragment value;
        public ChangePasswordClickListener setValue(com.nordaria.pukangbao.login.activate.ChangeInitialPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
}
