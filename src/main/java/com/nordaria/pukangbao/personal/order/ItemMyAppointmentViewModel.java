/*
 * Wraps one hospital appointment for a list row and opens its detail screen when the row is
 * clicked.
 */
package com.nordaria.pukangbao.personal.order;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableField;

import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseItemViewModel;
import com.nordaria.pukangbao.model.MyHospitalAppointmentInfo;

public class ItemMyAppointmentViewModel
  extends BaseItemViewModel
{
  /**
   * An ObservableField lets the row layout bind to the bean.
   */
  public ObservableField<MyHospitalAppointmentInfo.RegistInfosBean> registInfo;
  
  public ItemMyAppointmentViewModel(BaseActivity paramBaseActivity, MyHospitalAppointmentInfo.RegistInfosBean paramRegistInfosBean)
  {
    super(paramBaseActivity);
    registInfo = new ObservableField<>();
    registInfo.set(paramRegistInfosBean);
  }
  
  public void onClick(View paramView)
  {
    Intent intent = new Intent(context, MyHospitalAppointmentDetailActivity.class);
    // The bean is passed under "appointmentBean", and the detail screen is started for a result
    // with request code 0 so that the hosting activity receives its result.
    intent.putExtra("appointmentBean", registInfo.get());
    context.startActivityForResult(intent, 0);
  }
}
