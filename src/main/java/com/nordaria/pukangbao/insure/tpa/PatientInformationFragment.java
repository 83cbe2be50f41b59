/*
 * Hosts the patient selection screen. It receives the current selection in its arguments, creates
 * PatientInformationViewModel and binds it to the layout. It reloads the list after any child
 * screen returns a result and hands back presses to the view model along with the selection it
 * started with.
 */
package com.nordaria.pukangbao.insure.tpa;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentPatientInformationBinding;
import com.nordaria.pukangbao.model.PatientInformationData;

public class PatientInformationFragment extends BaseFragment<FragmentPatientInformationBinding, PatientInformationViewModel> {

    private static final String TAG = "PatientInformationFragment";
    /**
     * Read once in onCreate. It is null when the caller had no patient selected, since newInstance
     * accepts null.
     */
    protected PatientInformationData.Row mSelectedBean;

    public static PatientInformationFragment newInstance(@Nullable PatientInformationData.Row bean) {
        Bundle args = new Bundle();
        // The same key is used in onCreate to read the selection back.
        args.putSerializable("PatientInformationData", bean);
        PatientInformationFragment fragment = new PatientInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_patient_information;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mSelectedBean = (PatientInformationData.Row) getArguments().getSerializable("PatientInformationData");
        }
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected PatientInformationViewModel bindViewModel(Bundle savedInstanceState) {
        PatientInformationViewModel viewModel = new PatientInformationViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Every child result reloads the list, whatever its request or result code, so edits made
        // on child screens show up.
        super.onFragmentResult(requestCode, resultCode, data);
        if (viewModel != null) {
            viewModel.requestNet();
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        if (viewModel != null) {
            viewModel.onBack(mSelectedBean);
        }
        return true;
    }
}
