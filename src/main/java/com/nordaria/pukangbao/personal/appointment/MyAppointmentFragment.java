/*
 * One page of the appointment pager. It reads its order status from the arguments set by
 * getInstance and builds its view model with that status. It turns row taps from
 * ItemAppointmentViewModel into view model calls, asking for confirmation before a cancel.
 */
package com.nordaria.pukangbao.personal.appointment;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentMyAppointmentBinding;

public class MyAppointmentFragment extends BaseFragment<FragmentMyAppointmentBinding, MyAppointmentFragmentViewModel> {

    public static MyAppointmentFragment getInstance(Bundle args) {
        MyAppointmentFragment fragment = new MyAppointmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_appointment;
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected MyAppointmentFragmentViewModel bindViewModel(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments no view model is created; a missing orderStatus key reads as 0, which
        // is ORDER_STATUS_WAIT.
        if(arguments == null) {
            return null;
        }
        int orderStatus = arguments.getInt("orderStatus");
        return new MyAppointmentFragmentViewModel(this, binding, orderStatus);
    }

    /**
     * The cancel runs only from the positive button; the negative button has no listener and just
     * closes the dialog.
     */
    public void cancel(final int position) {
        new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                .setTitle("是否取消当前预约")
                .setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        viewModel.onCancelPositiveClick(position);
                    }
                })
                .setNegativeButton(R.string.common_cancel, null)
                .create()
                .show();
    }

    public void modifyDate(int position) {
        viewModel.modifyDate(position);
    }


}
