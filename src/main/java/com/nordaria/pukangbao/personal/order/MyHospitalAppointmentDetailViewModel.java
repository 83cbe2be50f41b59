/*
 * Shows one hospital appointment taken from the launching Intent and lets the user cancel it.
 * initData binds the appointment and sets two observable flags from its state; nothing is fetched
 * from the network. Cancelling runs the confirmation dialog, then cancel, then a server call whose
 * response appears in a result dialog. A code of 0 in that dialog closes the screen.
 */
package com.nordaria.pukangbao.personal.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityMyHospitalAppointmentDetailBinding;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.MyHospitalAppointmentInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.util.IntentUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyHospitalAppointmentDetailViewModel extends BaseViewModel<MyHospitalAppointmentDetailActivity, ActivityMyHospitalAppointmentDetailBinding> {

    private MyHospitalAppointmentInfo.RegistInfosBean bean;
    /**
     * Both flags start false, and only initData switches them on; nothing switches them back off.
     */
    public ObservableField<Boolean> showActionTime = new ObservableField<>(false);
    public ObservableField<Boolean> showCancelButton = new ObservableField<>(false);

    public MyHospitalAppointmentDetailViewModel(MyHospitalAppointmentDetailActivity context, ActivityMyHospitalAppointmentDetailBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        binding.toolbar.setTitle("");
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        bean = (MyHospitalAppointmentInfo.RegistInfosBean) context.getIntent().getSerializableExtra("appointmentBean");

        // With no appointment in the extras, the screen closes at once, and the return keeps later
        // code from reading a null bean.
        if (null == bean) {
            context.finish();
            return;
        }
        binding.setRegistInfo(bean);
        String registState = bean.getRegistState();
        // State 10 or 20 shows the action time and state 0 shows the cancel button; any other
        // state shows neither.
        if ("10".equals(registState) || "20".equals(registState)) {
            showActionTime.set(true);
        }

        if ("0".equals(registState)) {
            showCancelButton.set(true);
        }
    }

    @Override
    public void requestNet() {

    }

    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tvHospitalName:

                // Tapping the hospital name offers to call the company number, using the
                // confirmation text from resources.
                new IntentUtil(context).intentToTel(getString(R.string.company_tel), getString(R.string.is_call_company_phone));

                break;

            case R.id.bt_cancel_appointment:

                context.showCancelDialog();


                break;
        }
    }


    public void onResultClick(final int code, String title) {
        // error code 0 means the appointment was cancelled
        if (code == 0) {
            // RESULT_CANCELED goes back to the caller with an empty Intent; any non-zero code only
            // closes the dialog, and the screen stays open.
            context.setResult(Activity.RESULT_CANCELED, new Intent());
            context.finish();
        }

    }

    public void cancel() {
        // The progress dialog stays up until CancelCallBack's onNext or onError dismisses it.
        context.showProgressDialog(getString(R.string.progressing));
        // The cancellation is keyed by the appointment's regist code; the request runs on an IO
        // thread and its result comes back on the main thread.
        RequestHelper.getRxRequest(context)
                .cancelHospitalAppointment(bean.getRegistCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CancelCallBack(context));
    }

    private class CancelCallBack extends PKSubscriber<ErrorResponse> {

        CancelCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            // No dismiss here, because onNext has already closed the progress dialog for a
            // successful response.
            super.onCompleted();

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            MyHospitalAppointmentDetailViewModel.this.context.dismissProgressDialog();
        }

        @Override
        public void onNext(ErrorResponse errorResponse) {
            super.onNext(errorResponse);
            MyHospitalAppointmentDetailViewModel.this.context.dismissProgressDialog();
            MyHospitalAppointmentDetailViewModel.this.context.showResultDialog(errorResponse.getErrorCode(), errorResponse.getErrorMessage());
        }
    }
}
