/*
 * Hosts activity_appointment and pairs it with an AppointmentViewModel built from this activity
 * and its binding.
 */
package com.nordaria.pukangbao.home.function.appointment;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityAppointmentBinding;

public class AppointmentActivity extends BaseActivity<ActivityAppointmentBinding,AppointmentViewModel> {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment;
    }

    @Override
    protected AppointmentViewModel bindData() {
        // Assigned to the binding before returning, so layout expressions resolve against it.
        AppointmentViewModel viewModel = new AppointmentViewModel(this,binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }
}
