/*
 * Binds the AKGB order detail layout, whose seven slots hold the root, four text views (1-4), the
 * pay button (5) and the included toolbar binding (6). Each pass reads four observable fields from
 * the view model and registers them in local slots 0-3, so a later set on any of them reaches
 * onFieldChange. It then writes the title, code, pay status and gift names, plus the button's
 * visibility and click handler. One dirty bit (value 1) stands for all of this, so any change
 * rewrites every view before the toolbar's pass.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.home.function.akgb.AKGBOrderDetailViewModel;
import com.nordaria.pukangbao.model.AKGBOrderInfo;

public class ActivityAkgborderDetailBindingImpl extends ActivityAkgborderDetailBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(7);
        // Root slot 0 includes the toolbar layout, whose binding lands in slot 6, after the five
        // views.
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{6}, new int[]{R.layout.toolbar});
        sViewsWithIds = null;
    }

    /** Every bit set until the first pass; any change then sets bit 1. */
    private long mDirtyFlags = -1;

    public ActivityAkgborderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAkgborderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four updateRegistration slots used in executeBindings.
        super(bindingComponent, root, 4
                , (ToolbarBinding) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (Button) bindings[5]);
        this.titleText.setTag(null);
        this.codeText.setTag(null);
        this.statusText.setTag(null);
        this.giftText.setTag(null);
        this.payButton.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones initial value; any nonzero value triggers the full rebind.
            mDirtyFlags = 1;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 16 is accepted; a value of another type fails at the cast.
        if (16 == variableId) {
            setViewModel((AKGBOrderDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AKGBOrderDetailViewModel viewModel) {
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
            // Ids other than 0 are ignored; the ObservableFields registered here report a set with
            // id 0.
            return false;
        }
        // Sets the bit and returns true, which makes the library request a rebind; the next pass
        // rereads all four fields.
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
        AKGBOrderDetailViewModel viewModel = this.mViewModel;
        // Example: a new view model and a change to payStatus set the same bit, so both rewrite
        // all four texts, the visibility and the listener.
        if (dirtyFlags != 0) {
            // With a null view model all four fields are null, so every text is cleared and the
            // button is hidden.
            ObservableField<AKGBOrderInfo.RowsBean> orderRow = viewModel == null ? null : viewModel.getOrderRow();
            ObservableField<String> payStatus = viewModel == null ? null : viewModel.getPayStatus();
            ObservableField<String> giftNames = viewModel == null ? null : viewModel.getGiftNames();
            ObservableField<Boolean> payable = viewModel == null ? null : viewModel.getPayable();
            // Registering replaces the observable held in the slot, and null just unregisters it,
            // so switching view models stops listening to the old fields.
            updateRegistration(0, orderRow);
            updateRegistration(1, payStatus);
            updateRegistration(2, giftNames);
            updateRegistration(3, payable);
            // The title and code come from the same row, so one null check on the row covers both.
            AKGBOrderInfo.RowsBean order = orderRow == null ? null : orderRow.get();
            titleText.setText(order == null ? null : order.getOrderTitle());
            codeText.setText(order == null ? null : order.getOrderCode());
            statusText.setText(payStatus == null ? null : payStatus.get());
            giftText.setText(giftNames == null ? null : giftNames.get());
            // Only Boolean.TRUE shows the button; a null field, a null value and false all give
            // GONE.
            payButton.setVisibility(payable != null && Boolean.TRUE.equals(payable.get()) ? View.VISIBLE : View.GONE);
            // Each pass sets a new listener bound to the current view model; a null view model
            // removes it.
            payButton.setOnClickListener(viewModel == null ? null : viewModel::onClick);
        }
        // Runs after this layout's views are written, whether or not the bit was set.
        executeBindingsOn(toolbar);
    }
}
