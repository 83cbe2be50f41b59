/*
 * Hosts the hospital search screen. bindViewModel reads an optional "cityName" argument and hands
 * it to AppointmentHospitalSearchViewModel, and bindData gives the search field focus and attaches
 * the view model to the binding. New instances come from getInstance, which stores the given
 * bundle as the fragment's arguments.
 */
package com.nordaria.pukangbao.home.function.jylt;

import android.os.Bundle;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentSearchHospitalBinding;

public class AppointmentHospitalSearchFragment extends BaseFragment<FragmentSearchHospitalBinding, AppointmentHospitalSearchViewModel> {

    private String cityName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_hospital;
    }

    @Override
    protected AppointmentHospitalSearchViewModel bindViewModel(Bundle bundle) {
        // Without arguments, cityName stays null and is passed on as null.
        if (getArguments() != null) {
            cityName = getArguments().getString("cityName");
        }

        return new AppointmentHospitalSearchViewModel(this, binding, cityName);
    }

    @Override
    protected void bindData() {
        binding.searchEdit.setFocusable(true);
        binding.searchEdit.requestFocus();
        binding.setViewModel(viewModel);
    }

    public static AppointmentHospitalSearchFragment getInstance(Bundle params) {
        AppointmentHospitalSearchFragment fragment = new AppointmentHospitalSearchFragment();
        fragment.setArguments(params);
        return fragment;
    }
}
