/*
 * Hosts fragment_appointment with an AppointmentFragmentViewModel built from this fragment and its
 * binding.
 */
package com.nordaria.pukangbao.home.function.appointment;

import android.os.Bundle;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentAppointmentBinding;

public class AppointmentFragment extends BaseFragment<FragmentAppointmentBinding,AppointmentFragmentViewModel> {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appointment;
    }

    @Override
    protected AppointmentFragmentViewModel bindViewModel(Bundle savedInstanceState) {
        return new AppointmentFragmentViewModel(this,binding);
    }

    @Override
    protected void bindData() {
        // Puts the inherited viewModel field onto the binding so the layout's expressions can
        // reach it.
        binding.setViewModel(viewModel);
    }
}
