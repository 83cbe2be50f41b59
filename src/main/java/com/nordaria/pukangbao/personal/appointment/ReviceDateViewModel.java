/*
 * View model for the change-date screen. It takes the order from the intent, loads the order
 * detail and then the package time quota for the chosen date, and shows the quota as unused/max in
 * dateLabelText. It submits the new date only when that label's two numbers differ. The quota
 * response is kept in timeInfo, which also enables the date picker. The submit result sets
 * isReviseSuccess, which checkReviceResult returns to the caller with result code 1.
 */
package com.nordaria.pukangbao.personal.appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.databinding.ObservableField;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityReviceDateBinding;
import com.nordaria.pukangbao.model.AppointmentDetailInfo;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.MyAppointmentInfo;
import com.nordaria.pukangbao.model.PackageTimeInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import rx.functions.Func1;

public class ReviceDateViewModel extends BaseViewModel<ReviceDateActivity, ActivityReviceDateBinding> {

    /**
     * Set once in initData from the "order" intent extra; read by the requests and the success
     * dialog.
     */
    public ObservableField<MyAppointmentInfo.MecOrdersBean> order = new ObservableField<>();
    /**
     * Holds the selected date; it starts at the order's checkup time or today and is updated by
     * onSelectDate.
     */
    private Calendar calendar;
    private SimpleDateFormat simpleDateFormat;
    /**
     * Null until a quota response with thirdInfos arrives; taps on the date field are ignored
     * until then.
     */
    private PackageTimeInfo timeInfo;
    /**
     * Kept in a field so the flatMap step in requestNet can issue the second request on the same
     * service.
     */
    private RequestService request;
    private boolean isReviseSuccess;

    public ReviceDateViewModel(ReviceDateActivity v, ActivityReviceDateBinding binding) {
        super(v, binding);
    }

    public void checkReviceResult() {
        Intent intent = new Intent();
        intent.putExtra("isReviseSuccess", isReviseSuccess);
        // Result code 1 with the isReviseSuccess extra tells the opening screen whether the change
        // went through.
        context.setResult(1, intent);
        context.finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbarBinding.setTitle("预约信息");
        binding.toolbarBinding.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbarBinding.toolbar);
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        this.order.set((MyAppointmentInfo.MecOrdersBean) context.getIntent().getSerializableExtra("order"));
        // Without an order the screen closes at once.
        if (order == null || order.get() == null) {
            context.finish();
            return;
        }
        calendar = Calendar.getInstance();
        if (this.order.get().getCheckupTime() != null) {
            // The checkup time is expected as year-month-day numbers; the month is reduced by 1
            // because Calendar months start at 0, so a month part of 03 becomes index 2.
            String[] arr = this.order.get().getCheckupTime().split("-");
            calendar.set(Integer.parseInt(arr[0]), Integer.parseInt(arr[1]) - 1, Integer.parseInt(arr[2]));
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.checkupTime:
                if (timeInfo == null) {
                    break;
                }
                // The picker allows dates from now up to the package's latest date, which
                // java.sql.Date.valueOf parses and which must be in yyyy-mm-dd form.
                long min = Calendar.getInstance().getTimeInMillis();
                long max = java.sql.Date.valueOf(timeInfo.getLatestDate()).getTime();
                context.showDatePicker(calendar, min, max);
                break;
            case R.id.submitBtn:
                // The label holds unused/max from RequestCallBack. For example, 3/5 lets the
                // submit go ahead, while 5/5 or the 0/0 set after a failed lookup shows the error
                // toast.
                String[] dateArr = binding.dateLabelText.getText().toString().split("/");
                if (dateArr.length == 0) {
                    return;
                }
                if (dateArr[0].equals(dateArr[1])) {
                    context.showToast(R.string.common_app_error);
                    return;
                }
                context.showProgressDialog(getString(R.string.common_get_data));
                // Sends the order id and the date text written by onSelectDate;
                // ConfirmReviceCallBack closes the progress dialog and shows the result.
                RequestHelper.getRxRequest(context).reviceAppointmentDate(order.get().getOrderId(),
                        binding.checkupTimeText.getText().toString())
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ConfirmReviceCallBack(context));
                break;
        }
    }

    public void onSelectDate(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // month is zero-based like Calendar's, so it needs no adjustment here.
        calendar.set(year, month, dayOfMonth);
        if (simpleDateFormat == null) {
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        }
        // The text uses yyyy-MM-dd, the same form initData splits and the quota request sends as
        // checkupTime.
        binding.checkupTimeText.setText(simpleDateFormat.format(calendar.getTime()));
        // Each new date reloads the quota so the label and timeInfo match the chosen day.
        requestNet();
    }

    @Override
    public void requestNet() {
        if (order.get() == null) return;
        context.showProgressDialog(getString(R.string.common_get_data));
        request = RequestHelper.getRxRequest(context);
        // The detail request and the flatMap step both run on the io thread; only the final quota
        // reaches the main thread.
        request.getAppointmentDetail(order.get().getOrderId()).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io())
                .flatMap(new Func1<AppointmentDetailInfo, rx.Observable<PackageTimeInfo>>() {
                    @Override
                    public rx.Observable<PackageTimeInfo> call(AppointmentDetailInfo
                                                                       appointmentDetailInfo) {
                        HashMap<String, String> param = new HashMap<>();
                        String shopCode = "";
                        // The loop does not stop at a match, so the last mecShopCode tag wins;
                        // with no such tag the shop code is sent empty.
                        for (AppointmentDetailInfo.MecOrderDetailBean.OrderTagListBean bean :
                                appointmentDetailInfo.getMecOrderDetail().getOrderTagList()) {
                            if ("mecShopCode".equals(bean.getOrderTagName())) {
                                shopCode = bean.getOrderTagValue();
                            }
                        }
                        param.put("shopCode", shopCode);
                        param.put("checkupTime", binding.checkupTimeText.getText().toString());
                        param.put("productCode", String.valueOf(appointmentDetailInfo.getMecOrderDetail().getOrderProductCode()));
                        return request.getPackageTimeInfo(param);
                    }
                })
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new RequestCallBack(context));
    }

    private class RequestCallBack extends PKSubscriber<PackageTimeInfo> {

        public RequestCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            // Closes the progress dialog opened in requestNet, without calling the base
            // onCompleted.
            context.dismissProgressDialog();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            context.dismissProgressDialog();
            // Resetting the label to 0/0 makes the submit check refuse until a lookup succeeds.
            binding.dateLabelText.setText("0/0");
        }

        @Override
        public void onNext(PackageTimeInfo packageTimeInfo) {
            // A response without thirdInfos leaves timeInfo as it was and shows 0/0.
            if (packageTimeInfo == null || packageTimeInfo.getThirdInfos() == null) {
                binding.dateLabelText.setText("0/0");
                return;
            }
            timeInfo = packageTimeInfo;
            PackageTimeInfo.ThirdInfosBean info = packageTimeInfo.getThirdInfos();
            binding.dateLabelText.setText(info.getUnusedNum() + "/" + info.getMaxNum());
        }
    }

    private class ConfirmReviceCallBack extends PKSubscriber<ErrorResponse> {
        public ConfirmReviceCallBack(Context context) {
            super(context);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            context.dismissProgressDialog();
            // On failure the flag is false and the failure dialog is shown; its date argument is
            // not used on that path.
            isReviseSuccess = false;
            context.showModifySuccessDialog(false, null);
        }

        @Override
        public void onNext(ErrorResponse errorResponse) {
            super.onNext(errorResponse);
            context.dismissProgressDialog();
            isReviseSuccess = true;
            // The success dialog's content line receives the order's product name.
            context.showModifySuccessDialog(true, order.get().getOrderProductName());
        }
    }
}
