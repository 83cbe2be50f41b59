/*
 * Hosts the photo claim form and hands its inputs to PhotoClaimsViewModel. newInstance copies
 * chosen entries from the caller's bundle into a new argument bundle, renaming "baseInfo" to
 * "base_Info" and "bankInfo" to "bank_Info". onCreate reads those entries back into fields, and
 * the view model, which is given this fragment, reads them through the getters. The "is" flag
 * marks a second submission: only then are the objection reason and claim code carried over, and
 * back presses then pop this fragment directly.
 */
package com.nordaria.pukangbao.insure.tpa.photo;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentPhotoClaimsBinding;
import com.nordaria.pukangbao.model.ClaimInformationData;
import com.nordaria.pukangbao.model.PatientInformationData;

/**
 * 拍照理赔使用此fragment
 * 理赔引导后，所有必要信息拍照，填入后提交
 */
public class PhotoClaimsFragment extends BaseFragment<FragmentPhotoClaimsBinding, PhotoClaimsViewModel> {

    private ClaimInformationData.Row      mClaimInformationInfo;
    private PatientInformationData.Row          mPatientInformation;
    private int                                 applicantType;
    private String pkecUserName;
    //待补正时保存, 二次提交时需要
    private Integer deduAccount;

    //是否为二次提交 , true时 用不到claiminfo
    private boolean mIs;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_claims;
    }


    public static PhotoClaimsFragment newInstance(Bundle args) {
        Bundle data = new Bundle();
        data.putSerializable("base_Info", args.getSerializable("baseInfo"));
        data.putSerializable("bank_Info", args.getSerializable("bankInfo"));
        data.putInt("applicantType", args.getInt("applicantType"));

        data.putString("pkecUserName", args.getString("pkecUserName"));
        // A missing "deduAccount" becomes -1 here, and getDeduAccount turns -1 back into null, so
        // "absent" survives the int-only bundle slot.
        data.putInt("deduAccount", args.getInt("deduAccount", -1));

        // The second-submission extras are copied only when the flag is true, so on a first
        // submission getNoCompensateReason and getPclaimCode return null.
        if (args.getBoolean("is")){
            data.putBoolean("is", args.getBoolean("is"));
            data.putString("noCompensateReason", args.getString("noCompensateReason"));
            data.putString("pclaimCode", args.getString("pclaimCode"));
        }

        PhotoClaimsFragment fragment = new PhotoClaimsFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    protected PhotoClaimsViewModel bindViewModel(Bundle savedInstanceState) {
        // The view model receives the fragment itself so it can later pull the argument values
        // through the public getters.
        final PhotoClaimsViewModel photoClaimsViewModel = new PhotoClaimsViewModel(this, binding);
        binding.setViewModel(photoClaimsViewModel);
        return photoClaimsViewModel;
    }

    @Override
    protected void bindData() {
        binding.toolbar.setTitle(getString(R.string.photo_claims));
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> pop());
        // Back on key-down hides a showing progress dialog; returning false leaves the dialog's
        // own key handling in place.
        setProgressDialogKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                if (isShowProgressDialog()) {
                    dismissProgressDialog();
                }
            }
            return false;
        });
    }

    public ClaimInformationData.Row getClaimInformationInfo() {
        return mClaimInformationInfo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle data = getArguments();
        if (null != data) {
            mPatientInformation = (PatientInformationData.Row) data.getSerializable("base_Info");
            mClaimInformationInfo = (ClaimInformationData.Row) data.getSerializable("bank_Info");
            applicantType = data.getInt("applicantType");
            pkecUserName = data.getString("pkecUserName");
            // The same -1 default as in newInstance, so getDeduAccount can return null when
            // nothing was passed.
            deduAccount = data.getInt("deduAccount", -1);

            // Stores the flag and branches on it in one step; the two extra strings are read only
            // on a second submission.
            if ((mIs = data.getBoolean("is"))){
                noCompensateReason = data.getString("noCompensateReason");
                pclaimCode = data.getString("pclaimCode");
            }
        }
    }

    public int getApplicantType() {
        return applicantType;
    }


    public PatientInformationData.Row getPatientInformation() {
        return mPatientInformation;
    }

    public String getPkecUserName() {
        return pkecUserName;
    }

    public Integer getDeduAccount() {
        // -1 is the "no value" marker: -1 yields null, while 0 or any other number is returned
        // unchanged.
        return deduAccount == null || deduAccount == -1 ? null: deduAccount;
    }

    public boolean isIs() {
        return mIs;
    }

    public String getNoCompensateReason() {
        return noCompensateReason;
    }

    public String getPclaimCode() {
        return pclaimCode;
    }

    //noCompensateReason 是二次提交客户有异议时附上
    private String noCompensateReason, pclaimCode;

    @Override
    public boolean onBackPressedSupport() {
        // On a second submission back always pops this fragment and reports the event as handled,
        // bypassing the base class handling.
        if (mIs) {
            pop();
            return true;
        }
        return super.onBackPressedSupport();
    }

}
