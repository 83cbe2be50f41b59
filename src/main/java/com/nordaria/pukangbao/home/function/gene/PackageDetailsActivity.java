/*
 * Hosts the package details screen: it supplies the layout and creates a view model bound to the
 * binding. It registers itself with `ActivityManager` when the binding is made and unregisters in
 * `onDestroy`.
 */
package com.nordaria.pukangbao.home.function.gene;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityPackageDetailsBinding;
import com.nordaria.utils.ActivityManager;

public class PackageDetailsActivity extends BaseActivity<ActivityPackageDetailsBinding, PackageDetailsViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_package_details;
    }

    @Override
    protected PackageDetailsViewModel bindData() {
        PackageDetailsViewModel viewModel = new PackageDetailsViewModel(this,binding);
        // Paired with `removeActivity` in `onDestroy`, so the manager only tracks live instances.
        ActivityManager.getAppManager().addActivity(this);
        binding.setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityManager.getAppManager().removeActivity(this);
    }
}
