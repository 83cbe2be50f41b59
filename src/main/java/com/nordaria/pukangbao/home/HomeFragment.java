/*
 * Home tab fragment that creates HomeFragmentViewModel and binds it to the layout. It reapplies
 * the white full-screen status bar each time it is shown again and stores a Refreshable callback
 * set from outside.
 */
package com.nordaria.pukangbao.home;

import android.os.Bundle;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentHomeBinding;
import com.nordaria.utils.StatusBarUtils;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeFragmentViewModel> {
	public static final int REQUEST_CODE_PAY = 100;

	protected Refreshable mHomeCallback;

	public static HomeFragment newInstance() {
		return new HomeFragment();
	}

	@Override
	protected boolean enableMobclick() {
		return false;
	}

	@Override
	protected String getMobclickPageName() {
		return "首页";
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_home;
	}

	@Override
	protected HomeFragmentViewModel bindViewModel(Bundle savedInstanceState) {
		// Also assigns the viewModel field, which bindData then binds to the layout.
		return viewModel = new HomeFragmentViewModel(this, binding);
	}

	@Override
	protected void bindData() {
		binding.setViewModel(viewModel);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Runs only when the fragment becomes visible; hiding it leaves the status bar unchanged.
		if (!hidden) {
			StatusBarUtils.setSystemBarWhiteColorFullScreen(getActivity());
		}
	}

	public void setHomeCallback(Refreshable callback) {
		mHomeCallback = callback;
	}

	@Override
	public boolean loadMoreTimes() {
		return true;
	}

}
