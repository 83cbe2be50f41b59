/*
 * Writes a package's name and a ¥-prefixed price into two private text views. The product is held
 * in the base class and is not observed, so the texts refresh only when setProduct or
 * invalidateAll raises a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the flags under this object's lock, then writes both texts.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.model.AppointmentListInfo;

public class ItemAppointmentPackageBindingImpl extends ItemAppointmentPackageBinding {
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView priceText;
    /**
     * Bit 0x1 is a new product and 0x2 a full refresh; mask 0x3 below covers both.
     */
    private long mDirtyFlags = -1L;

    public ItemAppointmentPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // slots: 0 root, 1 name, 2 price
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemAppointmentPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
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
        // The variable id is bean even though the setter is setProduct, so callers using
        // setVariable must pass the bean id.
        if (BR.bean == variableId) {
            setProduct((AppointmentListInfo.ResultLsBean.PkecProductForShowsBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setProduct(@Nullable AppointmentListInfo.ResultLsBean.PkecProductForShowsBean product) {
        // The product is stored before 0x1 is raised, so the pass that clears the bit reads this
        // product.
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
        AppointmentListInfo.ResultLsBean.PkecProductForShowsBean product = mProduct;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, product != null ? product.getProductName() : null);
            // String concatenation puts whatever getProductPrice returns after the sign; for
            // example, 128 shows as ¥128. A null product clears both texts.
            TextViewBindingAdapter.setText(this.priceText, product != null ? "¥" + product.getProductPrice() : null);
        }
    }
}
