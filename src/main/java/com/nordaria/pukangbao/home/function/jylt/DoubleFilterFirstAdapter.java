/*
 * Lists the first-level options of a two-level filter and marks one of them as selected.
 * selectedPosition, starting at 0, decides which row's text view is enabled. The owner changes it
 * with setSelectedPosition and then refreshes the adapter, as PopupDoubleLevelFilterViewModel does
 * on each first-level click.
 */
package com.nordaria.pukangbao.home.function.jylt;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.databinding.ItemInquireStoreLineBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.model.DoubleLevelFilterBean;

import java.util.List;

public class DoubleFilterFirstAdapter extends PKRecyclerViewAdapter {

    private List<DoubleLevelFilterBean.FirstLevelBean> firstLevelBeans;
    /**
     * Compared by index only, so it is not shifted when the list contents change.
     */
    private int selectedPosition = 0;//默认第一个选中

    /**
     * Redraws nothing by itself; without a following notifyDataSetChanged the old row stays
     * highlighted.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public DoubleFilterFirstAdapter(Context context, List<DoubleLevelFilterBean.FirstLevelBean> firstLevelBeans) {
        super(context);
        this.firstLevelBeans = firstLevelBeans;
    }


    @Override
    public int getItemCount() {
        return firstLevelBeans.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        FirstLevelViewHolder viewHolder = (FirstLevelViewHolder) holder;

        TextView lineText = ((ItemInquireStoreLineBinding) viewHolder.getBinding()).lineText;
        // Both branches are needed because holders are reused, and a row that was once enabled
        // keeps that state until it is bound again. Example: with selectedPosition 2, row 2 is
        // enabled and rows 0, 1 and 3 are disabled.
        if (selectedPosition == position) {
            lineText.setEnabled(true);
        } else {
            lineText.setEnabled(false);
        }
        ((ItemInquireStoreLineBinding) viewHolder.getBinding()).setContent(firstLevelBeans.get(position).getContent());
        ((ItemInquireStoreLineBinding) viewHolder.getBinding()).executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FirstLevelViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_inquire_store_line, parent, false), listener);
    }

    private class FirstLevelViewHolder extends PKRecyclerViewHolder<ItemInquireStoreLineBinding> {
        FirstLevelViewHolder(ItemInquireStoreLineBinding binding, ItemClickListener listener) {
            super(binding, listener);
        }
    }
}
