/*
 * Hosts the shop detail screen. It inflates activity_store_detail, attaches a new
 * StoreDetailViewModel to the binding, and returns that view model to the base activity.
 */
package com.nordaria.pukangbao.home.inquiry;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityStoreDetailBinding;

public class StoreDetailActivity extends BaseActivity<ActivityStoreDetailBinding, StoreDetailViewModel> {

    @Override
    protected StoreDetailViewModel bindData() {
        StoreDetailViewModel viewModel = new StoreDetailViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_detail;
    }
}
