/*
 * Hosts the insurance screen: it wires an InsuranceViewModel into the data-bound layout and
 * restores the white full-screen status bar whenever the fragment is shown again.
 */
package com.nordaria.pukangbao.insure;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentInsuranceBinding;
import com.nordaria.utils.StatusBarUtils;

public class InsuranceFragment extends BaseFragment<FragmentInsuranceBinding, InsuranceViewModel> {
    public static final int REQUEST_CODE_ACTIVATE = 0xC9;

    public static InsuranceFragment newInstance() {
        return new InsuranceFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_insurance;
    }

    @Override
    protected InsuranceViewModel bindViewModel(@Nullable Bundle savedInstanceState) {
        // The model receives both the fragment and the binding, and it is set on the binding so
        // layout expressions can reach it.
        InsuranceViewModel model = new InsuranceViewModel(this, binding);
        binding.setViewModel(model);
        return model;
    }

    @Override
    protected boolean enableMobclick() {
        return false;
    }

    @Override
    protected String getMobclickPageName() {
        return "我的保险";
    }

    @Override
    protected void bindData() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide switches do not run the normal resume path, so the status bar style is
        // reapplied here.
        if (!hidden) {
            StatusBarUtils.setSystemBarWhiteColorFullScreen(getActivity());
        }
    }
}
