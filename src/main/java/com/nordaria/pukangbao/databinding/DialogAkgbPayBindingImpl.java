/*
 * Wires the SMS-confirmation layout to a DialogAKGBPayViewModel. The constructor maps the root and
 * four id'd views, hands them to the parent and calls invalidateAll so a first bind is pending.
 * setViewModel, called directly or through setVariable with id 16, stores the model, sets the one
 * dirty bit and requests a rebind. executeBindings then points the send, confirm and cancel clicks
 * at the model's onClick, or removes them when the model is null.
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
 * Binds dialog_akgb_pay: the views are found by the layout's ids. The three texts call viewModel.onClick.
 */
public class DialogAkgbPayBindingImpl extends DialogAkgbPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 must match the order of the casts in the private constructor; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_capture, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.tv_get_capture, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All ones at first so a bind is pending before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogAkgbPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogAkgbPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, so only setViewModel or
        // invalidateAll lead to a rebind.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any other id returns false and leaves the model as it was.
        if (16 == variableId) {
            setViewModel((com.nordaria.pukangbao.pay.DialogAKGBPayViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.nordaria.pukangbao.pay.DialogAKGBPayViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps any bit already pending instead of overwriting it; this layout uses only
            // bit 1.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(16);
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
        // Any set bit rebinds all three listeners, since every change here comes from the one
        // variable.
        if (dirtyFlags != 0) {
            com.nordaria.pukangbao.pay.DialogAKGBPayViewModel viewModel = mViewModel;
            // A null model removes the listener; otherwise the method reference captures the model
            // read above, so a later setViewModel takes effect only on the next rebind.
            tvGetCapture.setOnClickListener(viewModel == null ? null : viewModel::onClick);
            tvConfirm.setOnClickListener(viewModel == null ? null : viewModel::onClick);
            tvCancel.setOnClickListener(viewModel == null ? null : viewModel::onClick);
        }
    }
}
