/*
 * Hosts the report details screen with layout activity_report_details; bindData creates a
 * ReportDetailsViewModel, sets it as the binding's viewModel and returns it to the base activity.
 */
package com.nordaria.pukangbao.personal.order;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityReportDetailsBinding;

public class ReportDetailsActivity extends BaseActivity<ActivityReportDetailsBinding, ReportDetailsViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_details;
    }

    @Override
    protected ReportDetailsViewModel bindData() {
        final ReportDetailsViewModel reportDetailsViewModel = new ReportDetailsViewModel(this, binding);
        binding.setViewModel(reportDetailsViewModel);
        return reportDetailsViewModel;
    }

}
