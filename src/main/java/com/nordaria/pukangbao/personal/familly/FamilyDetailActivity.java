/*
 * Edit screen for one family member: bindData creates a FamilyDetailViewModel over the layout
 * binding and exposes it to the layout, and the view model handles input, validation and requests.
 */
package com.nordaria.pukangbao.personal.familly;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityFamilyDetailBinding;

public class FamilyDetailActivity extends BaseActivity<ActivityFamilyDetailBinding, FamilyDetailViewModel> {
	@Override
	protected int getLayoutId() {
		return R.layout.activity_family_detail;
	}

	@Override
	protected FamilyDetailViewModel bindData() {
		FamilyDetailViewModel viewModel = new FamilyDetailViewModel(this, binding);
		binding.setViewModel(viewModel);
		return viewModel;
	}
}
