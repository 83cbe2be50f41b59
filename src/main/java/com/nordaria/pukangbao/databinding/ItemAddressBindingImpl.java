/*
 * Fills one address row from an AddressListBean. setAddress stores the bean and sets a dirty bit.
 * executeBindings, run later by the data binding framework, copies the consignee name, the phone
 * and a joined address string into three TextViews. The dirty bits are read and written only under
 * synchronized(this). No observable fields are registered, so the row refreshes only when
 * setAddress or invalidateAll is called again.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.pukangbao.model.UserAddressListInfo;

public class ItemAddressBindingImpl extends ItemAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    /**
     * Bit 1 means a new address and bit 2 means a full refresh. The constructor's invalidateAll
     * replaces this all-ones start value with 2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView addressText;

    public ItemAddressBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Views are indexed 0 for the container, 1 for the name, 2 for the phone and 3 for the
        // address, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private ItemAddressBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Zero observable slots are registered, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);
        containerLayout = (LinearLayout) bindings[0];
        containerLayout.setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        phoneText = (TextView) bindings[2];
        phoneText.setTag(null);
        addressText = (TextView) bindings[3];
        addressText.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAddress(@Nullable UserAddressListInfo.AddressListBean address) {
        // The bean may be null. The views are not touched here, only on the next executeBindings
        // pass.
        this.address = address;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under one lock means a setter that runs during this pass re-marks
        // the binding and its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserAddressListInfo.AddressListBean address = this.address;
        String stringAddress = null;
        String consigneeTelephone = null;
        String detailAddress = null;
        String addressCity = null;
        String district = null;
        String consigneeName = null;
        // Mask 3 covers both bits, so a new address or a full refresh both reread the bean.
        if ((dirtyFlags & 3L) != 0L) {
            if (address != null) {
                // read address.uaDistrict
                district = address.getUaDistrict();
                // read address.uaAddress
                detailAddress = address.getUaAddress();
                // read address.uaConsigneeName
                consigneeName = address.getUaConsigneeName();
                // read address.uaConsigneeTelephone
                consigneeTelephone = address.getUaConsigneeTelephone();
                // read address.uaCity
                addressCity = address.getUaCity();
                // read address.uaProvince
                stringAddress = address.getUaProvince();
            }
            // The parts are joined with no separator; for example, province "P", city "C",
            // district "D" and street "S" give "PCDS".
            stringAddress = stringAddress + addressCity;
            stringAddress = stringAddress + district;
            stringAddress = stringAddress + detailAddress;
        }

        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, consigneeName);
            TextViewBindingAdapter.setText(this.phoneText, consigneeTelephone);
            TextViewBindingAdapter.setText(this.addressText, stringAddress);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * This assigns rather than ORs, so pending bits are replaced by bit 2, which still passes the
     * mask-3 test.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @SuppressWarnings("unused")
    @Override
    protected boolean onFieldChange(int localFieldId, Object _variable, int state) {
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it is cast to AddressListBean. Any other id returns
     * false to tell the caller the value was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAddress((UserAddressListInfo.AddressListBean) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
