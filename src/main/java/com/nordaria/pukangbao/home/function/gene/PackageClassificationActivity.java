/*
 * Lists the personal test packages in one category, with the work done by its view model. The
 * activity is registered with ActivityManager between creation and onDestroy, so the
 * payment-success page can close it.
 */
package com.nordaria.pukangbao.home.function.gene;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityPackageClassificationBinding;
import com.nordaria.utils.ActivityManager;

/**
 * 分类个人检测套餐
 */
public class PackageClassificationActivity extends BaseActivity<ActivityPackageClassificationBinding, PackageClassificationViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_package_classification;
    }

    @Override
    protected PackageClassificationViewModel bindData() {
        PackageClassificationViewModel viewModel = new PackageClassificationViewModel(this, binding);
        // Registration lets the success page's finishAllActivity close this list when payment
        // finishes.
        ActivityManager.getAppManager().addActivity(this);
        binding.setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy keeps a closed page out of the ActivityManager list.
        ActivityManager.getAppManager().removeActivity(this);
    }
}
