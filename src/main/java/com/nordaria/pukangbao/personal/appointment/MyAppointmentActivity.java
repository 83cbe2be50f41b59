/*
 * Hosts the my-appointments screen by supplying its layout and creating a MyAppointmentViewModel
 * tied to this activity's binding.
 */
package com.nordaria.pukangbao.personal.appointment;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityMyAppointmentBinding;

/**
 * 我的预约
 */
public class MyAppointmentActivity extends BaseActivity<ActivityMyAppointmentBinding, MyAppointmentViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_appointment;
    }

    @Override
    protected MyAppointmentViewModel bindData() {
        // The view model is also set on the binding so layout expressions can reach it, then
        // returned to the base class.
        MyAppointmentViewModel viewModel = new MyAppointmentViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }
}
