/*
 * Hosts the personal-center tab. It inflates fragment_mine_new, creates MineFragmentViewModel with
 * its binding and hands that view model to the layout, which does the data work.
 */
package com.nordaria.pukangbao.personal;

import android.os.Bundle;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentMineNewBinding;
import com.nordaria.utils.StatusBarUtils;

public class MineFragment extends
        BaseFragment<FragmentMineNewBinding, MineFragmentViewModel> {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_new;
    }

    @Override
    protected MineFragmentViewModel bindViewModel(Bundle savedInstanceState) {
        return new MineFragmentViewModel(this, binding);
    }

    @Override
    protected void bindData() {
        binding.setViewModel(viewModel);
    }

    @Override
    protected boolean enableMobclick() {
        return false;
    }

    @Override
    protected String getMobclickPageName() {
        return "个人中心";
    }

    @Override
    public boolean loadMoreTimes() {
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the tab becomes visible again, the translucent status bar is reapplied over
        // headerLayout, so the header draws under the status bar again after being hidden.
        if (!hidden) {
            StatusBarUtils.setTranslucentForImageView(getActivity(), binding.headerLayout);
        }
    }

}
