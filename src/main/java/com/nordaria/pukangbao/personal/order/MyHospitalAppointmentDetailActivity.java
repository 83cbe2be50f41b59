/*
 * Hosts the appointment detail screen and owns its two dialogs, while the view model decides what
 * their buttons do. The cancel confirmation calls viewModel.cancel from its positive button. The
 * result dialog shows the server's message and passes its code and title back to
 * viewModel.onResultClick.
 */
package com.nordaria.pukangbao.personal.order;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityMyHospitalAppointmentDetailBinding;

public class MyHospitalAppointmentDetailActivity extends BaseActivity<ActivityMyHospitalAppointmentDetailBinding, MyHospitalAppointmentDetailViewModel> {

    /**
     * Built on the first showCancelDialog call and reused on later calls.
     */
    private AlertDialog cancelDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_hospital_appointment_detail;
    }

    @Override
    protected MyHospitalAppointmentDetailViewModel bindData() {
        MyHospitalAppointmentDetailViewModel viewModel = new MyHospitalAppointmentDetailViewModel(this, binding);
        binding.setViewModel(viewModel);

        return viewModel;
    }

    public void showCancelDialog() {
        // The dialog is not cancelable, so it closes only through one of its buttons; the negative
        // button has no listener and just dismisses it.
        if (null == cancelDialog)
            cancelDialog = new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                    .setTitle(R.string.is_cancel_appointment)
                    .setPositiveButton(R.string.dialog_positive, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            viewModel.cancel();
                        }
                    })
                    .setNegativeButton(R.string.dialog_negative, null)
                    .setCancelable(false)
                    .create();
        cancelDialog.show();
    }


    /**
     * Builds a new dialog on each call; code and title are final so the click listener can pass
     * them to the view model.
     */
    public void showResultDialog(final int code, final String title) {
        new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                .setTitle(title)
                .setPositiveButton(R.string.dialog_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        viewModel.onResultClick(code, title);
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }


}
