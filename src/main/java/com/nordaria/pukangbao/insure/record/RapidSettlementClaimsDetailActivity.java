/*
 * Hosts the rapid settlement claim detail screen: it supplies its layout id and creates a
 * RapidSettlementClaimsDetailViewModel from this activity and the generated binding. It then
 * registers that view model with the binding so layout expressions can call into it.
 */
package com.nordaria.pukangbao.insure.record;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityRapidSettlementClaimsDetailBinding;

/**
 * @ Despciption 快速理赔详情
 **/
public class RapidSettlementClaimsDetailActivity extends BaseActivity<ActivityRapidSettlementClaimsDetailBinding, RapidSettlementClaimsDetailViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_rapid_settlement_claims_detail;
    }

    @Override
    protected RapidSettlementClaimsDetailViewModel bindData() {
        RapidSettlementClaimsDetailViewModel viewModel = new RapidSettlementClaimsDetailViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }
}
