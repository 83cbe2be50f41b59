/*
 * Shows the list of people who can report a claim. The row chosen earlier comes in through the
 * arguments under "ClaimInformationData", and onCreate restores it into mSelectedBean.
 * ClaimInformationViewModel does the list and network work and reads mSelectedBean when it builds
 * its adapter and when it returns a result. This fragment only reloads the list when a fragment
 * result comes back. It also hands back presses to the view model, so a row is returned before the
 * screen pops.
 */
package com.nordaria.pukangbao.insure.tpa;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentClaimInformationBinding;
import com.nordaria.pukangbao.model.ClaimInformationData;

/**
 *  报案人信息
 */
public class ClaimInformationFragment extends BaseFragment<FragmentClaimInformationBinding, ClaimInformationViewModel> {

    /**
     * Stays null when there are no arguments or the "ClaimInformationData" key is missing.
     */
    protected ClaimInformationData.Row mSelectedBean;

    public static ClaimInformationFragment newInstance(ClaimInformationData.Row selectedBean) {
        Bundle args = new Bundle();
        args.putSerializable("ClaimInformationData", selectedBean);
        ClaimInformationFragment fragment = new ClaimInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_claim_information;
    }

    @Override
    protected ClaimInformationViewModel bindViewModel(Bundle savedInstanceState) {
        ClaimInformationViewModel viewModel = new ClaimInformationViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected void bindData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) return;
        mSelectedBean = (ClaimInformationData.Row) getArguments().getSerializable("ClaimInformationData");
    }

    /**
     * Any child result triggers a fresh list request, whatever its request code, so rows added or
     * edited in the editor appear here.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (viewModel != null) {
            viewModel.requestNet();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        if (viewModel != null) {
            ClaimInformationViewModel viewModel = (ClaimInformationViewModel) this.viewModel;
            viewModel.onResultFinish(mSelectedBean);
        }
        return true;
    }
}
