/*
 * Shows one vaccine order's details, taken from a serialized order passed in the launching intent,
 * with actions to cancel the order, pay for it or call customer service. initData reads the extra
 * and picks which buttons appear from the order status. It copies the pin dates into fields;
 * initView then uses them to build either a single appointment and first-dose block or a four-row
 * timeline. Cancelling goes through a confirmation dialog and an appointment-time check before
 * cancelOrderRequest calls the server. Paying goes through a confirmation dialog to
 * VaccinePayActivity, and no network request is made when the screen opens.
 */
package com.nordaria.pukangbao.home.function.vaccine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.widget.CommonDialog;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityVaccineOrderBinding;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.OrderStatus;
import com.nordaria.pukangbao.model.TimeLineModel;
import com.nordaria.pukangbao.model.VaccineOrderList;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.net.exception.ApiException;
import com.nordaria.pukangbao.util.IntentUtil;
import com.nordaria.utils.ActivityManager;
import com.nordaria.utils.DateUtils;
import com.nordaria.utils.ToastUtil;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * <p>
 * 说明：  订单详情界面（待支付、已支付、已完成、已取消状态）
 */
public class VaccineOrderViewModel extends BaseViewModel<VaccineOrderActivity,ActivityVaccineOrderBinding> {
    /**
     * Rows fed to TimeLineAdapter; setDataListItems fills them only when the order has three
     * doses.
     */
    private List<TimeLineModel> mDataList = new ArrayList<>();
    /**
     * Created on the first cancel request and reused afterwards.
     */
    private RequestService request;
    private TimeLineAdapter mTimeLineAdapter;
    private boolean mWithLinePadding;
    /**
     * Indexed directly by the order's status code, so that code must be 0 to 4; for example,
     * status 2 shows the third entry.
     */
    private String[] orderStatus = {"全部","待支付","已支付","已完成","已取消"};

    private VaccineOrderList.GetVaccineOrderList vaccineDetail;
    /**
     * Pin and prediction dates, where null means that dose has no date; which timeline rows appear
     * depends on these. vaordTime holds the appointment time, not the order time.
     */
    private String vaordCode,vaordTime,vaordFirstPin,vaordSecondPin,vaordSecondPinPredict,vaordThirdPin,vaordThirdPinPredict;

    public VaccineOrderViewModel(VaccineOrderActivity act, ActivityVaccineOrderBinding bind) {
        super(act, bind);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("订单详情");
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        binding.loadingView.setVisibility(View.GONE);
        // The order object is the only data source for this screen; without it the activity closes
        // before any view is filled.
        vaccineDetail = (VaccineOrderList.GetVaccineOrderList) context.getIntent().getSerializableExtra("vaccineDetail");
        if (vaccineDetail == null) {
            ToastUtil.show("数据异常");
            context.finish();
            return;
        }
        // Vertical scrolling is switched off so the short timeline never scrolls on its own.
        binding.rvTimeLine.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        binding.rvTimeLine.setHasFixedSize(true);
        binding.rvTimeLine.setNestedScrollingEnabled(false);

        mWithLinePadding = false;
        // Status 0 leaves all three buttons visible; 1 hides call service, 2 hides pay, and 3 or 4
        // hide pay, cancel and call service.
        int vaordStatus = vaccineDetail.getVaordStatus();
        //0全部 1待支付  2已支付  3已完成  4已取消
        if (vaordStatus == 1){
            binding.btnCallService.setVisibility(View.GONE);
        } else if (vaordStatus == 2){
            binding.btnPay.setVisibility(View.GONE);
        } else if (vaordStatus == 3 || vaordStatus == 4){
            binding.btnPay.setVisibility(View.GONE);
            binding.btnCancelOrder.setVisibility(View.GONE);
            binding.btnCallService.setVisibility(View.GONE);
        }
        vaordCode = vaccineDetail.getVaordCode();
        // This local order time is what tvOrderTime shows; it shadows the field, which the next
        // line sets to the appointment time.
        String vaordTime = vaccineDetail.getVaordTime();
        // the timeline shows the appointment time
        this.vaordTime = vaccineDetail.getVaordAppointTime();
        String vaordVacName = vaccineDetail.getVaordVacName();
        String vaordSite = vaccineDetail.getVaordSite();
        String vaordPersonName = vaccineDetail.getVaordPersonName();
        String vaordPersonMobile = vaccineDetail.getVaordPersonMobile();
        vaordFirstPin = vaccineDetail.getVaordFirstPin();
        vaordSecondPin = vaccineDetail.getVaordSecondPin();
        vaordSecondPinPredict = vaccineDetail.getVaordSecondPinPredict();
        vaordThirdPin = vaccineDetail.getVaordThirdPin();
        vaordThirdPinPredict = vaccineDetail.getVaordThirdPinPredict();

        // Must run after the pin fields above are assigned, because setDataListItems reads them.
        initView();

        binding.tvOrderStatus.setText(orderStatus[vaordStatus]);
        binding.tvOrderCode.setText(vaordCode);
        // Uses the local order-time string, not the field holding the appointment time.
        binding.tvOrderTime.setText(vaordTime);
        binding.tvVaccineName.setText(vaordVacName);
        binding.tvSite.setText(vaordSite);
        binding.tvPersonName.setText(vaordPersonName);
        binding.tvPersonMobile.setText(vaordPersonMobile);

        binding.btnCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelOrder();
            }
        });
        binding.btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPrompt();
            }
        });
        binding.btnCallService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dialling is attempted only when a SIM card is present; otherwise a short toast
                // is shown.
                if (IntentUtil.hasSimCard(context)) {
                    IntentUtil intentUtil = new IntentUtil(context);
                    intentUtil.intentToTel(getString(R.string.customer_phone_number), getString(R.string.dial));
                }
                else
                    Toast.makeText(context, "没有Sim卡！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void requestNet() {

    }

    /**
     * Builds the rows before the adapter is created over mDataList, with line padding turned off.
     */
    private void initView() {
        /* 设置数据 */
        setDataListItems();

        /* 初始化控件  */
        mTimeLineAdapter = new TimeLineAdapter(mDataList, mWithLinePadding);
        binding.rvTimeLine.setAdapter(mTimeLineAdapter);
    }

    /**
     * vaccineTimes selects the layout. "1" shows the appointment and first-dose fields and hides
     * the timeline, while "3" hides those fields and fills four timeline rows. Any other value
     * leaves visibility unchanged and the list empty, and vaccineTimes must not be null.
     */
    private void setDataListItems() {
        String vaccineTimes = vaccineDetail.getVaccineTimes();
        if (vaccineTimes.equals("1")){
            binding.layoutAppointTime.setVisibility(View.VISIBLE);
            binding.layoutFirstPin.setVisibility(View.VISIBLE);
            binding.rvTimeLine.setVisibility(View.GONE);
            // A missing first-pin date shows a dash in place of a date; the appointment time is
            // shown either way.
            if (vaordFirstPin != null ){
                binding.tvAppointTime.setText(transitionTime(vaordTime));
                binding.tvFirstPin.setText(transitionTime(vaordFirstPin));
            } else {
                binding.tvAppointTime.setText(transitionTime(vaordTime));
                binding.tvFirstPin.setText("——");

            }
        } else if (vaccineTimes.equals("3")){

            binding.layoutAppointTime.setVisibility(View.GONE);
            binding.layoutFirstPin.setVisibility(View.GONE);
            binding.rvTimeLine.setVisibility(View.VISIBLE);
            //第一针
            if (vaordFirstPin != null ){
                if (vaordSecondPin != null){
                        //第三针
                    if (vaordThirdPin != null){
                        mDataList.add(new TimeLineModel("接种预约时间："+transitionTime(vaordTime), "", OrderStatus.COMPLETED));
                        mDataList.add(new TimeLineModel("第一针："+transitionTime(vaordFirstPin), "", OrderStatus.COMPLETED));
                        mDataList.add(new TimeLineModel("第二针："+transitionTime(vaordSecondPin), "", OrderStatus.COMPLETED));
                        mDataList.add(new TimeLineModel("第三针："+transitionTime(vaordThirdPin), "", OrderStatus.COMPLETED));
                    } else if (vaordThirdPinPredict != null){
                        mDataList.add(new TimeLineModel("接种预约时间："+transitionTime(vaordTime), "", OrderStatus.COMPLETED));
                        mDataList.add(new TimeLineModel("第一针："+transitionTime(vaordFirstPin), "", OrderStatus.COMPLETED));
                        mDataList.add(new TimeLineModel("第二针："+transitionTime(vaordSecondPin), "", OrderStatus.COMPLETED));
                        mDataList.add(new TimeLineModel("第三针："+transitionTime(vaordThirdPinPredict)+"\t(预估)", "", OrderStatus.ACTIVE));
                    } else {
                        mDataList.add(new TimeLineModel("接种预约时间："+transitionTime(vaordTime), "", OrderStatus.COMPLETED));
                        mDataList.add(new TimeLineModel("第一针："+transitionTime(vaordFirstPin), "", OrderStatus.COMPLETED));
                        mDataList.add(new TimeLineModel("第二针："+transitionTime(vaordSecondPin), "", OrderStatus.COMPLETED));
                        mDataList.add(new TimeLineModel("第三针：——", "", OrderStatus.INACTIVE));
                    }
                } else {
                    if (vaordSecondPinPredict != null){
                        mDataList.add(new TimeLineModel("接种预约时间："+transitionTime(vaordTime), "", OrderStatus.COMPLETED));
                        mDataList.add(new TimeLineModel("第一针："+transitionTime(vaordFirstPin), "", OrderStatus.COMPLETED));
                        mDataList.add(new TimeLineModel("第二针："+transitionTime(vaordSecondPinPredict)+"\t(预估)", "", OrderStatus.ACTIVE));
                        mDataList.add(new TimeLineModel("第三针：——", "", OrderStatus.INACTIVE));
                    } else {
                        mDataList.add(new TimeLineModel("接种预约时间："+transitionTime(vaordTime), "", OrderStatus.COMPLETED));
                        mDataList.add(new TimeLineModel("第一针："+transitionTime(vaordFirstPin), "", OrderStatus.COMPLETED));
                        mDataList.add(new TimeLineModel("第二针：——", "", OrderStatus.INACTIVE));
                        mDataList.add(new TimeLineModel("第三针：——", "", OrderStatus.INACTIVE));
                    }
                }
            } else {
                mDataList.add(new TimeLineModel("接种预约时间："+transitionTime(vaordTime), "", OrderStatus.COMPLETED));
                mDataList.add(new TimeLineModel("第一针：——", "", OrderStatus.INACTIVE));
                mDataList.add(new TimeLineModel("第二针：——", "", OrderStatus.INACTIVE));
                mDataList.add(new TimeLineModel("第三针：——", "", OrderStatus.INACTIVE));
            }

        }
    }

    /**
     * Passes the raw time string to DateUtils.parseDateTime with the patterns yyyy-MM-dd HH:mm and
     * yyyy-MM-dd.
     */
    private String transitionTime(String time){
        return DateUtils.parseDateTime(time, "yyyy-MM-dd HH:mm", "yyyy-MM-dd");
    }

    /**
     * 取消订单提示
     */
    private void cancelOrder(){
        // Both buttons dismiss the dialog; only the positive one goes on to the time check and the
        // request.
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitle("提示").setMessage("确定取消订单？").setOnClickBottomListener(new CommonDialog.onClickBottomListener() {
            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                String vaordAppointTime = vaccineDetail.getVaordAppointTime();
                // The appointment string is parsed here with the pattern yyyy-MM-dd HH:mm:ss and
                // then compared with the device clock.
                long time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(vaordAppointTime, new ParsePosition(0)).getTime();
                long currentTime = System.currentTimeMillis();
                // Cancelling is refused once the current time is later than the appointment. For
                // example, an appointment one minute in the past shows the snackbar and sends no
                // request.
                if (currentTime>time) {
                    Snackbar.make(binding.rootLayout,"当前时间超过预约时间，无法取消订单",Snackbar.LENGTH_LONG).show();
                    return;
                }

                if (vaccineDetail!=null) {
                    cancelOrderRequest();
                } else {
                    Snackbar.make(binding.rootLayout,"数据丢失",Snackbar.LENGTH_LONG).show();
                }
            }
        });
        dialog.show();
    }

    private void cancelOrderRequest() {
        // The loading view is hidden again in onCompleted or onError.
        binding.loadingView.setVisibility(View.VISIBLE);
        if (request==null){
            request = RequestHelper.getRxRequest(context);
        }
        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can update views.
        request.cancelVaccineOrder(vaordCode)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ErrorResponse>() {
                    @Override
                    public void onCompleted() {
                        binding.loadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.loadingView.setVisibility(View.GONE);
                        // ApiException shows its message; other errors show a general one.
                        if (e instanceof ApiException){
                            Snackbar.make(binding.rootLayout,((ApiException) e).getErrorMessage(),Snackbar.LENGTH_SHORT).show();
                        } else {
                            Snackbar.make(binding.rootLayout, "取消订单失败，请稍后重试", Snackbar.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(ErrorResponse errorResponse) {
                        // On success this closes the activities ActivityManager tracks and this
                        // one, then opens VaccineOrderContainActivity in their place; the response
                        // body is not read.
                        ActivityManager.getAppManager().finishAllActivity();
                        context.finish();
                        Intent intent = new Intent(context, VaccineOrderContainActivity.class);
                        context.startActivity(intent);

                    }
                });
    }

    /* 支付前，再次提示去支付 */
    private void showPrompt() {
        // Payment starts only after the user confirms; the negative button just dismisses the
        // dialog.
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitle("提示").setMessage("即将跳转到支付页面").setOnClickBottomListener(new CommonDialog.onClickBottomListener() {
            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                jumpPay();
            }
        });
        dialog.show();
    }

    private void jumpPay() {
        Intent intent = new Intent(context, VaccinePayActivity.class);
        // Flag 1 and the whole order object are sent, so VaccinePayActivity receives this order
        // under the key vaccineOrder2VaccinePayData.
        intent.putExtra("vaccinePayDataFlag",1);
        intent.putExtra("vaccineOrder2VaccinePayData", vaccineDetail);
        context.startActivity(intent);
    }
}
