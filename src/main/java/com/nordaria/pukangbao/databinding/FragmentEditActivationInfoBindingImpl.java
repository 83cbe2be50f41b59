/*
 * Binds the activation-info edit layout to an EditActivationInfoFragment. Six
 * ObservableField<String> values from the fragment fill six EditTexts, a terms TextView gets
 * styled text from a string resource, and an included toolbar binding is driven alongside.
 * setFragment, or a change in an observed field, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags, re-reads and re-registers only the fields
 * whose bits are set, and writes text only into the matching views. Because registrations are
 * renewed on each pass, a replaced fragment's fields stop driving the views.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import com.nordaria.pukangbao.R;

public class FragmentEditActivationInfoBindingImpl extends FragmentEditActivationInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 slots are: 0 the root LinearLayout; 1–6 EditTexts and 7 a TextView, which are the
        // views this class writes text into; 8 the toolbar, included directly in slot 0; and 9–20
        // the views listed below by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0,
                new String[] {"toolbar"},
                new int[] {8},
                new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_a, 9);
        sViewsWithIds.put(R.id.tv_b, 10);
        sViewsWithIds.put(R.id.tv_c, 11);
        sViewsWithIds.put(R.id.tv_d, 12);
        sViewsWithIds.put(R.id.tv_e, 13);
        sViewsWithIds.put(R.id.cb_is_long_valid_date, 14);
        sViewsWithIds.put(R.id.tv_f, 15);
        sViewsWithIds.put(R.id.bt_send_msg, 16);
        sViewsWithIds.put(R.id.rl_captcha, 17);
        sViewsWithIds.put(R.id.tv_g, 18);
        sViewsWithIds.put(R.id.et_capture, 19);
        sViewsWithIds.put(R.id.bt_edit_activation_next, 20);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentEditActivationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentEditActivationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local field ids: 0–5 for the fragment's observable fields
        // registered in executeBindings, and 6 for the toolbar, as dispatched by onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.CheckBox) bindings[14]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[8]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            );
        // The tags of the views that receive text, and of the root, are reset after mapBindings
        // has placed them in their slots.
        this.editIdentityNumber.setTag(null);
        this.editIdCardEndDate.setTag(null);
        this.editIdCardStartDate.setTag(null);
        this.editInsuredGroup.setTag(null);
        this.editMobile.setTag(null);
        this.editIdCardName.setTag(null);
        this.rootLayout.setTag(null);
        this.textTerms.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so a full refresh rewrites every
                // view. That includes textTerms, which no other bit updates.
                mDirtyFlags = 0x100L;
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
        // Pending toolbar work counts too, so this reports true until both bindings are settled.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 maps to the fragment; any other id returns false without side effects.
        if (16 == variableId) {
            setFragment((com.nordaria.pukangbao.login.activate.EditActivationInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.nordaria.pukangbao.login.activate.EditActivationInfoFragment Fragment) {
        // The fragment's fields are not read here. Bit 0x80 makes the next executeBindings call
        // every getter and move each registration to the new fragment's fields.
        // notifyPropertyChanged reports the change to listeners of this binding under id 16.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from registration slot localFieldId to the handler that sets that slot's
        // bit. Unknown slots return false, which means no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeField3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeField4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeField5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeToolbar((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the bit; returning true tells the caller that a rebind is needed, and
     * other field ids are ignored. Example: setting a new value on the mobile field arrives as
     * slot 0 and sets 0x1.
     */
    private boolean onChangeField0(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField1(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField2(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField3(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField4(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField5(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is left out of every mask in executeBindings, so a toolbar change alone rewrites no
     * view of this layout; the toolbar's own bindings run through executeBindingsOn at the end.
     */
    private boolean onChangeToolbar(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means changes that arrive during the pass set
        // fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxField4 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxField2 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxField1 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxField5 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxField0 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxField3 = null;
        com.nordaria.pukangbao.login.activate.EditActivationInfoFragment fragment = mFragment;
        androidx.databinding.ObservableField<java.lang.String> field4 = null;
        androidx.databinding.ObservableField<java.lang.String> field2 = null;
        androidx.databinding.ObservableField<java.lang.String> field1 = null;
        androidx.databinding.ObservableField<java.lang.String> field5 = null;
        androidx.databinding.ObservableField<java.lang.String> field0 = null;
        androidx.databinding.ObservableField<java.lang.String> field3 = null;

        // 0x1bf covers every bit except the toolbar's 0x40, so this block is skipped when only the
        // toolbar changed.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // 0x181 is the full refresh 0x100, the fragment bit 0x80 and the mobile bit 0x1.
            // Example: if only idCardName changed, dirtyFlags is 0x4, so only the 0x184 block runs
            // and only editIdCardName is rewritten; the other locals stay null but are never
            // applied.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (fragment != null) {
                        // read fragment.mobile
                        field0 = fragment.getMobile();
                    }
                    // Called even when field0 is null, which drops any earlier registration in
                    // slot 0. With a non-null field, later changes reach this binding through
                    // onChangeField0.
                    updateRegistration(0, field0);
                // A null fragment or a null field leaves the local string null, so setText below
                // receives null for that view.
                if (field0 != null) {
                    // read fragment.mobile.get()
                    androidxDatabindingViewDataBindingSafeUnboxField0 = field0.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (fragment != null) {
                        // read fragment.insuredGroup
                        field1 = fragment.getInsuredGroup();
                    }
                    updateRegistration(1, field1);
                if (field1 != null) {
                    // read fragment.insuredGroup.get()
                    androidxDatabindingViewDataBindingSafeUnboxField1 = field1.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (fragment != null) {
                        // read fragment.idCardName
                        field2 = fragment.getIdCardName();
                    }
                    updateRegistration(2, field2);
                if (field2 != null) {
                    // read fragment.idCardName.get()
                    androidxDatabindingViewDataBindingSafeUnboxField2 = field2.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (fragment != null) {
                        // read fragment.idCardEndDate
                        field3 = fragment.getIdCardEndDate();
                    }
                    updateRegistration(3, field3);
                if (field3 != null) {
                    // read fragment.idCardEndDate.get()
                    androidxDatabindingViewDataBindingSafeUnboxField3 = field3.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (fragment != null) {
                        // read fragment.identityNumber
                        field4 = fragment.getIdentityNumber();
                    }
                    updateRegistration(4, field4);
                if (field4 != null) {
                    // read fragment.identityNumber.get()
                    androidxDatabindingViewDataBindingSafeUnboxField4 = field4.get();
                }
            }
            // 0x1a0 pairs the start-date bit 0x20 with the fragment and full-refresh bits; each of
            // the six blocks follows this pattern with its own bit.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (fragment != null) {
                        // read fragment.idCardStartDate
                        field5 = fragment.getIdCardStartDate();
                    }
                    updateRegistration(5, field5);
                if (field5 != null) {
                    // read fragment.idCardStartDate.get()
                    androidxDatabindingViewDataBindingSafeUnboxField5 = field5.get();
                }
            }
        }
        // The writes use the same masks as the reads above, so a view is written exactly when its
        // value was just read, and no write depends on another.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editIdentityNumber, androidxDatabindingViewDataBindingSafeUnboxField4);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editIdCardEndDate, androidxDatabindingViewDataBindingSafeUnboxField3);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editIdCardStartDate, androidxDatabindingViewDataBindingSafeUnboxField5);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editInsuredGroup, androidxDatabindingViewDataBindingSafeUnboxField1);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editMobile, androidxDatabindingViewDataBindingSafeUnboxField0);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editIdCardName, androidxDatabindingViewDataBindingSafeUnboxField2);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Html.fromHtml turns the markup in the string resource into styled text. It runs only
            // on a full refresh because it depends on no variable or field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTerms, android.text.Html.fromHtml(textTerms.getResources().getString(R.string.login_voice_code)));
        }
        // Runs the toolbar's pending bindings after this layout's own writes.
        executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
