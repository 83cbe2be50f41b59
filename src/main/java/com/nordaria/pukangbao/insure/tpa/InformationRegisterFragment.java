/*
 * Shows the chosen patient and claim payee details and keeps them current when other screens
 * return results. The fragment stores each chosen row and forwards it to the inherited view
 * model's fill methods. When a screen returns, it either asks the view model to refresh or reads a
 * serialized row from the result bundle. The view model is created in bindViewModel, so a setter
 * called before that only stores the row.
 */
package com.nordaria.pukangbao.insure.tpa;

import android.os.Bundle;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentInformationRegisterBinding;
import com.nordaria.pukangbao.model.ClaimInformationData;
import com.nordaria.pukangbao.model.PatientInformationData;

public class InformationRegisterFragment extends BaseFragment<FragmentInformationRegisterBinding, InformationRegisterViewModel> {

    /**
     * Request codes matched in onFragmentResult to tell which screen returned: 10 and 13 are edits
     * that trigger a refresh, 11 and 12 are list picks that carry a row back.
     */
    protected static final int REQUEST_CODE_PATIENT_EDIT = 10;
    protected static final int REQUEST_CODE_PATIENT_LIST = 11;
    protected static final int REQUEST_CODE_CLAIM_LIST = 12;
    protected static final int REQUEST_CODE_CLAIM_EDIT = 13;

    /**
     * Last row passed to the setter, possibly null; getPatientInformation returns it unchanged.
     */
    private PatientInformationData.Row mPatientInformation;
    private ClaimInformationData.Row mClaimInformationInfo;

    public InformationRegisterFragment() {
    }

    public static InformationRegisterFragment newInstance() {
        return new InformationRegisterFragment();
    }

    @Override
    protected void bindData() {
        binding.toolbar.setTitle(getString(R.string.information_register));
        // The text goes on the included toolbar binding, while the inner Toolbar's own title is
        // set to empty.
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> pop());
    }

    @Override
    protected InformationRegisterViewModel bindViewModel(Bundle savedInstanceState) {
        // The view model receives both this fragment and the binding, and setViewModel exposes it
        // to the layout's data bindings.
        InformationRegisterViewModel viewModel = new InformationRegisterViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information_register;
    }

    public PatientInformationData.Row getPatientInformation() {
        return mPatientInformation;
    }

    /**
     * The row is stored first, so it is kept even before the view model exists; the view is only
     * filled once viewModel is non-null.
     */
    public void setPatientInformation(PatientInformationData.Row patientInformation) {
        mPatientInformation = patientInformation;
        if (viewModel != null) {
            viewModel.fillPatientInfo(patientInformation);
        }
    }

    public ClaimInformationData.Row getClaimInformationInfo() {
        return mClaimInformationInfo;
    }

    public void setClaimInformationInfo(ClaimInformationData.Row claimInformationInfo) {
        mClaimInformationInfo = claimInformationInfo;
        if (viewModel != null) {
            viewModel.fillClaimInfo(claimInformationInfo);
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Results that arrive after the view is gone are dropped, because the refresh indicator
        // and the handling both need the binding.
        if (binding == null || binding.refreshLayout == null) {
            return;
        }
        // The indicator is switched on here and off at the end; an unmatched request code just
        // toggles it.
        binding.refreshLayout.setRefreshing(true);
        if (requestCode == REQUEST_CODE_PATIENT_EDIT) {
                if (viewModel != null) {
                    viewModel.refreshPatientInfo();
                }
        } else if (requestCode == REQUEST_CODE_CLAIM_EDIT) {
            if (viewModel != null) {
                viewModel.refreshClaimInfo();
            }
        } else if (requestCode == REQUEST_CODE_PATIENT_LIST) {
            if (data != null) {
                // A missing "PatientInformation" key gives null, which is still stored and passed
                // on.
                PatientInformationData.Row patientInformation = (PatientInformationData.Row) data.getSerializable("PatientInformation");
                setPatientInformation(patientInformation);
            }
        } else if (requestCode == REQUEST_CODE_CLAIM_LIST) {
            if (data != null) {
                ClaimInformationData.Row claimInformation = (ClaimInformationData.Row) data.getSerializable("ClaimInformation");
                setClaimInformationInfo(claimInformation);
            }
        }
        binding.refreshLayout.setRefreshing(false);
    }
}
