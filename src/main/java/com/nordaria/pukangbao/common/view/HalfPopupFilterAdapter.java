/*
 * Supplies rows to a RecyclerView: a fixed "all" row first, then one row per given name, all using
 * the same item layout. Clicks go through the listener held by the base adapter, which is handed
 * to each view holder when it is created.
 */
package com.nordaria.pukangbao.common.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.databinding.ItemHalfPopupBinding;
import com.nordaria.utils.ListUtil;

import java.util.List;

public class HalfPopupFilterAdapter extends PKRecyclerViewAdapter<PKRecyclerViewHolder<ItemHalfPopupBinding>> {
    private final List<String> names;

    public HalfPopupFilterAdapter(Context context, List<String> names) {
        super(context);
        this.names = names;
    }

    @Override
    public int getItemCount() {
        // One extra row for the leading "all" entry, so null or empty names still show one row and
        // 3 names show 4 rows.
        return ListUtil.isEmpty(names) ? 1 : names.size() + 1;
    }

    @Override
    public void onBindViewHolder(PKRecyclerViewHolder<ItemHalfPopupBinding> holder, int position) {
        if (position == 0) {
            holder.getBinding().setText(context.getString(R.string.all));
        } else {
            // Shifted by one because row 0 is the "all" entry, so row 2 shows names.get(1).
            holder.getBinding().setText(names.get(position -1));
        }
        // Applies the new text now, so a recycled row does not briefly keep the previous row's
        // text.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public PKRecyclerViewHolder<ItemHalfPopupBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PKRecyclerViewHolder<>((ItemHalfPopupBinding) DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_half_popup, parent, false), listener);
    }
}
