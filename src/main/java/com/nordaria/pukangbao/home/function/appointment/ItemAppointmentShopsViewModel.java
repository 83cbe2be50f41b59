/*
 * Backs one shop row in the appointment list by holding the shop bean in an observable for data
 * binding. A click passes that shop's latitude, longitude, name and address to
 * IntentUtil.intentToMap to show the shop on a map.
 */
package com.nordaria.pukangbao.home.function.appointment;

import android.view.View;

import androidx.databinding.ObservableField;

import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseItemViewModel;
import com.nordaria.pukangbao.model.AppointmentListInfo;
import com.nordaria.pukangbao.util.IntentUtil;

public class ItemAppointmentShopsViewModel extends BaseItemViewModel {

    public ObservableField<AppointmentListInfo.ResultLsBean.PkecShopsBean> shopInfo = new ObservableField<>();

    public ItemAppointmentShopsViewModel(BaseActivity activity, AppointmentListInfo.ResultLsBean.PkecShopsBean shopsBean) {
        super(activity);
        shopInfo.set(shopsBean);
    }

    public void onClick(View v){
        AppointmentListInfo.ResultLsBean.PkecShopsBean shopsBean = shopInfo.get();

        IntentUtil.intentToMap(context,shopsBean.getShopLatitude(),shopsBean.getShopLongitude(),shopsBean.getShopName(),shopsBean.getShopAddress());
    }
}
