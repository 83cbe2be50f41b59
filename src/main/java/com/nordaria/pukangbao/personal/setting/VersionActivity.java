/*
 * Hosts the About screen: it inflates activity_version_info, builds a VersionViewModel over the
 * binding, and sets it as the layout's viewModel so XML can reach its fields and click handler.
 */
package com.nordaria.pukangbao.personal.setting;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityVersionInfoBinding;

/**
 * 关于 界面
 */

public class VersionActivity extends BaseActivity<ActivityVersionInfoBinding, VersionViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_version_info;
    }

    @Override
    protected VersionViewModel bindData() {
        VersionViewModel viewModel = new VersionViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }
}
