/*
 * Lists the plain text entries of the second filter level for whichever first-level option is
 * current. setContents replaces the list when the first level changes, and each row binds one
 * string. Clicks go to the listener inherited from the base adapter, which is passed into each
 * holder.
 */
package com.nordaria.pukangbao.home.function.jylt;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ItemInquireStoreStationBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;

import java.util.List;

public class DoubleFilterSecondAdapter extends PKRecyclerViewAdapter {



    /**
     * Must be non-null, since getItemCount reads its size directly.
     */
    private List<String> contents;

    public DoubleFilterSecondAdapter(BaseActivity context, List<String> contents) {
        super(context);
        this.contents = contents;
    }

    /**
     * Only replaces the reference; the caller follows it with notifyDataSetChanged.
     */
    public void setContents(List<String> contents) {
        this.contents = contents;
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SecondLevelViewHolder viewHolder = (SecondLevelViewHolder) holder;
        ((ItemInquireStoreStationBinding) viewHolder.getBinding()).setContent(contents.get(position));
        ((ItemInquireStoreStationBinding) viewHolder.getBinding()).executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SecondLevelViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_inquire_store_station, parent, false), listener);
    }


    private class SecondLevelViewHolder extends PKRecyclerViewHolder<ItemInquireStoreStationBinding> {
        SecondLevelViewHolder(ItemInquireStoreStationBinding binding, ItemClickListener listener) {
            super(binding, listener);
        }
    }
}
