/*
 * Lists filter choices in a popup as a RecyclerView adapter with an extra header row on top; every
 * row is inflated from the same item_pop layout and wired to the base adapter's click listener.
 */
package com.nordaria.pukangbao.home.inquiry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.databinding.ItemPopBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;

import java.util.List;

public class ItemPopupFilterAdapter extends PKRecyclerViewAdapter {

    private List<String> items;
    private String headerText;

    public ItemPopupFilterAdapter(Context context, List<String> list) {
        super(context);
        this.items = list;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    @Override
    public int getItemCount() {
        // The count is one more than the list to make room for the header, e.g. three districts
        // give four rows, and an empty list still shows the header alone.
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rows after the header shift by one, so position 2 shows items.get(1); the header falls
        // back to the "all" string when no header text was set.
        ItemFilterViewHolder viewHolder = (ItemFilterViewHolder) holder;
        // Position 0 is the header row; the list items follow it.
        if (position == 0) {
            ((ItemPopBinding) viewHolder.getBinding()).setText(headerText == null ? context.getString(R.string.all) : headerText);
        } else
            ((ItemPopBinding) viewHolder.getBinding()).setText(items.get(position - 1));
        ((ItemPopBinding) viewHolder.getBinding()).executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row has the same view type, so the header and the items share one layout and one
        // listener.
        return new ItemFilterViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_pop, parent, false), listener);
    }

    private class ItemFilterViewHolder extends PKRecyclerViewHolder<ItemPopBinding> {
        ItemFilterViewHolder(ItemPopBinding binding, ItemClickListener listener) {
            super(binding, listener);
        }
    }
}
