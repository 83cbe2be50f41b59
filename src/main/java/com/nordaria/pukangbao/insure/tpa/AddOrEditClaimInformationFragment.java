/*
 * Fragment for adding or editing one payee record. newInstance stores an optional row in the
 * arguments and onCreate reads it back; a null row means add mode. The title and the right-hand
 * delete label follow that mode. bindViewModel builds the view model from this fragment and its
 * binding and attaches it for data binding.
 */
package com.nordaria.pukangbao.insure.tpa;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentAddOrEditClaimInformationBinding;
import com.nordaria.pukangbao.model.ClaimInformationData;

public class AddOrEditClaimInformationFragment extends BaseFragment<FragmentAddOrEditClaimInformationBinding, AddOrEditClaimInformationViewModel> {

    private static final String ROW_DATA = "ROW_DATA";

    public static AddOrEditClaimInformationFragment newInstance(ClaimInformationData.Row row) {
        Bundle bundle = new Bundle();
        // A null row is stored as well, and onCreate reads it back as add mode.
        bundle.putSerializable(ROW_DATA, row);

        AddOrEditClaimInformationFragment fragment = new AddOrEditClaimInformationFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    private ClaimInformationData.Row mRow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mRow = (ClaimInformationData.Row) bundle.getSerializable(ROW_DATA);
        }
    }

    @Override
    protected int getLayoutId() {
        return com.nordaria.pukangbao.base.R.layout.fragment_add_or_edit_claim_information;
    }

    public ClaimInformationData.Row getRow() {
        return mRow;
    }

    @Override
    protected void bindData() {
        binding.actionBar.titleBarTitle.setText(getRow() == null ? "新增领款信息" : "编辑领款信息");
        // The right-hand text reads delete only when editing; in add mode it is empty.
        binding.actionBar.titleBarRightText.setText(getRow() == null ? "" : getString(R.string.cm_delete));
    }

    @Override
    protected AddOrEditClaimInformationViewModel bindViewModel(Bundle savedInstanceState) {

        AddOrEditClaimInformationViewModel viewModel = new AddOrEditClaimInformationViewModel(this, binding);
        binding.setViewModel(viewModel);

        return viewModel;
    }

}
