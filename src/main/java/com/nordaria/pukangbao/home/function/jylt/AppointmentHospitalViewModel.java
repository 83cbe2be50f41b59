/*
 * Backs the hospital appointment activity: initData loads AppointmentHospitalFragment as the root
 * fragment into the fl_content container. requestNet is left empty, so this view model itself
 * starts no request.
 */
package com.nordaria.pukangbao.home.function.jylt;

import android.os.Bundle;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityAppointmentHospitalBinding;

public class AppointmentHospitalViewModel extends BaseViewModel<AppointmentHospitalActivity, ActivityAppointmentHospitalBinding> {
    public AppointmentHospitalViewModel(AppointmentHospitalActivity activity, ActivityAppointmentHospitalBinding binding) {
        super(activity, binding);
    }

    @Override
    public void requestNet() {

    }

    @Override
    public void initData(Bundle arguments) {
        context.loadRootFragment(R.id.fl_content, new AppointmentHospitalFragment());
    }
}
