/*
 * Hosts VaccineOrderContainViewModel through data binding and registers itself with
 * ActivityManager when bound. It removes itself from ActivityManager in onDestroy, so
 * finishAllActivity calls made while it is alive also close it.
 */
package com.nordaria.pukangbao.home.function.vaccine;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityVaccineOrderContainBinding;
import com.nordaria.utils.ActivityManager;

public class VaccineOrderContainActivity extends BaseActivity<ActivityVaccineOrderContainBinding, VaccineOrderContainViewModel> {
    @Override
    protected VaccineOrderContainViewModel bindData() {
        VaccineOrderContainViewModel viewModel = new VaccineOrderContainViewModel(this, binding);
        binding.setViewModel(viewModel);
        // Registered in bindData so the activity is tracked from the moment its view model exists.
        ActivityManager.getAppManager().addActivity(this);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vaccine_order_contain;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the manager from holding or later finishing an activity that is
        // already destroyed.
        ActivityManager.getAppManager().removeActivity(this);
    }
}
