/*
 * Drives the payment step of a hospital appointment: it shows the registration info passed in, the
 * user's mobile number and today's date, then lets the user request an SMS code and pay with it.
 * If the cached user has no mobile number, the fragment's bind-mobile dialog is shown instead, and
 * the number arrives later through onActivityResult. Both network calls subscribe on the io
 * scheduler and observe on the main thread. There, the two inner subscribers dismiss the progress
 * dialog and either show a toast or hand the payment outcome to the fragment's result dialog.
 * onPositiveResultDialog closes the hosting activity when it receives 0.
 */
package com.nordaria.pukangbao.home.function.jylt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentAppointmentHospitalPayBinding;
import com.nordaria.pukangbao.model.AppointmentHospitalInfo;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.UserInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import rx.android.schedulers.AndroidSchedulers;

public class AppointmentHospitalPayViewModel extends BaseFragmentViewModel<AppointmentHospitalPayFragment, FragmentAppointmentHospitalPayBinding> {

    /**
     * Holds only the RegistInfo part of the info given to the constructor; its regist code is sent
     * with the payment request.
     */
    public ObservableField<AppointmentHospitalInfo.RegistInfoBean> hospitalInfo = new ObservableField<>();
    //移动用户手机号码
    public ObservableField<String> userMobile = new ObservableField<>();
    //date
    public ObservableField<String> date = new ObservableField<>();

    /**
     * Read once at construction; initData uses it to decide between filling the form and asking
     * the user to bind a mobile number.
     */
    private UserInfo userInfo;
    /**
     * Created on the first click and then reused by both the SMS and the payment call.
     */
    private RequestService request;

    public AppointmentHospitalPayViewModel(AppointmentHospitalPayFragment fragment,
                                           FragmentAppointmentHospitalPayBinding binding, AppointmentHospitalInfo hospitalInfo) {
        super(fragment, binding);
        this.hospitalInfo.set(hospitalInfo.getRegistInfo());
        userInfo = App.getUserInfo();
    }

    @Override
    public void requestNet() {

    }

    @Override
    public void initData(Bundle arguments) {
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.setTitle(getString(R.string.lable_module_hospital_appointment));
        binding.toolbar.toolbar.setNavigationOnClickListener(new BaseFragmentViewModel.OnNavigationBackPress());

        // A null user, a null mobile and an empty mobile all lead to the bind dialog, so
        // userMobile and date stay unset on this path until onActivityResult fills them.
        if (userInfo == null || userInfo.getMobile() == null || "".equals(userInfo.getMobile())) {
            fragment.showBindMobileDialog();
        } else {
            userMobile.set(userInfo.getMobile());
            Calendar calendar = Calendar.getInstance();
            // Formats the current time in the default time zone as a zero-padded year-month-day
            // string.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            date.set(dateFormat.format(calendar.getTime()));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are not checked, so any result without an intent shows the
        // bind dialog again.
        if (data == null) {
            fragment.showBindMobileDialog();
        } else {
            // The "resultMobile" extra replaces the shown number, and the date is set here because
            // initData skipped it when no mobile was known.
            String resultMobile = data.getStringExtra("resultMobile");
            userMobile.set(resultMobile);
            date.set(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()));
        }
    }

    public void onClick(View v) {
        if (request == null) {
            request = RequestHelper.getRxRequest(context);
        }
        switch (v.getId()) {
            case R.id.btn_send_msg:
                fragment.showProgressDialog(R.string.common_submit_message);
                // The SMS goes to whatever number userMobile holds at click time; SendMsgCallBack
                // dismisses the progress dialog on success or error.
                request.sendLoginMsg(userMobile.get()).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SendMsgCallBack(context));
                break;
            case R.id.btn_submit:
                // The agreement box is checked first, then the code; each failure shows a toast
                // and returns before any progress dialog or request.
                if (!binding.agreeCheckBox.isChecked()) {
                    ToastUtil.show(context, getString(R.string.label_module_hospital_clinic_agreement_alter), Toast.LENGTH_SHORT);
                    return;
                }
                String msgCode = binding.inputEdit.getText().toString();
                // Only the exact empty string is rejected, so a code of spaces is still sent.
                if ("".equals(msgCode)) {
                    ToastUtil.show(context, getString(R.string.label_module_hospital_send_msg_alter), Toast.LENGTH_SHORT);
                    return;
                }

                // The progress dialog stays up until PayResponseCallBack receives a response or an
                // error.
                fragment.showProgressDialog(R.string.common_submit_message);
                //支付
                request.payForAppointmentHospital(hospitalInfo.get().getRegistCode(), msgCode, userMobile.get())
                        .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PayResponseCallBack(context));
                break;
        }
    }

    /**
     * Only 0 finishes the hosting activity; any other value leaves this screen open.
     */
    public void onPositiveResultDialog(int which) {
        if (which == 0) {
            fragment.getActivity().finish();
        }
    }

    /**
     * Passes the payment ErrorResponse code and message unchanged to the fragment's result dialog.
     */
    private class PayResponseCallBack extends PKSubscriber<ErrorResponse> {
        PayResponseCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            fragment.dismissProgressDialog();
        }

        @Override
        public void onNext(ErrorResponse response) {
            super.onNext(response);
            fragment.dismissProgressDialog();
            fragment.showResultDialog(response.getErrorCode(), response.getErrorMessage());
        }
    }

    /**
     * On success it only confirms with a toast; the content of the response is not examined.
     */
    private class SendMsgCallBack extends PKSubscriber<ErrorResponse> {
        SendMsgCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            fragment.dismissProgressDialog();
        }

        @Override
        public void onNext(ErrorResponse response) {
            super.onNext(response);
            fragment.dismissProgressDialog();

            fragment.dismissProgressDialog();
            fragment.showToast(R.string.common_message_sent);
        }
    }
}
