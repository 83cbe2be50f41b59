/*
 * Hosts the appointment payment screen for the AppointmentHospitalInfo passed under the
 * "hospitalInfo" argument. Its view model calls showBindMobileDialog when a phone number must be
 * bound first, and showResultDialog to report an outcome. In the result dialog, OK hands the
 * dialog type back to the view model to decide what happens next.
 */
package com.nordaria.pukangbao.home.function.jylt;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentAppointmentHospitalPayBinding;
import com.nordaria.pukangbao.model.AppointmentHospitalInfo;
import com.nordaria.pukangbao.personal.setting.ReviseTelActivity;

public class AppointmentHospitalPayFragment extends BaseFragment<FragmentAppointmentHospitalPayBinding, AppointmentHospitalPayViewModel> {

    /**
     * Created on first use and reshown afterwards.
     */
    private AlertDialog bindMobileDialog;

    private AppointmentHospitalInfo hospitalInfo;

    public static AppointmentHospitalPayFragment getInstance(Bundle bundle) {
        AppointmentHospitalPayFragment fragment = new AppointmentHospitalPayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void bindData() {
        binding.setViewModel(viewModel);
    }

    @Override
    protected AppointmentHospitalPayViewModel bindViewModel(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Without arguments the view model is built with a null hospitalInfo.
            hospitalInfo = (AppointmentHospitalInfo) getArguments().getSerializable("hospitalInfo");
        }
        return new AppointmentHospitalPayViewModel(this, binding, hospitalInfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appointment_hospital_pay;
    }

    public void showBindMobileDialog() {
        if (bindMobileDialog == null) {
            // Not cancelable: OK opens ReviseTelActivity for a result with request code 1, and
            // Cancel finishes the whole host activity.
            bindMobileDialog = new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                    .setTitle("请您先绑定手机号!")
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            Intent intent = new Intent(context, ReviseTelActivity.class);
                            startActivityForResult(intent, 1);
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().finish();
                        }
                    })
                    .setCancelable(false).create();
        }
        bindMobileDialog.show();
    }

    public void showResultDialog(final int dialogType, String message) {
        // A new dialog each call; only OK exists, and it passes dialogType unchanged to
        // onPositiveResultDialog.
        new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                .setMessage(message)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        viewModel.onPositiveResultDialog(dialogType);
                    }
                }).create().show();
    }
}
