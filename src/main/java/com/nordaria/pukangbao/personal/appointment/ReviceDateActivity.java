/*
 * Screen for changing an appointment's checkup date, driven by ReviceDateViewModel. The view model
 * calls showDatePicker with the current selection and the allowed range, and the picker reports
 * the chosen date back through onSelectDate. After submission the view model calls
 * showModifySuccessDialog. That dialog's confirm button hands control to checkReviceResult, which
 * returns the result and closes the screen.
 */
package com.nordaria.pukangbao.personal.appointment;

import android.app.DatePickerDialog;
import android.os.Build;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityReviceDateBinding;

import java.util.Calendar;

public class ReviceDateActivity extends BaseActivity<ActivityReviceDateBinding, ReviceDateViewModel> {

    private AlertDialog resultDialog; //展示修改结果的dialog
    private DatePickerDialog datePickerDialog; //选择日期dialog

    @Override
    protected int getLayoutId() {
        return R.layout.activity_revice_date;
    }

    @Override
    protected ReviceDateViewModel bindData() {
        final ReviceDateViewModel viewModel = new ReviceDateViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }

    /**
     * The picker is built once, so the calendar sets its starting date only on the first call;
     * later calls reuse it and just reapply the min and max bounds in milliseconds.
     */
    public void showDatePicker(Calendar calendar, long min, long max) {
        if (datePickerDialog == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                datePickerDialog = new DatePickerDialog(this, R.style.ReviceDateDialogStyle, new DateSetHandler(),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            } else {
                datePickerDialog = new DatePickerDialog(this, new DateSetHandler(),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            }
        }
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // If setting a bound throws, the exception is ignored and the picker opens with whichever
        // bounds were applied.
        try {
            datePicker.setMinDate(min);
            datePicker.setMaxDate(max);
        } catch (Exception e) {

        }
        datePickerDialog.setCustomTitle(null);
        datePickerDialog.show();
    }

    public void showModifySuccessDialog(boolean isSuccess, String date) {
        // The dialog and its texts are created on the first call only; later calls show the same
        // dialog again.
        if (resultDialog == null) {
            View view = getLayoutInflater().inflate(R.layout.layout_if_modify_success, null);
            TextView title = (TextView) view.findViewById(R.id.title);
            TextView content = (TextView) view.findViewById(R.id.content);
            view.findViewById(R.id.confirmBtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewModel.checkReviceResult();
                }
            });
            if (isSuccess) {
                title.setText("修改预约成功");
                content.setText(date);
            } else {
                title.setText("修改预约失败");
                String text = "请重试一次或咨询客服\n400-555-0100";
                content.setText(text);
            }
            // Back presses and outside taps do not dismiss it, leaving the confirm button to close
            // it through checkReviceResult.
            resultDialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
        }
        resultDialog.show();
    }

    private class DateSetHandler implements DatePickerDialog.OnDateSetListener {

        /**
         * The month argument is zero-based, as Calendar expects, and is passed on unchanged.
         */
        @Override
        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
            viewModel.onSelectDate(datePicker, i, i1, i2);
        }
    }
}
