/*
 * Lists metro line names from subwayInfo in a RecyclerView and marks one selected line by enabling
 * its text view. Each row is bound to its line name, and row holders receive the base adapter's
 * click listener.
 */
package com.nordaria.pukangbao.home.inquiry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.databinding.ItemInquireStoreLineBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.model.SubwayListInfo;

public class SubwayLineAdapter extends PKRecyclerViewAdapter {
    private SubwayListInfo subwayInfo;
    /**
     * Position drawn with its text enabled; it starts at the first line.
     */
    private int selectedIndex = 0;

    public SubwayLineAdapter(Context context, SubwayListInfo subwayInfo) {
        super(context);
        this.subwayInfo = subwayInfo;
    }

    /**
     * Only stores the index. Rows show the new highlight after the adapter is notified and rebinds
     * them.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        // The row count equals the number of lines in subwayInfo.
        return subwayInfo.getLineWithStationList().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubwayViewHolder viewHolder = (SubwayViewHolder) holder;
        // Enabled is set both ways on every bind because recycled holders keep the state of their
        // previous row.
        if (position == selectedIndex) {
            viewHolder.getBinding().lineText.setEnabled(true);
        } else {
            viewHolder.getBinding().lineText.setEnabled(false);
        }
        viewHolder.getBinding().setContent(subwayInfo.getLineWithStationList().get(position).getMetroLineName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without attaching it and hands the base adapter's listener to the
        // holder.
        return new SubwayViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_inquire_store_line, parent, false), listener);
    }

    private class SubwayViewHolder extends PKRecyclerViewHolder<ItemInquireStoreLineBinding> {
        SubwayViewHolder(ItemInquireStoreLineBinding binding, ItemClickListener listener) {
            super(binding, listener);
        }
    }
}
