/*
 * Hosts the payment code screen: inflates activity_pay_code, creates a PayCodeViewModel from this
 * activity and its binding, and sets it as the layout's view model.
 */
package com.nordaria.pukangbao.pay;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityPayCodeBinding;

public class PayCodeActivity extends BaseActivity<ActivityPayCodeBinding, PayCodeViewModel> {

    @Override
    protected PayCodeViewModel bindData() {
        PayCodeViewModel mViewModel = new PayCodeViewModel(this, binding);
        binding.setViewModel(mViewModel);
        return mViewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_code;
    }

}
