/*
 * Drives the appointment activity by placing AppointmentFragment into the fragment container at
 * start-up; requestNet does nothing here, since loading lives in the fragment's view model.
 */
package com.nordaria.pukangbao.home.function.appointment;

import android.os.Bundle;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityAppointmentBinding;

public class AppointmentViewModel extends BaseViewModel<AppointmentActivity, ActivityAppointmentBinding> {

    public AppointmentViewModel(AppointmentActivity context, ActivityAppointmentBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        context.loadRootFragment(R.id.fragment_container, new AppointmentFragment());
    }

    @Override
    public void requestNet() {
    }
}
