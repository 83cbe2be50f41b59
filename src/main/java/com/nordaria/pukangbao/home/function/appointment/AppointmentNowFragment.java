/*
 * Hosts the appointment-booking screen and supplies the dialogs its view model asks for: a
 * confirmation dialog, a result dialog, a date picker, a no-shop notice and a shop list. The
 * "packageInfo" and "childPackageInfo" arguments are read before the view model is built and are
 * handed to it. Choices made in the dialogs go back to the view model through onAppointment,
 * onDatePick and onShopPick. Some dialogs are rebuilt on every call, while others are created once
 * and shown again later.
 */
package com.nordaria.pukangbao.home.function.appointment;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.DialogAppointmentBinding;
import com.nordaria.pukangbao.databinding.FragmentAppointmentNowBinding;
import com.nordaria.pukangbao.databinding.ItemAppointmentNowBinding;
import com.nordaria.pukangbao.home.function.jylt.AppointmentNowFragmentViewModel;
import com.nordaria.pukangbao.model.ChildPackageInfo;
import com.nordaria.pukangbao.model.PackageInfo;

import java.util.Calendar;

public class AppointmentNowFragment extends BaseFragment<FragmentAppointmentNowBinding, AppointmentNowFragmentViewModel> {
    /**
     * Kept as a field so the shop list dialog is built from a single builder.
     */
    private AlertDialog.Builder builder;
    private AlertDialog alertDialog;
    private AlertDialog noShopDialog;
    private AlertDialog resultDialog;
    private DatePickerDialog datePickerDialog;
    private AlertDialog mAlertDialog;
    private View mDialogView;

    private PackageInfo info;
    private ChildPackageInfo.ProductChildrenBean childPackageInfo;

    public static AppointmentNowFragment getInstance(Bundle bundle) {
        AppointmentNowFragment fragment = new AppointmentNowFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void bindData() {
        binding.setViewModel(viewModel);

    }

    @Override
    protected AppointmentNowFragmentViewModel bindViewModel(Bundle savedInstanceState) {
        // Without arguments both values stay null, and the view model receives nulls.
        if (getArguments() != null) {
            info = (PackageInfo) getArguments().getSerializable("packageInfo");
            childPackageInfo = (ChildPackageInfo.ProductChildrenBean) getArguments().getSerializable("childPackageInfo");
        }
        return new AppointmentNowFragmentViewModel(this, binding, info, childPackageInfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_appointment_now;
    }

    /**
     * The context must be an AppointmentActivity, because the dialog's view model is built with it
     * cast to that type.
     */
    public void showAppointmentDialog(PackageInfo info,
                                      PackageInfo.ProductDetailBean.PkecMerchantWithShopBean.PkecShopsBean shopsBean,
                                      String dateStr) {
        ItemAppointmentNowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_appointment_now, null, false);
        binding.setViewModel(new AppointmentDialogViewModel((AppointmentActivity) context,
                info.getProductDetail(), shopsBean, dateStr));
        mDialogView = binding.getRoot();
        // Any earlier confirmation dialog is dismissed and dropped, so the null check below always
        // passes and a fresh dialog is built for the current shop and date.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                    .setView(mDialogView)
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Confirming hands the booking to the view model; the cancel button
                            // only closes the dialog.
                            viewModel.onAppointment();
                        }
                    })
                    .setNegativeButton(R.string.cancel, null)
                    .setCancelable(true)
                    .create();
        }
        mAlertDialog.show();
    }

    public void showAppointmentResultDialog(String title, String msg) {
        // Like the confirmation dialog, the result dialog is rebuilt on each call with the new
        // title and message.
        if (resultDialog != null) {
            resultDialog.dismiss();
            resultDialog = null;
        }
        if (resultDialog == null) {
            DialogAppointmentBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.dialog_appointment, null, false);
            dialogBinding.setTitle(title);
            dialogBinding.setMessage(msg);
            // The view model is bound into the dialog layout; the dialog cannot be cancelled by
            // back or an outside touch, and dismissResultDialog closes it.
            dialogBinding.setViewModel(viewModel);
            resultDialog = new AlertDialog.Builder(context)
                    .setView(dialogBinding.getRoot())
                    .setCancelable(false)
                    .create();
        }
        resultDialog.show();
    }

    public void dismissResultDialog() {
        if(resultDialog != null) {
            resultDialog.dismiss();
        }
    }

    /**
     * today sets the lower bound and maxTime the upper bound, both in epoch milliseconds; the
     * dialog is created once, so its starting date comes from the first call's today, while the
     * bounds are applied again on every call.
     */
    public void showDatePickerDialog(Calendar today, long maxTime) {
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog(context, R.style.date_picker_dialog,
                    new DateSetListener(), today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                    today.get(Calendar.DAY_OF_MONTH));
        }
        DatePicker datePicker = datePickerDialog.getDatePicker();
        //设置可选择的时间范围
        try {
            // Any exception thrown while setting the bounds is ignored, and the dialog is still
            // shown.
            datePicker.setMinDate(today.getTimeInMillis());
            datePicker.setMaxDate(maxTime);
        } catch (Exception e) {
        }
        datePickerDialog.setCustomTitle(null);
        datePickerDialog.show();
    }

    /**
     * Forwards the picked date unchanged; month is zero-based as in Calendar, so January arrives
     * as 0.
     */
    private class DateSetListener implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
            viewModel.onDatePick(datePicker, year, month, dayOfMonth);
        }
    }

    public void showNoShopDialog() {
        // Built on the first call and shown again on later calls.
        if (noShopDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
            builder.setTitle(R.string.appointment_no_shop_tips);
            builder.setPositiveButton(R.string.confirm, null);
            noShopDialog = builder.create();
        }
        noShopDialog.show();
    }

    public void showShopDialog(String[] shopNames) {
        // The dialog and its items are built only on the first call; later calls show the same
        // dialog again with the names it was created with.
        if (alertDialog == null) {
            if (builder == null) {
                builder = new AlertDialog.Builder(context, R.style.AlertDialogStyle);
            }
            builder.setItems(shopNames, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    viewModel.onShopPick(which);
                }
            });
            builder.setIcon(null);
            alertDialog = builder.create();
            alertDialog.show();
        }
        alertDialog.show();

        // The width is set after show to four fifths of the display width, dividing first: a
        // 1080-pixel display gives 1080 / 5 * 4 = 864. The context must be a BaseActivity for the
        // cast.
        WindowManager wm = ((BaseActivity) context).getWindowManager();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = wm.getDefaultDisplay().getWidth() / 5 * 4;
        alertDialog.getWindow().setAttributes(params);
    }

}
