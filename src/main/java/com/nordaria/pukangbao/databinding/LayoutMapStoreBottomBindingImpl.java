/*
 * Fills the card of the outlet picked on the map from a StoreMapBottomViewModel: its shopBean
 * field gives the name, address and phone, and both the card and the close text send clicks to the
 * model's onClick. Two observables are watched, the model as local field 0 and its shopBean as
 * local field 1. A whole-object change of either sets the one dirty bit, so each pass rewrites all
 * three texts and both listeners.
 */
package com.nordaria.pukangbao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import com.nordaria.pukangbao.home.inquiry.StoreMapBottomViewModel;
import com.nordaria.pukangbao.model.ShopsListInfo;

public class LayoutMapStoreBottomBindingImpl extends LayoutMapStoreBottomBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /** Every bit set until the first pass; any change then sets bit 1. */
    private long mDirtyFlags = -1;

    public LayoutMapStoreBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, the root, the card layout and four text views, all filled from the views'
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutMapStoreBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]);
        this.bottomLayout.setTag(null);
        this.nameText.setTag(null);
        this.addressText.setTag(null);
        this.phoneText.setTag(null);
        this.closeText.setTag(null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (16 == variableId) {
            setViewModel((StoreMapBottomViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable StoreMapBottomViewModel viewModel) {
        // Swaps the observer of local field 0 from the old model to the new one before the pass
        // runs.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed view model or field rebinds the whole layout.
        if (fieldId != 0) {
            return false;
        }
        // localFieldId is not checked, so a change of the model or of shopBean sets the same bit.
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
        StoreMapBottomViewModel viewModel = this.mViewModel;
        if (dirtyFlags != 0) {
            ObservableField<ShopsListInfo.RowsBean> shopBean = viewModel == null ? null : viewModel.shopBean;
            // Registered during the pass, so after the model is replaced its new shopBean is
            // watched only once this pass has run. A null field drops the observer.
            updateRegistration(1, shopBean);
            ShopsListInfo.RowsBean shop = shopBean == null ? null : shopBean.get();
            nameText.setText(shop == null ? null : shop.getShopName());
            addressText.setText(shop == null ? null : shop.getShopAddress());
            // The phone text falls back to the mobile only when getShopPhone is null. A null phone
            // with a mobile set shows the mobile, while an empty phone string is shown as is.
            phoneText.setText(shop == null ? null : (shop.getShopPhone() != null ? shop.getShopPhone() : shop.getShopMobile()));
            bottomLayout.setOnClickListener(viewModel == null ? null : viewModel::onClick);
            // The card and the close text share one handler, which receives the tapped view.
            closeText.setOnClickListener(viewModel == null ? null : viewModel::onClick);
        }
    }
}
