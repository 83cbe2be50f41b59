/*
 * Drives the password change screen: initData sets up the toolbar, requestNet asks the server
 * whether password change is enabled and then reveals either the form or a no-permission notice,
 * and onRevise, bound to the form's button, checks the three fields before posting them. Checking
 * stops at the first failing rule with a toast, so each tap shows at most one message. The result
 * arrives in OnResultResponse on the main thread, which dismisses the progress dialog that
 * onRevise opened and closes the activity on success.
 */
package com.nordaria.pukangbao.personal.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.base.util.AesUtil;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.databinding.ActivityRevisePwdBinding;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.PatternUtil;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RevisePswViewModel extends BaseViewModel<RevisePwdActivity, ActivityRevisePwdBinding> {

    /**
     * Request body, created on the first submit and reused afterwards; each submit overwrites the
     * same three keys, so no values from an earlier attempt remain.
     */
    private HashMap<String, String> mParams;

    public RevisePswViewModel(RevisePwdActivity activity, ActivityRevisePwdBinding binding) {
        super(activity, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The visible title is set through the toolbar binding, while the toolbar's own title is
        // cleared before the toolbar becomes the support action bar.
        binding.toolbarBinding.setTitle(getString(R.string.password_modify));
        binding.toolbarBinding.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbarBinding.toolbar);
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(new OnNavigationClick());
    }

    public void onRevise(View view) {

        String pswOld = binding.oldPasswordEdit.getText().toString();
        final String pswNew = binding.newPasswordEdit.getText().toString();
        String pswConfirm = binding.confirmPasswordEdit.getText().toString();

        if (pswOld.length() == 0) {
            context.showToast("原密码不能为空");
            return;
        } else if (pswNew.length() == 0) {
            context.showToast("新密码不能为空");
            return;
        } else if (!pswConfirm.equals(pswNew)) {
            context.showToast("两次密码必须一致");
            return;
        }
        if (!PatternUtil.isPassword(pswNew)) {
            context.showToast("密码只能为6位数字");
            return;
        }

        // At this point confirm already equals new, so this really compares the new password with
        // the old one: old "123456" and new "123456" stop here.
        if (pswConfirm.equals(pswOld)) {
            context.showToast("新密码不能与原密码相同");
            return;
        }

        // A false result from AesUtil.checkPassword aborts the submit; the callback passed to it
        // clears both new-password fields and moves focus back to the first one so the user can
        // retype.
        if (!AesUtil.checkPassword(context, pswNew, UserDataManager.get().getPersonCertId(), (dialog, which) -> {
            binding.newPasswordEdit.setText("");
            binding.confirmPasswordEdit.setText("");
            binding.newPasswordEdit.requestFocus();
        })) {
            return;
        }

        // Opened before the request and closed in both onNext and onError of OnResultResponse.
        context.showProgressDialog(getString(R.string.loading_dialog));

        if (mParams == null) {
            mParams = new HashMap<>();
        }
        mParams.put("password", pswOld);
        mParams.put("newpassword", pswNew);
        mParams.put("newpassword2", pswConfirm);

        // Network work runs on the io scheduler and the result is delivered on the main thread,
        // where the dialog and toasts can be touched.
        RequestHelper.getRxRequest()
                .revisePwd(mParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnResultResponse(context));
    }

    /**
     * Defaults to true, so when the permission response or its list is null the map emits false,
     * yet onNext still shows the form.
     */
    private boolean isOpen = true;

    @Override
    public void requestNet() {
        RequestHelper.getRxRequest()
                .getUserPermission()
                .map(userPermissionInfo -> {
                    if (null != userPermissionInfo && null != userPermissionInfo.getMyInfoList()) {
                        List<UserPermissionInfo.OpenListBean> openInfo = userPermissionInfo.getMyInfoList();
                        // Only the first entry named "MMXG" decides the flag; later matches are
                        // ignored because of the break.
                        for (UserPermissionInfo.OpenListBean bean : openInfo) {
                            if ("MMXG".equals(bean.getFunctionName())) { //密码修改的功能模块号
                                isOpen = bean.isOpen();
                                break;
                            }
                        }
                        return true;
                    }
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<Boolean>(context) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        if (!isOpen) {
                            binding.noPermissionBinding.setIsShow(true);
                            binding.noPermissionBinding.setDescribe("客官，您的保单暂未提供密码修改的功能哦");
                        } else {
                            binding.formLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * Result handler for the change request; onCompleted only defers to PKSubscriber.
     */
    private class OnResultResponse extends PKSubscriber<ErrorResponse> {
        OnResultResponse(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            RevisePswViewModel.this.context.dismissProgressDialog();
        }

        @Override
        public void onNext(ErrorResponse errorResponse) {
            super.onNext(errorResponse);
            RevisePswViewModel.this.context.dismissProgressDialog();
            // A null body counts as failure: the error toast shows and the screen stays open for
            // another try.
            if (errorResponse == null) {
                RevisePswViewModel.this.context.showToast(R.string.revise_error);
                return;
            }
            RevisePswViewModel.this.context.showToast(R.string.revise_success);
            RevisePswViewModel.this.context.finish();
        }
    }

}
