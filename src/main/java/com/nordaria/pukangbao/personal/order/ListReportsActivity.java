/*
 * Shows the report list screen: inflates the list layout and hands the generated binding to a new
 * ListReportsViewModel, which the layout then reads through its viewModel variable.
 */
package com.nordaria.pukangbao.personal.order;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityListReportsBinding;

public class ListReportsActivity extends BaseActivity<ActivityListReportsBinding, ListReportsViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_list_reports;
    }

    @Override
    protected ListReportsViewModel bindData() {
        ListReportsViewModel viewModel = new ListReportsViewModel(this, binding);
        binding.setViewModel(viewModel);

        return viewModel;
    }
}
