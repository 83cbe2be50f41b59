/*
 * Video call screen that plugs an RtcPresenter into the VideoAct base, and shows or hides remote
 * video as the presenter reports whether the remote side loaded. Setup also checks that the IM SDK
 * is logged in.
 */
package com.galmenix.android.sdk.video.chat;

import android.os.Bundle;

import androidx.annotation.Nullable;

import util.log.core.Logger;

import com.galmenix.android.sdk.module.rtssession.listener.RtsConfig;
import com.galmenix.android.sdk.module.video.VideoAct;
import com.galmenix.android.sdk.module.video.presenter.VideoPresenter;
import com.galmenix.android.sdk.tim.ImLoginManager;
import com.tencent.imsdk.v2.V2TIMManager;

public class RtcVideoAct extends VideoAct implements RemoteLoadListener {
    private RtcPresenter presenter;

    private void checkLoginStatus() {
        try {
            V2TIMManager tim = V2TIMManager.getInstance();
            // Only a logged-out status triggers autoLogin, and errors are logged and ignored.
            if (tim.getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGOUT){
                ImLoginManager.getInstance().autoLogin(this);
            }
        } catch (Exception e) {
            Logger.log("checkLogin error:" + e.getMessage());
        }
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // Base setup runs first, then the call helper, then the IM login check.
        super.initData(savedInstanceState);
        initCallHelper();
        checkLoginStatus();
    }

    @Override
    public void onRemoteLoaded(boolean bool) {
        Logger.log("onLoadRtcRemote is=" + bool);
        setRemoteVideoEnabled(bool);
    }

    @Override
    public VideoPresenter createVideoConfig() {
        // Created once and cached, so repeated calls return the same presenter, with this activity
        // registered as its listener.
        if (presenter == null) {
            presenter = new RtcPresenter(this);
            presenter.setListener(this);
        }
        return presenter;
    }

    @Override
    public RtsConfig createCallConfig() {
        return null;
    }
}
