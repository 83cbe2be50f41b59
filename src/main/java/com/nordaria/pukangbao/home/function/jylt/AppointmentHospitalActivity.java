/*
 * Supplies the appointment-hospital screen to the shared activity base: the layout resource to
 * inflate and a view model wrapping the generated binding. The same view model is also set on the
 * layout so its bindings can call into it.
 */
package com.nordaria.pukangbao.home.function.jylt;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityAppointmentHospitalBinding;

public class AppointmentHospitalActivity extends BaseActivity< ActivityAppointmentHospitalBinding, AppointmentHospitalViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment_hospital;
    }


    @Override
    protected AppointmentHospitalViewModel bindData() {
        AppointmentHospitalViewModel viewModel = new AppointmentHospitalViewModel(this,binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }
}
