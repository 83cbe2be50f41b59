/*
 * Shows a booking summary by reading the view model's product, shop and appointmentTime fields and
 * writing them into five texts. Those fields are read directly and not observed, so changing them
 * after binding redraws nothing until setViewModel or invalidateAll flags a new pass. The flags
 * live in mDirtyFlags under this object's lock, and executeBindings takes and clears them before
 * writing.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.home.function.appointment.AppointmentDialogViewModel;

public class ItemAppointmentNowBindingImpl extends ItemAppointmentNowBinding {
    @NonNull
    private final TextView productText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView shopText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView timeText;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full refresh; mask 0x3 in executeBindings covers
     * both.
     */
    private long mDirtyFlags = -1L;

    public ItemAppointmentNowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // slots: 0 root, 1 package, 2 price, 3 shop, 4 shop address, 5 date
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemAppointmentNowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.productText = (TextView) bindings[1];
        this.productText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.shopText = (TextView) bindings[3];
        this.shopText.setTag(null);
        this.addressText = (TextView) bindings[4];
        this.addressText.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setViewModel((AppointmentDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AppointmentDialogViewModel viewModel) {
        // The model is assigned before the bit is raised, so the pass that clears 0x1 reads this
        // model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppointmentDialogViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Each text starts as null, so any part missing from the model clears its view instead
            // of keeping an older value.
            String product = null;
            String price = null;
            String shop = null;
            String address = null;
            String time = null;
            if (viewModel != null) {
                // Product and shop are checked separately. For example, a model with a product but
                // no shop fills package and price, clears shop and address, and still shows the
                // date.
                if (viewModel.product != null) {
                    product = viewModel.product.getProductName();
                    // The price is shown as returned, with no currency sign added here.
                    price = viewModel.product.getProductPrice();
                }
                if (viewModel.shop != null) {
                    shop = viewModel.shop.getShopName();
                    address = viewModel.shop.getShopAddress();
                }
                // Read whenever the model is non-null, regardless of what product and shop hold.
                time = viewModel.appointmentTime;
            }
            TextViewBindingAdapter.setText(this.productText, product);
            TextViewBindingAdapter.setText(this.priceText, price);
            TextViewBindingAdapter.setText(this.shopText, shop);
            TextViewBindingAdapter.setText(this.addressText, address);
            TextViewBindingAdapter.setText(this.timeText, time);
        }
    }
}
