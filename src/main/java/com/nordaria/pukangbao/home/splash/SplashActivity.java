/*
 * Launch screen that draws under a translucent status bar and leaves all decisions and navigation
 * to SplashViewModel.
 */
package com.nordaria.pukangbao.home.splash;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivitySplashBinding;
import com.nordaria.utils.StatusBarUtils;

/**
 * 描述:启动界面
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    @Override
    protected SplashViewModel bindData() {
        // 显示状态栏并处在image view上面
        StatusBarUtils.setTranslucentForImageView(this, true);
        StatusBarUtils.setViewMarginTop(this, binding.contentLayout);
        // The same view model is both returned to the base class and bound into the layout as its
        // model variable.
        SplashViewModel viewModel = new SplashViewModel(this, binding);
        binding.setModel(viewModel);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
