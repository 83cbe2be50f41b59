/*
 * Adapts one merchant result into a flat list with three kinds of rows: each product, then a
 * single shop-title row, then each shop. Positions are split by the product count, and shopIndexOf
 * maps a shop row back to its index in the shop list. Every view is inflated through data binding,
 * and each shop row gets a fresh ItemAppointmentShopsViewModel built with the hosting activity.
 */
package com.nordaria.pukangbao.home.function.appointment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ItemAppointmentPackageBinding;
import com.nordaria.pukangbao.databinding.ItemChoosePackageShopsTitleBinding;
import com.nordaria.pukangbao.databinding.ItemPackageDetailBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.model.AppointmentListInfo;

public class AppointmentPackageAdapter extends PKRecyclerViewAdapter {
    private AppointmentListInfo.ResultLsBean resultBean;
    private BaseActivity activity;

    public AppointmentPackageAdapter(BaseActivity activity, AppointmentListInfo.ResultLsBean resultLsBean) {
        super(activity);
        resultBean = resultLsBean;
        this.activity = activity;
    }

    //计算index对应Shops下标
    private int shopIndexOf(int index) {
        // Subtracts the products and the title row: with 3 products, position 4 is shop 0 and
        // position 5 is shop 1.
        return index - 1 - resultBean.getPkecProductForShows().size();
    }

    @Override
    public int getItemCount() {
        // Products plus shops plus one title row, so both lists must be non-null; 3 products and 2
        // shops give 6 rows.
        return resultBean.getPkecProductForShows().size() + resultBean.getPkecShops().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 is a product row, type 1 is the title row at the position equal to the product
        // count, and type 2 is a shop row.
        if (position < resultBean.getPkecProductForShows().size()) {
            return 0;
        } else if (position == resultBean.getPkecProductForShows().size()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The checks use the exact class, so the title row, a plain PKRecyclerViewHolder, matches
        // neither branch and gets no data bound.
        if (holder.getClass() == AppointmentPackageViewHolder.class) {
            AppointmentPackageViewHolder packageViewHolder = (AppointmentPackageViewHolder) holder;
            // For a product row the position is already the product index.
            packageViewHolder.getBinding().setProduct(resultBean.getPkecProductForShows().get(position));
            packageViewHolder.getBinding().executePendingBindings();
        } else if (holder.getClass() == AppointmentShopsViewHolder.class) {
            AppointmentShopsViewHolder shopsHolder = (AppointmentShopsViewHolder) holder;
            AppointmentListInfo.ResultLsBean.PkecShopsBean pkecShopsBean = resultBean.getPkecShops().get(shopIndexOf(position));
            // A new item view model is created on every bind.
            shopsHolder.getBinding().setViewModel(new ItemAppointmentShopsViewModel(activity, pkecShopsBean));
            shopsHolder.getBinding().executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemAppointmentPackageBinding packageBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.item_appointment_package, parent, false);
            return new AppointmentPackageViewHolder(packageBinding, listener);
        } else if (viewType == 1) {
            ItemChoosePackageShopsTitleBinding shopsTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.item_choose_package_shops_title, parent, false);
            return new PKRecyclerViewHolder<>(shopsTitleBinding, listener);
        } else {
            ItemPackageDetailBinding detailBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.item_package_detail, parent, false);
            return new AppointmentShopsViewHolder(detailBinding, listener);
        }
    }

    private class AppointmentPackageViewHolder extends PKRecyclerViewHolder<ItemAppointmentPackageBinding> {

        AppointmentPackageViewHolder(ItemAppointmentPackageBinding binding, ItemClickListener listener) {
            super(binding, listener);
        }
    }

    private class AppointmentShopsViewHolder extends PKRecyclerViewHolder<ItemPackageDetailBinding> {

        AppointmentShopsViewHolder(ItemPackageDetailBinding binding, ItemClickListener listener) {
            super(binding, listener);
        }
    }
}
