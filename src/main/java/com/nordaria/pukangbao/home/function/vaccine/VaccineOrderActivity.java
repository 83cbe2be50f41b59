/*
 * Screen that binds activity_vaccine_order to VaccineOrderViewModel through data binding and
 * exposes the view model to the layout.
 */
package com.nordaria.pukangbao.home.function.vaccine;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityVaccineOrderBinding;

public class VaccineOrderActivity extends BaseActivity<ActivityVaccineOrderBinding, VaccineOrderViewModel> {
    @Override
    protected VaccineOrderViewModel bindData() {
        VaccineOrderViewModel viewModel = new VaccineOrderViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vaccine_order;
    }
}
