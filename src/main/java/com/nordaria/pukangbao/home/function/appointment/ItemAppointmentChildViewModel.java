/*
 * Holds one appointment result for a list row. A click posts it on the shared RxBus as an
 * ActionBean tagged "clickAppointmentMerchant", so subscribers of that action handle the click
 * instead of this row.
 */
package com.nordaria.pukangbao.home.function.appointment;

import android.view.View;

import androidx.databinding.ObservableField;

import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseItemViewModel;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.AppointmentListInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;

public class ItemAppointmentChildViewModel extends BaseItemViewModel {

    public ObservableField<AppointmentListInfo.ResultLsBean> appointmentInfo = new ObservableField<>();

    public ItemAppointmentChildViewModel(BaseActivity activity, AppointmentListInfo.ResultLsBean resultLsBean) {
        super(activity);
        appointmentInfo.set(resultLsBean);
    }

    public void onClick(View v){
        ActionBean actionBean = new ActionBean();
        actionBean.setAction("clickAppointmentMerchant");
        // The bean is read at click time, so whatever was last set on appointmentInfo is what gets
        // posted.
        actionBean.setBean(appointmentInfo.get());
        RxBus.getDefault().post(actionBean);
    }
}
