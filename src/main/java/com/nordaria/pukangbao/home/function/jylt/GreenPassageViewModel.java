/*
 * Drives the green passage screen: it sets up the toolbar, asks the server which functions the
 * user has, and shows either the feature content or a not-enabled notice. requestNet shows a
 * progress dialog, fetches permissions on an IO thread and handles the result on the main thread.
 * There onNext sets isOpen and switches layout visibility. onClick passes the configured number
 * string to IntentUtil.intentToTel.
 */
package com.nordaria.pukangbao.home.function.jylt;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityGreenPassageBinding;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.util.IntentUtil;
import com.nordaria.utils.ToastUtil;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class GreenPassageViewModel extends BaseViewModel<GreenPassageActivity, ActivityGreenPassageBinding> {


    //该功能是否已开通
    private boolean isOpen = true;


    public GreenPassageViewModel(GreenPassageActivity greenPassageActivity, ActivityGreenPassageBinding binding) {
        super(greenPassageActivity, binding);
    }

    @Override
    public void initData(Bundle bundle) {
        binding.toolbarLayout.setTitle(getString(R.string.green_passage));
        // The toolbar's own title is blanked so only the layout's title shows once the toolbar
        // becomes the action bar.
        binding.toolbarLayout.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbarLayout.toolbar);
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(new OnNavigationClick());
    }

    public void onClick(View view) {
        new IntentUtil(context).intentToTel(getString(R.string.wechat_num),getString(R.string.wechat_num));
    }

    @Override
    public void requestNet() {
        // The dialog is closed in both onCompleted and onError, so the stream ending either way
        // removes it.
        context.showProgressDialog("加载中");
        RequestHelper.getRxRequest().getUserPermission()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserPermissionInfo>() {
                    @Override
                    public void onCompleted() {
                        context.dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        context.dismissProgressDialog();
                        // The user only sees a short toast; nothing is retried and no layout is
                        // changed.
                        ToastUtil.show(context,"网络异常", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onNext(UserPermissionInfo userPermissionInfo) {
                        // isOpen starts true and only a matching entry can lower it, so a null
                        // response, a null list or no "LSTD_SC" entry all leave the feature
                        // treated as open. If several entries match, the last one wins.
                        if (userPermissionInfo != null && userPermissionInfo.getOpenList() != null) {
                            for (UserPermissionInfo.OpenListBean openListBean : userPermissionInfo.getOpenList()) {
                                if ("LSTD_SC".equals(openListBean.getFunctionName())) {
                                    isOpen = openListBean.isOpen();
                                }
                            }
                        }
                        // Both branches make contentLayout visible and differ only inside it:
                        // either the permission notice, whose text is built from the feature name,
                        // or openLayout.
                        if (!isOpen) {
                            //功能未开通
                            binding.contentLayout.setVisibility(View.VISIBLE);
                            binding.permissionLayout.setIsShow(true);
                            binding.permissionLayout.setDescribe(context.getString(R.string.configuration_permissions,getString(R.string.green_passage)));
                        } else {
                            //功能已开通
                            binding.contentLayout.setVisibility(View.VISIBLE);
                            binding.openLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
