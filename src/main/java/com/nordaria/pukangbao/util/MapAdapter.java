/*
 * Feeds the rows of the map chooser dialog. Each row inflates item_choose_map through data binding
 * and binds one ApplicationInfo from the list given to the constructor. The list is kept by
 * reference, so the row count and contents follow the caller's list. Row positions equal list
 * indices, and the click handler in IntentUtil relies on that.
 */
package com.nordaria.pukangbao.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder;
import com.nordaria.pukangbao.databinding.ItemChooseMapBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.model.ApplicationInfo;

import java.util.List;

public class MapAdapter extends PKRecyclerViewAdapter {
    List<ApplicationInfo> info;

    public MapAdapter(Context context,List<ApplicationInfo> info){
        super(context);
        this.context = context;
        this.info = info;
    }
    @Override
    public int getItemCount() {
        return info.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is the only creator of holders here and makes
        // only MapViewHolder.
        MapViewHolder mapViewHolder = (MapViewHolder)holder;
        ApplicationInfo applicationInfo = info.get(position);
        ItemChooseMapBinding itemChooseMapBinding =  mapViewHolder.getBinding();
        itemChooseMapBinding.setApplicationInfo(applicationInfo);
        // Applies the binding at once, so a recycled row does not briefly show the previous item.
        itemChooseMapBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each holder receives the adapter's listener as it stands at creation time, which is why
        // the listener must be set before rows are created.
        return new MapViewHolder((ItemChooseMapBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_choose_map, parent,false),listener);
    }

    private class MapViewHolder extends PKRecyclerViewHolder<ItemChooseMapBinding>{

        MapViewHolder(ItemChooseMapBinding binding, ItemClickListener listener) {
            super(binding, listener);
        }
    }
}
