package com.nordaria.pukangbao.personal.order;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityMyHospitalAppointmentDetailBinding;

public class MyHospitalAppointmentDetailActivity extends BaseActivity<ActivityMyHospitalAppointmentDetailBinding, MyHospitalAppointmentDetailViewModel> {

    private AlertDialog cancelDialog;

    @Override
    protected int getLayoutId() {
        return 2131492954;
    }

    @Override
    protected MyHospitalAppointmentDetailViewModel bindData() {
        MyHospitalAppointmentDetailViewModel viewModel = new MyHospitalAppointmentDetailViewModel(this, binding);
        binding.setViewModel(viewModel);

        return viewModel;
    }

    public void showCancelDialog() {
        if (null == cancelDialog)
            cancelDialog = new AlertDialog.Builder(context, 2131886085)
                    .setTitle(2131820962)
                    .setPositiveButton(2131820663, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            viewModel.cancel();
                        }
                    })
                    .setNegativeButton(2131820662, null)
                    .setCancelable(false)
                    .create();
        cancelDialog.show();
    }


    public void showResultDialog(final int code, final String title) {
        new AlertDialog.Builder(context, 2131886085)
                .setTitle(title)
                .setPositiveButton(2131820663, new DialogInterface.OnClickListener() {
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
