/*
 * Drives the call-doctor screen: initData sets up the toolbar, requestNet decides which part of
 * the layout to reveal, and onClick starts a phone intent. When App.getStatus() returns 1, the
 * user's permission list is fetched on an IO thread. On the main thread, the entry named "DHYS"
 * sets the isOpen flag, which picks between a no-permission message and the content area. For any
 * other status the content is shown without a request. A progress dialog opens before either
 * branch and closes on completion, on error, or at once on the no-request path.
 */
package com.nordaria.pukangbao.home.function.hotline;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityCallDoctorBinding;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.util.IntentUtil;
import com.nordaria.utils.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CallDoctorViewModel extends BaseViewModel<CallDoctorActivity, ActivityCallDoctorBinding> {
    /**
     * Starts true, so a missing permission list or a list without a "DHYS" entry leaves the
     * feature shown. It is never reset between requests, so a later call keeps the last value
     * found.
     */
    private boolean isOpen=true;
    private RequestService request;

    public CallDoctorViewModel(CallDoctorActivity context, ActivityCallDoctorBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("");
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
    }

    public void onClick(View v) {
        IntentUtil intentUtil = new IntentUtil(context);
        intentUtil.intentToTel(getString(R.string.call_doctor),getString(R.string.call_doctor));
    }

    @Override
    public void requestNet() {
        context.showProgressDialog("");
        // The request service is fetched again on every requestNet call and kept in this field.
        request = RequestHelper.getRxRequest(context);
        if (App.getStatus() == 1) {
            request.getUserPermission().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<UserPermissionInfo>() {
                        @Override
                        public void onCompleted() {
                            context.dismissProgressDialog();
                        }

                        @Override
                        public void onError(Throwable e) {
                            context.dismissProgressDialog();
                            ToastUtil.show(context, "", Toast.LENGTH_SHORT);
                        }

                        @Override
                        public void onNext(UserPermissionInfo userPermissionInfo) {


                            // The loop scans every entry without breaking, so if "DHYS" appears
                            // more than once the last match decides isOpen.
                            if (userPermissionInfo != null && userPermissionInfo.getOpenList() != null) {
                                for (UserPermissionInfo.OpenListBean openListBean : userPermissionInfo.getOpenList()) {
                                    if ("DHYS".equals(openListBean.getFunctionName())) {
                                        isOpen = openListBean.isOpen();
                                    }

                                }
                            }
                            // frameLayout is made visible in both branches; only its child
                            // differs, with noPermissionLayout showing the fixed message when
                            // closed and relativeLayout when open.
                            if (!isOpen) {
                                binding.frameLayout.setVisibility(View.VISIBLE);
                                binding.noPermissionLayout.setIsShow(true);
                                binding.noPermissionLayout.setDescribe("客官，您的保单暂未提供电话医生的功能哦");
                            } else {
                                binding.frameLayout.setVisibility(View.VISIBLE);
                                binding.relativeLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    });

        } else {
            // For any status other than 1 the dialog is closed at once and the content is shown as
            // if permission were granted.
            context.dismissProgressDialog();
            binding.frameLayout.setVisibility(View.VISIBLE);
            binding.relativeLayout.setVisibility(View.VISIBLE);
        }
    }

}
