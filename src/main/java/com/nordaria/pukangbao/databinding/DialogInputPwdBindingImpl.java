/*
 * Connects the payment-password layout to a PwdKeyboardViewModel and keeps the password grid in
 * step with the model's observable password. setViewModel re-points observer slot 0 at the new
 * model's password, stores the model, sets the one dirty bit and requests a rebind. A later change
 * to that password reaches onFieldChange, which sets the same bit. executeBindings gives each key
 * and the back image the model's onClick and writes the current password into the grid, or removes
 * the listeners and passes null when there is no model.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.nordaria.pukangbao.R;

/**
 * Binds dialog_input_pwd: the views are found by the layout's ids. Keys call viewModel.onClick and the boxes follow viewModel.password.
 */
public class DialogInputPwdBindingImpl extends DialogInputPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 follow the parent constructor's argument order; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete, 1);
        sViewsWithIds.put(R.id.goBack, 2);
        sViewsWithIds.put(R.id.grid_password_view, 3);
        sViewsWithIds.put(R.id.num_0, 4);
        sViewsWithIds.put(R.id.num_1, 5);
        sViewsWithIds.put(R.id.num_2, 6);
        sViewsWithIds.put(R.id.num_3, 7);
        sViewsWithIds.put(R.id.num_4, 8);
        sViewsWithIds.put(R.id.num_5, 9);
        sViewsWithIds.put(R.id.num_6, 10);
        sViewsWithIds.put(R.id.num_7, 11);
        sViewsWithIds.put(R.id.num_8, 12);
        sViewsWithIds.put(R.id.num_9, 13);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogInputPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogInputPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which setViewModel uses to observe the password.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.jungly.gridpasswordview.GridPasswordView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the layout dirty so the first rebind runs even before any model is set, clearing
        // the listeners and passing null to setPassword.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 16 is accepted; any other id returns false and leaves the model as it was.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.pay.PwdKeyboardViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.pay.PwdKeyboardViewModel viewModel) {
        // Moves observer slot 0 from the previous model's password to this one's; a null model
        // unregisters it, so the old model's password no longer triggers rebinds.
        updateRegistration(0, viewModel == null ? null : viewModel.password);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed field redraws the whole layout.
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        // Returning true tells the base class the change matters, so it requests the rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any set bit rebinds everything, since a new model and a password change share bit 1.
        if (dirtyFlags != 0) {
            com.nordaria.pukangbao.pay.PwdKeyboardViewModel viewModel = mViewModel;
            // All twelve listeners get the same method reference, or null when there is no model.
            delete.setOnClickListener(viewModel == null ? null : viewModel::onClick);
            goBack.setOnClickListener(viewModel == null ? null : viewModel::onClick);
            num0.setOnClickListener(viewModel == null ? null : viewModel::onClick);
            num1.setOnClickListener(viewModel == null ? null : viewModel::onClick);
            num2.setOnClickListener(viewModel == null ? null : viewModel::onClick);
            num3.setOnClickListener(viewModel == null ? null : viewModel::onClick);
            num4.setOnClickListener(viewModel == null ? null : viewModel::onClick);
            num5.setOnClickListener(viewModel == null ? null : viewModel::onClick);
            num6.setOnClickListener(viewModel == null ? null : viewModel::onClick);
            num7.setOnClickListener(viewModel == null ? null : viewModel::onClick);
            num8.setOnClickListener(viewModel == null ? null : viewModel::onClick);
            num9.setOnClickListener(viewModel == null ? null : viewModel::onClick);
            // password.get() is reached only when a model is set; without one the grid receives
            // null through the model class's static setPassword.
            com.nordaria.pukangbao.pay.PwdKeyboardViewModel.setPassword(gridPasswordView, viewModel == null ? null : viewModel.password.get());
        }
    }
}
