/*
 * Activity shell for quick claims. It inflates activity_rapid_settlement_claims and creates
 * RapidSettlementClaimsViewModel, which chooses the fragment to show in the fl_rsc container.
 */
package com.nordaria.pukangbao.insure.tpa;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityRapidSettlementClaimsBinding;

public class RapidSettlementClaimsActivity extends BaseActivity<ActivityRapidSettlementClaimsBinding, RapidSettlementClaimsViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rapid_settlement_claims;
    }

    @Override
    protected RapidSettlementClaimsViewModel bindData() {
        RapidSettlementClaimsViewModel viewModel = new RapidSettlementClaimsViewModel(this, binding);
        // The view model is stored in the binding so the layout can reach it.
        binding.setViewModel(viewModel);
        return viewModel;
    }
}
