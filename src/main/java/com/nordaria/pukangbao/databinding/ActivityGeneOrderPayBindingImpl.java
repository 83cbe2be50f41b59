/*
 * Builds the pay screen binding. mapBindings fills 11 slots: the root in 0, the nine views in 1 to
 * 9 and the toolbar binding in 10, found by their tags since no id map is given. The view model is
 * registered as an observable in local slot 0, so its change notifications reach onFieldChange,
 * which sets the dirty bit and lets the base class schedule a rebind. Each pass that finds any bit
 * set reattaches the send-code and pay click listeners to the current view model, then runs the
 * toolbar's bindings.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.function.gene.GeneOrderPayViewModel;

public class ActivityGeneOrderPayBindingImpl extends ActivityGeneOrderPayBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(11);
        // The toolbar is included directly in the root, with its binding stored in slot 10, the
        // last of the 11.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{10}, new int[]{R.layout.toolbar});
        // With no id map, mapBindings finds slots 1 to 9 only through the views' binding tags.
        sViewsWithIds = null;
    }

    /** Every bit set until the first pass; any change then sets bit 1. */
    private long mDirtyFlags = -1;

    public ActivityGeneOrderPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityGeneOrderPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that setViewModel fills with
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[10]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (CheckBox) bindings[8]
                , (Button) bindings[9]);
        // Each view's binding tag is cleared now that mapBindings has used it.
        this.orderIdText.setTag(null);
        this.priceText.setTag(null);
        this.dateText.setTag(null);
        this.phoneEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.sendCodeButton.setTag(null);
        this.voiceTip.setTag(null);
        this.protocolCheck.setTag(null);
        this.payButton.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Invalidates the toolbar too, so a full refresh re-runs its bindings in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as pending here, since it runs from this binding's
        // pass.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 == variableId) {
            setViewModel((GeneOrderPayViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable GeneOrderPayViewModel viewModel) {
        // Registers before storing: the old view model stops being observed and the new one
        // starts, so a replaced view model no longer triggers rebinds; null only unregisters.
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed view model or field rebinds the whole layout.
        if (fieldId != 0) {
            // Any field id other than 0 is reported as unhandled, so it schedules no rebind.
            return false;
        }
        synchronized (this) {
            // For id 0 the bit is set and true is returned, which makes the base class request a
            // rebind.
            mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock so a change during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GeneOrderPayViewModel viewModel = this.mViewModel;
        // Example: the initial -1 and any later 1 are both nonzero, so both listeners are
        // refreshed each pass; a null view model sets both to null.
        if (dirtyFlags != 0) {
            sendCodeButton.setOnClickListener(viewModel == null ? null : viewModel::sendMsg);
            payButton.setOnClickListener(viewModel == null ? null : viewModel::btGeneCommitPay);
        }
        // The toolbar's bindings run after this layout's own.
        executeBindingsOn(toolbar);
    }
}
