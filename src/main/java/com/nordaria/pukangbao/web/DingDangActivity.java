/*
 * Activity that inflates activity_ddky, builds a DingDangViewModel over the binding, sets it as
 * the layout's model and hands clicks to it.
 */
package com.nordaria.pukangbao.web;

import android.view.View;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityDdkyBinding;

public class DingDangActivity extends BaseActivity<ActivityDdkyBinding, DingDangViewModel> implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ddky;
    }

    @Override
    protected DingDangViewModel bindData() {
        DingDangViewModel viewModel = new DingDangViewModel(this,binding);
        binding.setModel(viewModel);
        return viewModel;
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive while viewModel is still null are dropped rather than forwarded.
        if (viewModel != null) {
            viewModel.onClick(v);
        }
    }
}
