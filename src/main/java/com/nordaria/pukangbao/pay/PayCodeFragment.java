/*
 * Fragment for the payment code that wires FragmentPayCodeBinding to a PayCodeFragmentViewModel.
 * bindViewModel turns on the options menu before it creates the model, and bindData then sets the
 * model on the binding. Back finishes the hosting activity and returns true to consume the event.
 */
package com.nordaria.pukangbao.pay;

import android.os.Bundle;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentPayCodeBinding;

public class PayCodeFragment extends BaseFragment<FragmentPayCodeBinding, PayCodeFragmentViewModel> {

    @Override
    protected void bindData() {
        binding.setViewModel(viewModel);
    }

    @Override
    protected PayCodeFragmentViewModel bindViewModel(Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        return new PayCodeFragmentViewModel(this, binding);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_code;
    }

    @Override
    public boolean onBackPressedSupport() {
        getActivity().finish();
        return true;
    }
}
