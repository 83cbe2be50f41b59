/*
 * Shows one package's details. The product id arrives in the arguments Bundle under "productId",
 * is read when the view model is bound and is handed to PackageDetailFragmentViewModel. Back
 * presses close the full-size package image first.
 */
package com.nordaria.pukangbao.home.function.appointment;

import android.os.Bundle;
import android.view.View;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentPackageDetailBinding;

public class PackageDetailFragment extends BaseFragment<FragmentPackageDetailBinding,PackageDetailFragmentViewModel> {
    private int productId;

    public static PackageDetailFragment getInstance(Bundle bundle){
        PackageDetailFragment fragment = new PackageDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected PackageDetailFragmentViewModel bindViewModel(Bundle bundle) {
        // Without arguments productId stays 0, and the view model is still built with that value.
        if(getArguments() != null){
            productId = getArguments().getInt("productId");
        }
        return new PackageDetailFragmentViewModel(this,binding,productId);
    }

    @Override
    protected void bindData() {
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_package_detail;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the press, so the first back only hides the enlarged image and a
        // second one leaves the screen.
        if(binding.packageImage.getVisibility() == View.VISIBLE){
            binding.packageImage.setVisibility(View.GONE);
            return true;
        }
        return super.onBackPressedSupport();
    }
}
