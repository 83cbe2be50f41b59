/*
 * Binds an ItemAddressManageViewModel to an address row that has a default-address checkbox and
 * edit and delete buttons. Two things are observed: the view model in slot 0 and its
 * ObservableField of AddressListBean in slot 1. A change in either sets a dirty bit through
 * onFieldChange, and setViewModel sets the view-model bit directly. executeBindings then reads the
 * current bean, fills the three texts, ticks the checkbox when the priority is 1, and gives both
 * buttons one shared click handler.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.pukangbao.model.UserAddressListInfo;
import com.nordaria.pukangbao.personal.address.ItemAddressManageViewModel;

public class ItemAddressManageBindingImpl extends ItemAddressManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    /**
     * Bit 1 means the view model was replaced or changed, bit 2 means the address field changed,
     * and bit 4 means a full refresh. The constructor's invalidateAll replaces the all-ones start
     * value with 4.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView phoneText;
    @NonNull
    private final TextView addressText;
    /**
     * Created the first time it is needed and reused on later binds; only its target view model is
     * swapped.
     */
    private ClickHandler clickHandler;

    public ItemAddressManageBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Seven views: 0 is the container, 1 the name, 2 the phone, 3 the address, 4 the checkbox,
        // 5 edit and 6 delete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private ItemAddressManageBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Two observable slots are reserved, one for the view model and one for its address field.
        super(bindingComponent, root, 2, (AppCompatCheckBox) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[6]);
        this.checkBox.setTag(null);
        this.containerLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.phoneText = (TextView) bindings[2];
        this.phoneText.setTag(null);
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag(null);
        this.editButton.setTag(null);
        this.deleteButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only field id 0 marks the view model dirty. Any other id returns false, meaning no rebind is
     * needed.
     */
    private boolean onViewModelChanged(ItemAddressManageViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onAddressChanged(ObservableField<UserAddressListInfo.AddressListBean> addressField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ItemAddressManageViewModel viewModel) {
        // Registers the new view model in slot 0 so its notifications reach onViewModelChanged.
        // This happens before the field is stored and the dirty bit is set.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Uses id 16, the same id setVariable accepts.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemAddressManageViewModel viewModel = this.viewModel;
        UserAddressListInfo.AddressListBean address = null;
        String stringAddress = null;
        String consigneeTelephone = null;
        String detailAddress = null;
        String addressCity = null;
        String district = null;
        String consigneeName = null;
        Integer uaPriority = null;
        boolean aBoolean = false;
        ClickHandler clickListener = null;
        ObservableField<UserAddressListInfo.AddressListBean> addressField = null;
        // Mask 7 rereads the address on any change. Mask 5 limits listener work to a view-model
        // change or a full refresh, so an address-only change (bit 2) keeps the current listener.
        if ((dirtyFlags & 7L) != 0L) {
            if ((dirtyFlags & 5L) != 0L && viewModel != null) {
                // viewModel::onClick
                ClickHandler handler = this.clickHandler;
                if (handler == null) {
                    handler = new ClickHandler();
                    this.clickHandler = handler;
                }
                clickListener = handler.setViewModel(viewModel);
            }
            if (viewModel != null) {
                // read viewModel.addressField
                addressField = viewModel.getAddressField();
            }
            // Slot 1 is re-registered on every pass so the binding follows whichever field the
            // current view model holds. The field is null when there is no view model.
            updateRegistration(1, addressField);

            address = (addressField != null) ? addressField.get() : null;

            if (address != null) {
                // read address.uaConsigneeTelephone
                consigneeTelephone = address.getUaConsigneeTelephone();
                // read address.uaDistrict
                district = address.getUaDistrict();
                // read address.uaAddress
                detailAddress = address.getUaAddress();
                // read address.uaConsigneeName
                consigneeName = address.getUaConsigneeName();
                // read address.uaProvince
                stringAddress = address.getUaProvince();
                // read address.uaPriority
                uaPriority = address.getUaPriority();
                // read address.uaCity
                addressCity = address.getUaCity();
            }
            stringAddress = stringAddress + addressCity;
            // read ViewDataBinding.safeUnbox(address.uaPriority) == 1
            aBoolean = ViewDataBinding.safeUnbox(uaPriority) == 1;
            // Province, city, district and street are concatenated in that order with no
            // separator.
            stringAddress = stringAddress + district;
            stringAddress = stringAddress + detailAddress;
        }
        if ((dirtyFlags & 7L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, aBoolean);
            // Runs after setChecked and receives the current bean, which is null when the view
            // model or its field is missing.
            ItemAddressManageViewModel.bindCheckListener(this.checkBox, address);
            TextViewBindingAdapter.setText(this.nameText, consigneeName);
            TextViewBindingAdapter.setText(this.phoneText, consigneeTelephone);
            TextViewBindingAdapter.setText(this.addressText, stringAddress);
        }
        if ((dirtyFlags & 5L) != 0L) {
            // Both buttons get the same handler, and it passes the clicked view on. With no view
            // model this is null, which clears any listener from an earlier bind.
            this.editButton.setOnClickListener(clickListener);
            this.deleteButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending bits become 4, which passes both masks and
            // rebinds everything.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @SuppressWarnings("unused")
    @Override
    protected boolean onFieldChange(int localFieldId, Object _variable, int state) {
        // The slot numbers match the updateRegistration calls: 0 for the view model and 1 for its
        // address field.
        switch (localFieldId) {
            case 0: {
                return onViewModelChanged((ItemAddressManageViewModel) _variable, state);
            }
            case 1: {
                return onAddressChanged((ObservableField<UserAddressListInfo.AddressListBean>) _variable, state);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 16 is handled; the value is cast to the view model type, and any other id
        // returns false.
        if (16 == variableId) {
            setViewModel((ItemAddressManageViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Forwards clicks to the view model held at bind time. setViewModel returns this handler, or
     * null when given null, so the caller sets no listener instead of one with no target.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        private ItemAddressManageViewModel viewModel;

        public ClickHandler setViewModel(ItemAddressManageViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onClick(arg0);
        }
    }
}
