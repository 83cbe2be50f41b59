/*
 * Supplies the call-doctor screen to the shared activity base: the layout resource to inflate and
 * a view model built around the generated binding. The same view model is also handed to the
 * layout so its bindings can reach it.
 */
package com.nordaria.pukangbao.home.function.hotline;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityCallDoctorBinding;

public class CallDoctorActivity extends BaseActivity<ActivityCallDoctorBinding, CallDoctorViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_doctor;
    }

    @Override
    protected CallDoctorViewModel bindData() {
        CallDoctorViewModel viewModel = new CallDoctorViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }
}
