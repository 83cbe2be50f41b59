/*
 * Answers the real-name dialog by sending a RealNameMessage with the presenter's member id and
 * user info to the server: status 2 on cancel, after which the call view is finished, and status 1
 * on success, after a toast and hiding the real-name tips.
 */
package com.galmenix.android.sdk.module.video.callhelper;

import com.google.gson.Gson;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.module.realname.widget.RealNameDialog;
import com.galmenix.android.sdk.module.video.data.ServerMessage;
import com.galmenix.android.sdk.module.video.data.entity.RealNameMessage;

/**
 * 实名认证回调
 */
class RealNameCallback implements RealNameDialog.RealNameCallback {
    final CallPresenter presenter;

    RealNameCallback(CallPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCancel() {
        ServerMessage.sendMessage(presenter.context, presenter.getParams(),
                new Gson().toJson(new RealNameMessage(presenter.callState.getMemberId(), 2, presenter.userInfo)));
        presenter.callView.finish();
    }


    @Override
    public void onSuccess() {
        presenter.loadingHelper.showToast(presenter.context, presenter.context.getString(StringIds.hh_submit_real_name_data_success));
        // presenterCallback may be null; then only the toast and the server message happen.
        if(null != presenter.presenterCallback)
            presenter.presenterCallback.showRealNameTips(false);
        ServerMessage.sendMessage(presenter.context, presenter.getParams(),
                new Gson().toJson(new RealNameMessage(presenter.callState.getMemberId(), 1, presenter.userInfo)));
    }
}
