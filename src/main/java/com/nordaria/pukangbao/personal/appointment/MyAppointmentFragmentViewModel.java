/*
 * Loads the check-up orders of one status into a list that this class and its adapter share, and
 * redraws the rows when new data arrives. requestNet starts the spinner and asks the server on an
 * IO thread, and the answer is handled on the main thread. Cancelling an order and changing its
 * date both end in a new requestNet when they succeed. initData has to run before any response
 * arrives, because the response handler uses the adapter that initData creates.
 */
package com.nordaria.pukangbao.personal.appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentMyAppointmentBinding;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.MyAppointmentInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One tab of check-up appointments (waiting, booked or overdue, by orderStatus): loads the orders
 * of that status, cancels one after the fragment's confirmation, and opens the date change for one.
 */
public class MyAppointmentFragmentViewModel extends BaseFragmentViewModel<MyAppointmentFragment, FragmentMyAppointmentBinding> {

    /**
     * ReviceDateActivity answers this request with the "isReviseSuccess" flag.
     */
    private static final int REQUEST_REVISE_DATE = 1;

    /**
     * Sent to the server as "orderState" and handed to the adapter, so the request and the rows
     * use the same status.
     */
    private final int orderStatus;
    /**
     * Owned here and read by the adapter. It changes only in AppointmentsResponse.onNext, on the
     * main thread, which is where the adapter reads it.
     */
    private final List<MyAppointmentInfo.MecOrdersBean> items = new ArrayList<>();
    /**
     * Null until initData runs.
     */
    private MyAppointmentAdapter adapter;

    public MyAppointmentFragmentViewModel(MyAppointmentFragment fragment, FragmentMyAppointmentBinding binding, int orderStatus) {
        super(fragment, binding);
        this.orderStatus = orderStatus;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.refreshLayout.setColorSchemeColors(0xFFFF931F);
        binding.refreshLayout.setOnRefreshListener(new OnRefresh());
        binding.appointmentList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter keeps the list itself, so refilling items and notifying redraws the rows.
        adapter = new MyAppointmentAdapter(context, fragment, items, orderStatus);
        binding.appointmentList.setAdapter(adapter);
    }

    @Override
    public void requestNet() {
        // Cleared again in AppointmentsResponse, on both success and error, so the spinner never
        // stays on.
        binding.refreshLayout.setRefreshing(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderState", orderStatus);
        // observeOn moves the callbacks to the main thread, which the view and adapter calls in
        // the subscriber need.
        RequestHelper.getRxRequest(context).getMyAppointment(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppointmentsResponse(context));
    }

    /**
     * Called once the user confirmed the cancel dialog; the list reloads when the server agrees.
     */
    public void onCancelPositiveClick(int position) {
        // A position outside items does nothing. For example, with 3 items left, position 3
        // returns without sending a request.
        if (position < 0 || position >= items.size()) {
            return;
        }
        // CancelResponse dismisses this dialog on both outcomes.
        context.showProgressDialog(getString(R.string.progressing));
        // The order id is read when the request is sent, so a reload while the request is in
        // flight does not change which order is cancelled.
        RequestHelper.getRxRequest(context).cancelOrder(items.get(position).getOrderId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CancelResponse(context));
    }

    /**
     * Opens the date change for the order; a successful change reloads the list.
     */
    public void modifyDate(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        Intent intent = new Intent(context, ReviceDateActivity.class);
        // putExtra needs the bean to be Serializable or Parcelable for this overload to compile.
        intent.putExtra("order", items.get(position));
        // Started from the fragment, so the result goes to the fragment and not to its activity.
        fragment.startActivityForResult(intent, REQUEST_REVISE_DATE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, and only the flag counts. Null data, as when the user leaves
        // without saving, causes no reload.
        if (requestCode == REQUEST_REVISE_DATE && data != null && data.getBooleanExtra("isReviseSuccess", false)) {
            requestNet();
        }
    }

    private class AppointmentsResponse extends PKSubscriber<MyAppointmentInfo> {
        AppointmentsResponse(Context context) {
            super(context);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            binding.refreshLayout.setRefreshing(false);
        }

        @Override
        public void onNext(MyAppointmentInfo info) {
            // The spinner stops before the list changes, so it also stops when the body is empty.
            super.onNext(info);
            binding.refreshLayout.setRefreshing(false);
            // The list is cleared first, so a null body or a null order list leaves this tab empty
            // instead of showing old rows.
            items.clear();
            if (info != null && info.getMecOrders() != null) {
                items.addAll(info.getMecOrders());
            }
            adapter.notifyDataSetChanged();
        }
    }

    private class CancelResponse extends PKSubscriber<ErrorResponse> {
        CancelResponse(Context context) {
            super(context);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            context.dismissProgressDialog();
        }

        @Override
        public void onNext(ErrorResponse response) {
            super.onNext(response);
            context.dismissProgressDialog();
            // An error code of 0 means the server cancelled the order. The list is reloaded, not
            // edited in place, so it matches the server.
            if (response.getErrorCode() == 0) {
                ToastUtil.show("预约已取消");
                requestNet();
            } else {
                ToastUtil.show(response.getErrorMessage());
            }
        }
    }
}
