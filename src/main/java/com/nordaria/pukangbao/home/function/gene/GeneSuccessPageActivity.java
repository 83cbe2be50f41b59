package com.nordaria.pukangbao.home.function.gene;

import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityGeneSuccessPageBinding;

/**
 * 基因支付成功界面
 */
public class GeneSuccessPageActivity extends BaseActivity<ActivityGeneSuccessPageBinding, GeneSuccessPageViewModel> {

    @Override
    protected int getLayoutId() {
        return 2131492924;
    }

    @Override
    protected GeneSuccessPageViewModel bindData() {
        // This page is not registered with ActivityManager, so finishAllActivity leaves it open;
        // its own finish() closes it.
        GeneSuccessPageViewModel geneSuccessPageViewModel = new GeneSuccessPageViewModel(this, binding);
        binding.setViewModel(geneSuccessPageViewModel);
        return geneSuccessPageViewModel;
    }
}
