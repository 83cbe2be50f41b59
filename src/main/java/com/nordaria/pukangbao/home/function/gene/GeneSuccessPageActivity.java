/*
 * Screen shown after a gene order is paid. Its view model wires the toolbar and the back-home
 * button to close the order flow.
 */
package com.nordaria.pukangbao.home.function.gene;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityGeneSuccessPageBinding;

/**
 * 基因支付成功界面
 */
public class GeneSuccessPageActivity extends BaseActivity<ActivityGeneSuccessPageBinding, GeneSuccessPageViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gene_success_page;
    }

    @Override
    protected GeneSuccessPageViewModel bindData() {
        // This page does not add itself to ActivityManager, so finishAllActivity leaves it open;
        // its view model finishes it separately.
        GeneSuccessPageViewModel geneSuccessPageViewModel = new GeneSuccessPageViewModel(this, binding);
        binding.setViewModel(geneSuccessPageViewModel);
        return geneSuccessPageViewModel;
    }
}
