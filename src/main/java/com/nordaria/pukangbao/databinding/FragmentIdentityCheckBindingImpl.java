/*
 * Binds one IdentityCheckFragment to the identity-check layout. The constructor maps the inflated
 * views, setFragment stores the fragment, and executeBindings copies the fragment's certificate
 * id, name, start date and end date strings into four views and puts one click listener on three
 * views. Bits in mDirtyFlags record what changed: setFragment, invalidateAll and the change
 * callbacks set them, and executeBindings takes and clears them under the same lock and updates
 * only the views whose bits are set. The four ObservableFields are watched through registration
 * slots 0, 1, 2 and 4, so a later set() on one of them marks its bit and schedules another pass.
 * The included toolbar binding is invalidated, rebound and given the lifecycle owner together with
 * this one.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.login.register.IdentityCheckFragment;

public class FragmentIdentityCheckBindingImpl extends FragmentIdentityCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots. The root in slot 0 includes the toolbar layout, whose
        // binding lands in slot 6, and the checkbox is found by its id into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {6},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_is_long_valid_date, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private IdentityCheckClickListener mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentIdentityCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an eight-element array using sIncludes and
        // sViewsWithIds; the private constructor then casts each element to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentIdentityCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots back the observers dispatched in onFieldChange (0 to 4). By
        // argument order, slot 5 becomes titleView, 7 agreeCheckBox, 2 idNumberInput, 4
        // sendCodeView, 3 skipView, 1 nameInput and 6 the toolbar binding.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.nordaria.pukangbao.databinding.ToolbarBinding) bindings[6]
            );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other code.
        this.titleView.setTag(null);
        this.idNumberInput.setTag(null);
        this.sendCodeView.setTag(null);
        this.skipView.setTag(null);
        this.nameInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Setting the full-refresh bit here makes the first pass fill every view even before a
        // fragment is set, so the texts start as null and no click listener is installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so all four texts and the listener are recomputed.
                mDirtyFlags = 0x40L;
        }
        // The toolbar is invalidated too, so its own views are refreshed in the same pass through
        // executeBindingsOn.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit here, or pending work in the toolbar binding, means a pass is still owed.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the one id this binding accepts, and it goes to setFragment; any other id is
        // ignored, and false tells the caller it is not a variable of this layout.
        if (16 == variableId) {
            setFragment((IdentityCheckFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable IdentityCheckFragment Fragment) {
        // Only the reference is stored; the fragment itself gets no observer, and its
        // ObservableFields are registered on the next executeBindings pass. Bit 0x20 lies in every
        // view mask, so that pass rebuilds the listener and rereads all four fields.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding hear that property 16 changed before the rebind is scheduled.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included toolbar binding's lifecycle-aware work in step
        // with this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 certificate id, 1 name, 2 start
        // date, 3 toolbar, 4 end date; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentIdField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFragmentTipField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeToolbar((com.nordaria.pukangbao.databinding.ToolbarBinding) object, fieldId);
            case 4 :
                return onChangeFragmentHintField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method below treats only fieldId 0 as a change: it sets its bit, and returning
     * true asks for a rebind, while any other fieldId returns false and sets nothing.
     */
    private boolean onChangeFragmentNameField(androidx.databinding.ObservableField<java.lang.String> FragmentNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentIdField(androidx.databinding.ObservableField<java.lang.String> FragmentIdField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentTipField(androidx.databinding.ObservableField<java.lang.String> FragmentTipField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.nordaria.pukangbao.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Bit 0x8 lies outside 0x77 and every view mask, so a toolbar change leads to a pass that
        // updates none of this layout's views and only reaches executeBindingsOn(toolbar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentHintField(androidx.databinding.ObservableField<java.lang.String> FragmentHintField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a change arriving during the
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> fragmentNameField = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentIdField = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentTipField = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentHintField = null;
        java.lang.String fragmentIdFieldGet = null;
        IdentityCheckFragment fragment = mFragment;
        java.lang.String fragmentTipFieldGet = null;
        java.lang.String fragmentNameFieldGet = null;
        java.lang.String fragmentHintFieldGet = null;
        IdentityCheckClickListener FragmentOnClickAndroidViewViewOnClickListener = null;

        // Worked example: if only the name field changed, dirtyFlags is 0x2. 0x2 & 0x77 is
        // nonzero, and of the inner masks only 0x62 matches, so just nameInput gets new text while
        // the other views and the listeners keep their values.
        if ((dirtyFlags & 0x77L) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {
                    // With a null fragment the listener local stays null, so titleView,
                    // sendCodeView and skipView have their click listener removed.
                    if (fragment != null) {
                        // read fragment::onClick(android.view.View)
                        if (mFragmentOnClickAndroidViewViewOnClickListener == null) {
                            mFragmentOnClickAndroidViewViewOnClickListener = new IdentityCheckClickListener();
                        }
                        // For a non-null fragment setValue returns the listener itself; one
                        // listener object is kept across passes and only retargeted.
                        FragmentOnClickAndroidViewViewOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (fragment != null) {
                        // read fragment.getCertId()
                        fragmentIdField = fragment.getCertId();
                    }
                    // updateRegistration moves the slot-0 observer to the current field, or drops
                    // it when the fragment or field is null, so a later set() on the certificate
                    // id marks bit 0x1.
                    updateRegistration(0, fragmentIdField);


                    // A null field leaves the text local null, so the view is set to null text.
                    if (fragmentIdField != null) {
                        // read fragment.getCertId().get()
                        fragmentIdFieldGet = fragmentIdField.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (fragment != null) {
                        // read fragment.getName()
                        fragmentNameField = fragment.getName();
                    }
                    updateRegistration(1, fragmentNameField);


                    if (fragmentNameField != null) {
                        // read fragment.getName().get()
                        fragmentNameFieldGet = fragmentNameField.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // Slot 2 watches the start date field, held in the locals named tip, and its
                    // text goes to skipView.
                    if (fragment != null) {
                        // read fragment.getStartDate()
                        fragmentTipField = fragment.getStartDate();
                    }
                    updateRegistration(2, fragmentTipField);


                    if (fragmentTipField != null) {
                        // read fragment.getStartDate().get()
                        fragmentTipFieldGet = fragmentTipField.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // Slot 4 watches the end date field, held in the locals named hint, and its
                    // text goes to sendCodeView.
                    if (fragment != null) {
                        // read fragment.getEndDate()
                        fragmentHintField = fragment.getEndDate();
                    }
                    updateRegistration(4, fragmentHintField);


                    if (fragmentHintField != null) {
                        // read fragment.getEndDate().get()
                        fragmentHintFieldGet = fragmentHintField.get();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The three views share one listener that forwards to the fragment's onClick with the
            // tapped View, which is what tells them apart.
            this.titleView.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
            this.sendCodeView.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
            this.skipView.setOnClickListener(FragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the new text
            // equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.idNumberInput, fragmentIdFieldGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeView, fragmentHintFieldGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skipView, fragmentTipFieldGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, fragmentNameFieldGet);
        }
        // The toolbar binding runs its own pending work after this layout's views are updated.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class IdentityCheckClickListener implements android.view.View.OnClickListener{
        private IdentityCheckFragment value;
        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener, which clears the listener instead of installing one with no target.
         */
        public IdentityCheckClickListener setValue(IdentityCheckFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.idField
        flag 1 (0x2L): fragment.nameField
        flag 2 (0x4L): fragment.tipField
        flag 3 (0x8L): toolbar
        flag 4 (0x10L): fragment.hintField
        flag 5 (0x20L): fragment
        flag 6 (0x40L): null
    flag mapping end*/
}
