/*
 * Fragment shell for the photo-claims notes screen. It inflates fragment_photo_claims_notes and
 * creates PhotoClaimsNotesViewModel, which holds all of the screen's logic.
 */
package com.nordaria.pukangbao.insure.tpa;

import android.os.Bundle;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentPhotoClaimsNotesBinding;

public class PhotoClaimsNotesFragment extends BaseFragment<FragmentPhotoClaimsNotesBinding, PhotoClaimsNotesViewModel> {

    public static PhotoClaimsNotesFragment newInstance() {

        // The arguments bundle is empty; the view model needs no input.
        Bundle args = new Bundle();

        PhotoClaimsNotesFragment fragment = new PhotoClaimsNotesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_claims_notes;
    }

    @Override
    protected PhotoClaimsNotesViewModel bindViewModel(Bundle savedInstanceState) {
        PhotoClaimsNotesViewModel viewModel = new PhotoClaimsNotesViewModel(this, binding);
        // Putting the view model into the binding lets the layout bind to its clauseInfo field and
        // onClick method.
        binding.setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected void bindData() {

    }
}
