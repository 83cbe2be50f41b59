/*
 * Lists metro station names in a RecyclerView, one row per station in the current list.
 * setStations swaps in a new list, and row holders receive the base adapter's click listener.
 */
package com.nordaria.pukangbao.home.inquiry;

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
import com.nordaria.pukangbao.model.SubwayListInfo;

import java.util.List;

public class SubwayStationAdapter extends PKRecyclerViewAdapter {
    private List<SubwayListInfo.LineWithStationListBean.StationsBean> stations;

    public SubwayStationAdapter(BaseActivity context, List<SubwayListInfo.LineWithStationListBean.StationsBean> stations) {
        super(context);
        this.stations = stations;
    }

    /**
     * Replaces the list reference only. The adapter must be notified before the rows show the new
     * stations.
     */
    public void setStations(List<SubwayListInfo.LineWithStationListBean.StationsBean> stations) {
        this.stations = stations;
    }

    @Override
    public int getItemCount() {
        // The row count equals the size of the current station list.
        return stations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SubwayStationViewHolder viewHolder = (SubwayStationViewHolder) holder;
        // Binds the station name at this position into the row.
        viewHolder.getBinding().setContent(stations.get(position).getMetroStationName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without attaching it and hands the base adapter's listener to the
        // holder.
        return new SubwayStationViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_inquire_store_station, parent, false), listener);
    }

    private class SubwayStationViewHolder extends PKRecyclerViewHolder<ItemInquireStoreStationBinding> {
        SubwayStationViewHolder(ItemInquireStoreStationBinding binding, ItemClickListener listener) {
            super(binding, listener);
        }
    }
}
