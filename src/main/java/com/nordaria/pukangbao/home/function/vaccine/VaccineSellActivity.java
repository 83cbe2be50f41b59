/*
 * Hosts the vaccine sale screen: the base activity inflates activity_vaccine_sell, and bindData
 * creates a VaccineSellViewModel around this activity and its binding, then attaches it to the
 * layout for data binding.
 */
package com.nordaria.pukangbao.home.function.vaccine;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityVaccineSellBinding;

public class VaccineSellActivity extends BaseActivity<ActivityVaccineSellBinding, VaccineSellViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vaccine_sell;
    }

    @Override
    protected VaccineSellViewModel bindData() {
        VaccineSellViewModel viewModel = new VaccineSellViewModel(VaccineSellActivity.this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }
}
