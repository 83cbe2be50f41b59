/*
 * Binds the vaccine payment layout with two observed slots: slot 0 holds the view model and slot 1
 * its userMobile field. A field-id-0 notice on either slot, setViewModel or invalidateAll sets
 * dirty bit 1 and requests a rebind. executeBindings then clears the bits, re-points slot 1,
 * copies a changed phone number into phoneInput and runs the toolbar's pass.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.function.vaccine.VaccinePayViewModel;

public class ActivityVaccinePayBindingImpl extends ActivityVaccinePayBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve binding slots; the toolbar included under the root, slot 0, is placed in slot 11.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{11}, new int[]{R.layout.toolbar});
        sViewsWithIds = null;
    }

    /** Every bit set until the first pass; any change then sets bit 1. */
    private long mDirtyFlags = -1;

    public ActivityVaccinePayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityVaccinePayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching slots 0 and 1 used by updateRegistration.
        super(bindingComponent, root, 2
                , (ToolbarBinding) bindings[11]
                , (FrameLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (EditText) bindings[5]
                , (Button) bindings[6]
                , (EditText) bindings[7]
                , (TextView) bindings[8]
                , (CheckBox) bindings[9]
                , (Button) bindings[10]);
        this.rootView.setTag(null);
        this.amountText.setTag(null);
        this.orderCodeText.setTag(null);
        this.orderTimeText.setTag(null);
        this.phoneInput.setTag(null);
        this.getCodeButton.setTag(null);
        this.smsCodeInput.setTag(null);
        this.messageTip.setTag(null);
        this.agreementCheckBox.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Also invalidates the toolbar so its views are rebound in the same pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts too, since executeBindingsOn runs it from this
        // binding's pass.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 16 is accepted; any other id returns false so the caller learns the
        // variable was not set.
        if (16 == variableId) {
            setViewModel((VaccinePayViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VaccinePayViewModel viewModel) {
        // Moves observation in slot 0 to the new model, dropping the old one, before the field is
        // stored.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed view model or field rebinds the whole layout.
        if (fieldId != 0) {
            // Example: userMobile.set(value) notifies with field id 0, so bit 1 is set and true is
            // returned. A notice naming a specific property id is ignored here.
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VaccinePayViewModel viewModel = this.mViewModel;
        if (dirtyFlags != 0) {
            ObservableField<String> userMobile = viewModel == null ? null : viewModel.userMobile;
            // Follows the current model's field; a null model or field clears slot 1.
            updateRegistration(1, userMobile);
            String mobile = userMobile == null ? null : userMobile.get();
            // Skipping equal text keeps setText from resetting the cursor while the user types; a
            // null value leaves the input as it is.
            if (mobile != null && !mobile.contentEquals(phoneInput.getText())) {
                phoneInput.setText(mobile);
            }
        }
        // Runs even when this layout had nothing dirty, so the toolbar's own pending changes are
        // applied.
        executeBindingsOn(titleBar);
    }
}
