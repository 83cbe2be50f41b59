/*
 * Shows the package choice for one merchant, taken from the "bean" argument that the appointment
 * list puts there when a merchant is tapped.
 */
package com.nordaria.pukangbao.home.function.appointment;

import android.os.Bundle;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentChoosePackageBinding;
import com.nordaria.pukangbao.model.AppointmentListInfo;

public class ChoosePackageFragment extends BaseFragment<FragmentChoosePackageBinding, ChoosePackageFragmentViewModel> {
    public AppointmentListInfo.ResultLsBean resultBean;

    public static ChoosePackageFragment getInstance(Bundle bundle) {
        ChoosePackageFragment fragment = new ChoosePackageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void bindData() {
        binding.setViewModel(viewModel);
    }

    @Override
    protected ChoosePackageFragmentViewModel bindViewModel(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // resultBean is assigned before the view model is constructed, so it is already set
            // when the view model is built; without arguments it stays null.
            resultBean = (AppointmentListInfo.ResultLsBean) getArguments().getSerializable("bean");
        }
        return new ChoosePackageFragmentViewModel(ChoosePackageFragment.this, binding);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_choose_package;
    }
}
