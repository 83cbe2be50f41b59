/*
 * Used as a list's adapter when there is nothing to list. It shows exactly one item_no_data row,
 * with a picture and a text fixed at construction.
 */
package com.nordaria.pukangbao.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.databinding.ItemNoDataBinding;

/**
 * The adapter a list gets while it has nothing to show: a single row with a picture and a text,
 * by default the "no data" ones.
 */
public class NoDataAdapter extends PKRecyclerViewAdapter<PKRecyclerViewHolder<ItemNoDataBinding>> {
    private final int imageRes;
    private final String text;

    public NoDataAdapter(Context context) {
        // Defaults to the base module's picture_nonactivated image and the no_data string.
        this(context, com.nordaria.pukangbao.base.R.mipmap.picture_nonactivated, context.getString(R.string.no_data));
    }

    public NoDataAdapter(Context context, int imageRes, String text) {
        super(context);
        this.imageRes = imageRes;
        this.text = text;
    }

    @NonNull
    @Override
    public PKRecyclerViewHolder<ItemNoDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNoDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_no_data, parent, false);
        // The holder gets the base class's click listener, so a click on the empty row reports
        // position 0.
        return new PKRecyclerViewHolder<>(binding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull PKRecyclerViewHolder<ItemNoDataBinding> holder, int position) {
        holder.getBinding().ivNoData.setImageResource(imageRes);
        holder.getBinding().tvNoData.setText(text);
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever data the screen has.
        return 1;
    }
}
