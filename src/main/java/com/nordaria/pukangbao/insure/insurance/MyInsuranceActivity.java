/*
 * Screen that inflates its data-bound layout, then creates the view model from this activity and
 * its binding and stores it as the binding's viewModel variable before handing it back to the base
 * class.
 */
package com.nordaria.pukangbao.insure.insurance;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityMyInsuranceBinding;

public class MyInsuranceActivity extends BaseActivity<ActivityMyInsuranceBinding, MyInsuranceViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_insurance;
    }

    @Override
    protected MyInsuranceViewModel bindData() {
        MyInsuranceViewModel myInsuranceViewModel = new MyInsuranceViewModel(this, binding);
        binding.setViewModel(myInsuranceViewModel);
        return myInsuranceViewModel;
    }
}
