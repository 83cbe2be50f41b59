/*
 * Fills the district page of the location popup with a list of district names headed by the given
 * code. Taps are reported by posting ActionBean events on RxBus rather than by calling the
 * activity.
 */
package com.nordaria.pukangbao.home.inquiry;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseItemViewModel;
import com.nordaria.pukangbao.databinding.LayoutInquireStoreDistrictBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.DistrictInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;

import java.util.ArrayList;
import java.util.List;

public class PopupStoreDistrictViewModel extends BaseItemViewModel {

    public PopupStoreDistrictViewModel(BaseActivity activity, List<DistrictInfo.DistrictListBean> districtInfo, LayoutInquireStoreDistrictBinding binding, String code) {
        super(activity);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ArrayList<String> disList = new ArrayList<>();
        for (DistrictInfo.DistrictListBean item : districtInfo) {
            disList.add(item.getDistrictName());
        }
        ItemPopupFilterAdapter adapter = new ItemPopupFilterAdapter(activity, disList);
        adapter.setOnItemClick(new ItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                ActionBean actionBean = new ActionBean();
                actionBean.setAction("selectDistrict");
                // The raw click position is posted as the bean; no offset for the header row is
                // subtracted here.
                actionBean.setBean(position);
                RxBus.getDefault().post(actionBean);
            }
        });
        // When code is null the header falls back to the adapter's "all" text; otherwise the code
        // itself is shown as the first row.
        adapter.setHeaderText(code);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Posts the same dismissLocationPopup action as the subway page, so either page's close
     * control sends one event.
     */
    public void onDismissClick(View view) {
        ActionBean actionBean = new ActionBean();
        actionBean.setAction("dismissLocationPopup");
        RxBus.getDefault().post(actionBean);
    }
}
