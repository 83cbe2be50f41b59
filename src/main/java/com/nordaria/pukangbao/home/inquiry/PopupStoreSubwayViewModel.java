/*
 * Runs the subway page of the location popup as two linked lists. Tapping a line swaps the
 * stations shown in the station list, and tapping a station posts that station on RxBus as a
 * selectStation event. selectedLine records which line's stations are on display, so station
 * positions are resolved against it.
 */
package com.nordaria.pukangbao.home.inquiry;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseItemViewModel;
import com.nordaria.pukangbao.databinding.LayoutInquireStoreSubwayBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.SubwayListInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;

public class PopupStoreSubwayViewModel extends BaseItemViewModel {
    private SubwayLineAdapter lineAdapter;
    private SubwayStationAdapter stationAdapter;
    private SubwayListInfo subwayInfo;
    private SubwayListInfo.LineWithStationListBean selectedLine;

    public PopupStoreSubwayViewModel(BaseActivity activity, SubwayListInfo subwayInfo, LayoutInquireStoreSubwayBinding binding) {
        super(activity);
        this.subwayInfo = subwayInfo;
        // If subwayInfo or its line list is null or empty, an exception is thrown and caught here.
        // Both lists are then left without adapters, so the page shows nothing and no click
        // listener is attached.
        try {
            // The first line starts selected, matching the stations loaded into the station list
            // below.
            selectedLine = subwayInfo.getLineWithStationList().get(0);
            lineAdapter = new SubwayLineAdapter(activity, subwayInfo);
            stationAdapter = new SubwayStationAdapter(activity, subwayInfo.getLineWithStationList().get(0).getStations());
            lineAdapter.setOnItemClick(new LineClickListener());
            stationAdapter.setOnItemClick(new StationClickListener());
            binding.lineList.setLayoutManager(new LinearLayoutManager(activity));
            binding.stationList.setLayoutManager(new LinearLayoutManager(activity));
            binding.lineList.setAdapter(lineAdapter);
            binding.stationList.setAdapter(stationAdapter);
        } catch (Exception e) {

        }
    }

    private class LineClickListener implements ItemClickListener {
        @Override
        public void onClick(View view, int position) {
            // selectedLine is updated before the stations are swapped because StationClickListener
            // reads stations from it; both adapters are then refreshed in full.
            lineAdapter.setSelectedIndex(position);
            selectedLine = subwayInfo.getLineWithStationList().get(position);
            stationAdapter.setStations(selectedLine.getStations());
            stationAdapter.notifyDataSetChanged();
            lineAdapter.notifyDataSetChanged();
        }
    }

    public void onDismissClick(View view) {
        ActionBean actionBean = new ActionBean();
        actionBean.setAction("dismissLocationPopup");
        RxBus.getDefault().post(actionBean);
    }

    private class StationClickListener implements ItemClickListener {
        @Override
        public void onClick(View view, int position) {
            ActionBean actionBean = new ActionBean();
            actionBean.setAction("selectStation");
            // The station object is taken from the currently selected line, not from the adapter.
            actionBean.setBean(selectedLine.getStations().get(position));
            RxBus.getDefault().post(actionBean);
        }
    }
}
