/*
 * Declares the nine views of an outlet row and the ItemStoreViewModel bound to them. A subclass
 * finds the views, passes them through this constructor and implements setViewModel, while
 * getViewModel returns whatever is held in viewModel.
 */
package com.nordaria.pukangbao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.nordaria.pukangbao.home.inquiry.ItemStoreViewModel;

/**
 * Views of item_store, one outlet in the result list: its picture, name, merchant, address, phone,
 * type, distance, activity picture and the map button.
 */
public abstract class ItemStoreBinding extends ViewDataBinding {
    @NonNull
    public final ImageView activityImage;
    @NonNull
    public final ImageView ivMap;
    @NonNull
    public final ImageView ivShopImage;
    @NonNull
    public final TextView distanceText;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvMerchantName;
    @NonNull
    public final TextView tvShopAddress;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvShopPhone;

    @Bindable
    protected ItemStoreViewModel viewModel;

    /**
     * The nine views arrive by position, three ImageView and then six TextView. Arguments of one
     * type can be swapped without a compile error, so the caller's order must match this list.
     */
    protected ItemStoreBinding(Object bindingComponent, View root, int localFieldCount, ImageView activityImage, ImageView ivMap, ImageView ivShopImage, TextView distanceText, TextView tvInfo, TextView tvMerchantName, TextView tvShopAddress, TextView tvShopName, TextView tvShopPhone) {
        super(bindingComponent, root, localFieldCount);
        this.activityImage = activityImage;
        this.ivMap = ivMap;
        this.ivShopImage = ivShopImage;
        this.distanceText = distanceText;
        this.tvInfo = tvInfo;
        this.tvMerchantName = tvMerchantName;
        this.tvShopAddress = tvShopAddress;
        this.tvShopName = tvShopName;
        this.tvShopPhone = tvShopPhone;
    }

    public abstract void setViewModel(@Nullable ItemStoreViewModel viewModel);

    /**
     * Returns the stored model as is, null until one has been set.
     */
    @Nullable
    public ItemStoreViewModel getViewModel() {
        return viewModel;
    }
}
