/*
 * Shows one hospital's booking screen, built from the hospital entry and city name that the list
 * screen puts in its arguments. The view model drives it and calls back into three dialogs: a
 * department list, a date picker and an appointment confirmation. The department and date dialogs
 * are built on first use and reused afterwards, while the confirmation dialog is built anew each
 * time with the given display data.
 */
package com.nordaria.pukangbao.home.function.jylt;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.DialogAppointmentConfirmBinding;
import com.nordaria.pukangbao.databinding.FragmentAppointmentHospitalNowBinding;
import com.nordaria.pukangbao.model.AppointmentHospitalDisplayInfo;
import com.nordaria.pukangbao.model.HospitalListInfo;

import java.util.Calendar;

public class AppointmentHospitalNowFragment extends BaseFragment<FragmentAppointmentHospitalNowBinding, AppointmentHospitalNowViewModel> {

    private HospitalListInfo.RegistedHosptListBean registedHosptListBean;

    private AppointmentHospitalNowViewModel appointmentHospitalNowViewModel;

    /**
     * Read from the arguments and public so the view model can reach it.
     */
    public String cityName;

    private AlertDialog departmentDialog;

    private DatePickerDialog datePickerDialog;

    public PayDialogFragment mPayDialogFragment;


    public static AppointmentHospitalNowFragment getInstance(Bundle bundle) {
        AppointmentHospitalNowFragment mFragment = new AppointmentHospitalNowFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    protected void bindData() {
        binding.setViewModel(viewModel);
    }

    @Override
    protected AppointmentHospitalNowViewModel bindViewModel(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Keys must match those the hospital list writes, "hospitalListBean" and "cityName";
            // without arguments the view model gets a null hospital.
            registedHosptListBean = (HospitalListInfo.RegistedHosptListBean) getArguments()
                    .getSerializable("hospitalListBean");
            cityName = getArguments().getString("cityName");
        }
        return new AppointmentHospitalNowViewModel(this, binding, registedHosptListBean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appointment_hospital_now;
    }

    public void showAppointmentDialog(AppointmentHospitalDisplayInfo info) {
        DialogAppointmentConfirmBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.dialog_appointment_confirm, null, false);
        dataBinding.setDisplayInfo(info);
        // Not cancelable, so the user must tap OK, which posts the appointment through the view
        // model, or Cancel, which only closes the dialog.
        new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                .setView(dataBinding.getRoot())
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        viewModel.postAppointment();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false).create().show();

    }

    public void showDatePicker(Calendar calendar) {
        // Built once; later calls reshow the same dialog, so its start date and minimum date stay
        // those of the first calendar passed.
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(context, R.style.datePickerStyle,
                    new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker view, int year, int month, int day) {
                            // DatePicker reports month zero-based, e.g. March arrives as 2, and
                            // the view model receives it unchanged.
                            viewModel.selectDate(view, year, month, day);
                        }
                    }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setCanceledOnTouchOutside(true);
            // Dates before the given calendar's moment cannot be picked.
            datePickerDialog.getDatePicker().setMinDate(calendar.getTime().getTime());
        }
        datePickerDialog.show();
    }

    public void showDepartmentDialog(String[] dataArray) {
        // Built once; the items shown are those of the first array passed, and a tap forwards only
        // the chosen index to the view model.
        if (departmentDialog == null) {
            departmentDialog = new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                    .setItems(dataArray, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            viewModel.selectDepartment(which);
                        }
                    }).create();
            departmentDialog.setCanceledOnTouchOutside(true);
        }
        departmentDialog.show();
    }

}
