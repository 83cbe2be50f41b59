package com.nordaria.pukangbao.personal.setting;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.comm.AppConfig;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityVersionInfoBinding;
import com.nordaria.pukangbao.home.splash.AgreementWebActivity;
import com.nordaria.pukangbao.home.version.VersionUpdateDialog;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.model.VersionInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.PackageUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;

import java.util.List;

import rx.Subscriber;
import rx.f.b.a;

/**
 * 关于
 */

public class VersionViewModel extends BaseViewModel<VersionActivity, ActivityVersionInfoBinding> {

    /**
     * 版本名称
     */
    public ObservableField<String> versionName = new ObservableField<>();

    /**
     * Holds the last version check result. Null means not yet checked or failed, and a click then
     * runs a new check.
     */
    private VersionInfo versionInfo;

    public VersionViewModel(VersionActivity context, ActivityVersionInfoBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle( "关于");
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        versionName.set(PackageUtil.getVersionName(context, AppConfig.VERSION_NAME));
    }

    @Override
    public void requestNet() {
        //版本查询权限
        RequestHelper.getRxRequest(context)
                .getUserPermission()
                .map(userPermissionInfo -> {
                    // A null response or list means no permission. With a list, the first "BBXQ"
                    // entry's isOpen decides. A list without one, including an empty list, counts
                    // as allowed.
                    if (userPermissionInfo != null
                            && userPermissionInfo.getMyInfoList() != null) {
                        List<UserPermissionInfo.OpenListBean> infos = userPermissionInfo.getMyInfoList();
                        for (UserPermissionInfo.OpenListBean bean : infos) {
                            if ("BBXQ".equals(bean.getFunctionName())) {
                                return bean.isOpen();
                            }
                        }
                        return true;
                    }
                    //无权限--默认值不显示
                    return false;
                })
                .subscribeOn(rx.schedulers.a.d())
                .observeOn(a.b())
                .subscribe(new PKSubscriber<Boolean>(context) {
                    @Override
                    public void onNext(Boolean s) {
                        super.onNext(s);
                        // Without permission the notice is shown and scrollView is never made
                        // visible.
                        if (!s) {
                            binding.layoutNoPermission.setIsShow(true);
                            binding.layoutNoPermission.setDescribe("客官，您的保单暂未提供版本查询的功能哦");
                        } else {
                            binding.scrollView.setVisibility(View.VISIBLE);
                        }
                    }
                });

        // The check on open only updates the labels. It never opens the update dialog, and onNext
        // skips the super call.
        checkNewVersion(new PKSubscriber<VersionInfo>(context) {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Clearing the cache makes the next click request again instead of using a stale
                // result.
                versionInfo = null;
                showDefaultVersionInfo();
            }

            @Override
            public void onNext(VersionInfo versionInfo) {
                VersionViewModel.this.context.dismissProgressDialog();
                VersionViewModel.this.versionInfo = versionInfo;
                // A result counts as a new version only with non-null versions and a non-empty
                // version_name. Otherwise the "up to date" labels are shown.
                if (versionInfo != null && versionInfo.getVersions() != null && !StringUtil.isNull(versionInfo.getVersions().version_name)) {
                    VersionInfo.VersionsBean bean = versionInfo.getVersions();
                    if (bean.needShowDialog()) {
                        binding.checkUpdateText.setText("已检测到新版本");
                        binding.appVersionText.setText(String.format("%s   立即更新", bean.version_name));
                    } else {
                        showDefaultVersionInfo();
                    }
                } else
                    showDefaultVersionInfo();
            }
        });
    }

    /**
     * 显示当前是最新版本
     */
    private void showDefaultVersionInfo() {
        binding.checkUpdateText.setText("当前已是最新版本");
        binding.appVersionText.setText("   检测更新");
    }


    /**
     * 点击监听
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_version_layout:
                // With a cached result the click decides without a network call. Only a missing
                // result re-requests, with a progress dialog from onStart.
                if (versionInfo != null && versionInfo.getVersions() != null){
                    if (!versionInfo.getVersions().needShowDialog()) {
                        ToastUtil.show("当前已是最新版本");
                    } else {
                        showUpdateDialog(versionInfo.getVersions());
                    }
                }else {
                    checkNewVersion(new PKSubscriber<VersionInfo>(context) {

                        @Override
                        public void onStart() {
                            super.onStart();
                            VersionViewModel.this.context.showProgressDialog("正在检测版本");
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Reset so a later click retries the check.
                            versionInfo = null;
                            VersionViewModel.this.context.dismissProgressDialog();
                            showDefaultVersionInfo();
                        }

                        @Override
                        public void onNext(VersionInfo versionInfo) {
                            VersionViewModel.this.context.dismissProgressDialog();
                            VersionViewModel.this.versionInfo = versionInfo;
                            if (versionInfo != null && versionInfo.getVersions() != null && !StringUtil.isNull(versionInfo.getVersions().version_name)) {
                                VersionInfo.VersionsBean bean = versionInfo.getVersions();
                                if (bean.needShowDialog()) {
                                    binding.checkUpdateText.setText("已检测到新版本");
                                    binding.appVersionText.setText(String.format("%s   立即更新", bean.version_name));
                                    // On the click path, a newer version opens the update dialog
                                    // right away.
                                    showUpdateDialog(bean);
                                } else {
                                    ToastUtil.show("当前已是最新版本");
                                    showDefaultVersionInfo();
                                }
                            } else
                                showDefaultVersionInfo();
                        }
                    });
                }

                break;
            case R.id.tv_software_use_agreement:
                AgreementWebActivity.start(context, 0);
                break;
            case R.id.tv_software_privacy_policy:
                AgreementWebActivity.start(context, 1);
                break;
            default:
                break;
        }
    }

    /**
     * 显示弹窗
     */
    private void showUpdateDialog(VersionInfo.VersionsBean bean) {
        VersionUpdateDialog dialog = new VersionUpdateDialog(context, bean);
        dialog.show();
    }

    /**
     * 检测更新
     */
    private void checkNewVersion(Subscriber<VersionInfo> subscriber) {
        // The caller supplies the subscriber, so each call site handles its own dialogs, caching
        // and labels.
        RequestHelper.getRxRequest(context)
                .getVersionInfo()
                .subscribeOn(rx.schedulers.a.d())
                .observeOn(a.b())
                .subscribe(subscriber);

    }
}
