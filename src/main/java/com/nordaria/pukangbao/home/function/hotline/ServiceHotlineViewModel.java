/*
 * Drives the service hotline screen: toolbar setup, a dial action guarded by a SIM check, and a
 * layout that depends on permission. When App.getStatus() returns 1, requestNet joins the
 * permission request and the mall order request through combineLatest. The combining function
 * updates the isOpen field and may store the order info; the main-thread subscriber then reads
 * isOpen to choose between a no-permission description and the content layout. Other statuses show
 * the content without any request. The progress dialog opened at the start closes on completion,
 * on error, or on the no-request path.
 */
package com.nordaria.pukangbao.home.function.hotline;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Toast;

import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityServiceHotlineBinding;
import com.nordaria.pukangbao.model.PartnerOrderInfo;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.util.IntentUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class ServiceHotlineViewModel extends BaseViewModel<ServiceHotlineActivity,ActivityServiceHotlineBinding>{
    /**
     * Set true in the constructor; only the combining function in requestNet changes it, taking
     * the value of the first permission entry whose name matches.
     */
    private boolean isOpen;
    private RequestService request;
    /**
     * Assigned only when the permission list is present and the order info is null or has an empty
     * order list.
     */
    private PartnerOrderInfo orderInfo;

    public ServiceHotlineViewModel(ServiceHotlineActivity context, ActivityServiceHotlineBinding binding) {
        super(context, binding);
        isOpen= true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle(getString(R.string.hotline));
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
    }

    /**
     * Dials only when hasSimCard reports a card; otherwise a short toast is shown and no intent is
     * started.
     */
    public void onClick(View v) {
        if (hasSimCard(context)) {
            IntentUtil intentUtil = new IntentUtil(context);
            intentUtil.intentToTel(getString(R.string.hotline_phone),getString(R.string.is_call_call_doctor_phone));
        } else {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Every SIM state other than SIM_STATE_ABSENT and SIM_STATE_UNKNOWN counts as having a card,
     * so states such as PIN required still return true.
     */
    private static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telephonyManager.getSimState();
        boolean result = true;
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                result = false; // 没有SIM卡
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
        }
        return result;
    }

    @Override
    public void requestNet() {
        context.showProgressDialog(getString(R.string.search_order_loading));
        request = RequestHelper.getRxRequest(context);
        if (App.getStatus() == 1) {
            // combineLatest waits until both requests have emitted once, then runs the function
            // again whenever either emits, so each new pair yields one Boolean and one onNext.
            Observable.combineLatest(request.getUserPermission(), request.getMallList(), new Func2<UserPermissionInfo, PartnerOrderInfo, Boolean>() {
                @Override
                public Boolean call(UserPermissionInfo userPermissionInfo, PartnerOrderInfo partnerOrderInfo) {
                    // A null permission response or null list returns false and leaves isOpen and
                    // orderInfo untouched.
                    if (userPermissionInfo != null && userPermissionInfo.getOpenList() != null) {
                        for (UserPermissionInfo.OpenListBean openListBean : userPermissionInfo.getOpenList()) {
                            if ("".equals(openListBean.getFunctionName())) {
                                isOpen = openListBean.isOpen();
                                // The break stops at the first match, so any later duplicate
                                // entries are ignored.
                                break;
                            }
                        }
                        // The returned Boolean is true only for a non-empty order list, but onNext
                        // below does not branch on it.
                        if (partnerOrderInfo != null && partnerOrderInfo.getPartnerOrderList() != null && partnerOrderInfo.getPartnerOrderList().size() != 0) {
                            return true;
                        } else {
                            orderInfo = partnerOrderInfo;
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PKSubscriber<Boolean>(context) {
                @Override
                public void onCompleted() {
                    super.onCompleted();
                    context.dismissProgressDialog();
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    context.dismissProgressDialog();
                }

                @Override
                public void onNext(Boolean aBoolean) {
                    // PKSubscriber's own onNext handling runs first; the view change afterwards
                    // depends on isOpen alone.
                    super.onNext(aBoolean);
                    if (!isOpen) {
                        binding.noPermissionLayout.setVisibility(View.VISIBLE);
                        binding.describeView.setIsShow(true);
                        binding.describeView.setDescribe(getString(R.string.no_permission));
                    } else {
                        // noPermissionLayout is made visible in both branches. The permitted
                        // branch adds contentLayout, while the denied one fills describeView with
                        // the no-permission string.
                        binding.noPermissionLayout.setVisibility(View.VISIBLE);
                        binding.contentLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // For any status other than 1, the dialog is closed at once and the content is shown
            // without checking permission.
            context.dismissProgressDialog();
            binding.noPermissionLayout.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
    }
}
