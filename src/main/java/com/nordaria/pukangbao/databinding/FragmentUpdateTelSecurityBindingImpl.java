/*
 * Binds the phone-change security layout to an UpdateTelSecurityFragment, which itself serves as
 * the View.OnClickListener. setFragment sets a dirty bit and schedules a pass. executeBindings
 * then sets the fragment as listener on the send and voice-tip views and on two further text views
 * held only in this class. No nested binding or observable field is involved, so onFieldChange
 * never reports a change.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.R;

/**
 * Binding of layout/fragment_update_tel_security.xml: the root is tagged layout/fragment_update_tel_security_0,
 * the bound views binding_N.
 */
public class FragmentUpdateTelSecurityBindingImpl extends FragmentUpdateTelSecurityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The number and code views are found by resource id, and
        // the rest by binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mobile, 1);
        sViewsWithIds.put(R.id.et_code, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public FragmentUpdateTelSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 mobile, 2 code, 3 send, 4 voice tip, and 5 and 6 two further
        // clickable text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateTelSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange returns false whatever it is
        // given.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags of the tag-located views once they are held; tvMobile and etCode
        // are located by id and are not touched here.
        this.tvSendMessage.setTag(null);
        this.tvVoiceTip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it lies in the 0x3 mask, so the next pass sets
                // all four listeners.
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
        // Only BR.fragment is accepted; any other id returns false.
        if (BR.fragment == variableId) {
            setFragment((com.nordaria.pukangbao.personal.setting.UpdateTelSecurityFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.nordaria.pukangbao.personal.setting.UpdateTelSecurityFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // 0x1 marks the fragment change, which is also inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordaria.pukangbao.personal.setting.UpdateTelSecurityFragment fragment = mFragment;
        // Example: right after construction the flags are 0x2, so this block runs while the
        // fragment is still null, leaving all four views with no listener until setFragment is
        // called.
        if ((dirtyFlags & 0x3L) != 0) {
            // the fragment handles the clicks by view id
            this.tvSendMessage.setOnClickListener(fragment);
            this.tvVoiceTip.setOnClickListener(fragment);
            this.mboundView5.setOnClickListener(fragment);
            this.mboundView6.setOnClickListener(fragment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
