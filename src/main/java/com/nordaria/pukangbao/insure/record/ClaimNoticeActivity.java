/*
 * Hosts the claim notice screen: it supplies the activity_claim_notice layout and creates a
 * ClaimNoticeViewModel, which it also registers with the binding so the layout can reach it.
 */
package com.nordaria.pukangbao.insure.record;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityClaimNoticeBinding;

/**
 * @ Despciption 理赔通知详情
 **/
public class ClaimNoticeActivity extends BaseActivity<ActivityClaimNoticeBinding, ClaimNoticeViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_claim_notice;
    }

    @Override
    protected ClaimNoticeViewModel bindData() {
        ClaimNoticeViewModel viewModel = new ClaimNoticeViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }
}
