/*
 * Screen where the user pays for a gene-test order; its view model does the work and calls back
 * into countDown once per second while the SMS code timer runs. The activity stays registered with
 * ActivityManager from creation until onDestroy, so the success page's finishAllActivity can close
 * it.
 */
package com.nordaria.pukangbao.home.function.gene;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityGeneOrderPayBinding;
import com.nordaria.utils.ActivityManager;

/**
 * 下单页面
 */
public class GeneOrderPayActivity extends BaseActivity<ActivityGeneOrderPayBinding, GeneOrderPayViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gene_order_pay;
    }

    @Override
    protected GeneOrderPayViewModel bindData() {
        // Registering here puts this page in the ActivityManager list that the success page later
        // clears with finishAllActivity.
        GeneOrderPayViewModel geneOrderPayViewModel = new GeneOrderPayViewModel(this, binding);
        ActivityManager.getAppManager().addActivity(this);
        binding.setViewModel(geneOrderPayViewModel);
        return geneOrderPayViewModel;
    }

    /**
     * 倒计时
     */

    public void countDown(int count) {
        // Zero is the last tick of the view model's timer and restores the button's original
        // label; any other value shows the seconds left.
        if (count == 0) {
            binding.sendCodeButton.setText("发送验证码");
            return;
        }
        binding.sendCodeButton.setText("倒计时(" + count + "s)");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing on destroy keeps the ActivityManager list from holding a finished activity.
        ActivityManager.getAppManager().removeActivity(this);
    }
}
