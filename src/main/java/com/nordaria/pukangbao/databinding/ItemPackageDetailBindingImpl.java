/*
 * Shows one shop of a merchant from an ItemAppointmentShopsViewModel: the name and address come
 * from the model's observable shopInfo field, and the map button's clicks go to the model's
 * onClick. Three dirty bits record what changed: 0x1 the content of shopInfo, 0x2 a new view
 * model, 0x4 a full invalidation. executeBindings refreshes the texts for any of the three but
 * rewires the click listener only for 0x2 or 0x4, since a new shop in the same model needs no new
 * listener.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordaria.pukangbao.BR;
import com.nordaria.pukangbao.home.function.appointment.ItemAppointmentShopsViewModel;
import com.nordaria.pukangbao.model.AppointmentListInfo;

public class ItemPackageDetailBindingImpl extends ItemPackageDetailBinding {
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final View mapButton;
    private long mDirtyFlags = -1L;

    public ItemPackageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // slots: 0 root, 1 name, 2 address, 3 map button
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemPackageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // observed: 0 the view model's shopInfo
        super(bindingComponent, root, 1);
        ((View) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        this.mapButton = (View) bindings[3];
        this.mapButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x4 is enough, because both masks in executeBindings include it.
            mDirtyFlags = 0x4L;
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
        // Only BR.vm is accepted, and a value of another type makes the cast throw.
        if (BR.vm == variableId) {
            setViewModel((ItemAppointmentShopsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ItemAppointmentShopsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change of shopInfo sets 0x1, which refreshes the texts but leaves the
        // listener alone; any other field id is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemAppointmentShopsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<AppointmentListInfo.ResultLsBean.PkecShopsBean> shopInfo =
                    viewModel != null ? viewModel.shopInfo : null;
            // Moves the observer of local field 0 onto the current model's shopInfo, or drops it
            // when there is none, so onFieldChange hears only the field now shown.
            updateRegistration(0, shopInfo);
            // A null model, a null field or a null value each leave both texts set to null.
            AppointmentListInfo.ResultLsBean.PkecShopsBean shop = shopInfo != null ? shopInfo.get() : null;
            TextViewBindingAdapter.setText(this.nameText, shop != null ? shop.getShopName() : null);
            TextViewBindingAdapter.setText(this.addressText, shop != null ? shop.getShopAddress() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: shopInfo.set alone gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so this step
            // is skipped.
            this.mapButton.setOnClickListener(viewModel != null ? viewModel::onClick : null);
        }
    }
}
