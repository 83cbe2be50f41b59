/*
 * Renders video from the shared TRTCCloud instance into TXCloudVideoView children that it adds to
 * FrameLayouts supplied by the host. Three views can be rendered: the local camera preview, the
 * main remote stream (stream type 0) and an invite stream (stream type 1) shown in a separate
 * layout that starts hidden. setViews and setLocalView must run before the render calls, because
 * clear, renderRemote and showInviteRemote do nothing while their view fields are still null. Any
 * exception thrown by the SDK is logged and not rethrown, so a failed render leaves the view blank
 * instead of crashing the caller.
 */
package com.galmenix.android.sdk.video.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.galmenix.android.sdk.config.DeviceType;
import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.module.video.callcontrol.VideoLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;

import util.log.core.Logger;

public class RtcVideoRenderer implements VideoLayout {

    private final Context context;
    private TXCloudVideoView localView;
    private TXCloudVideoView remoteView;
    private TXCloudVideoView inviteView;
    private FrameLayout inviteLayout;

    public RtcVideoRenderer(Context context) {
        this.context = context;
    }

    /**
     * 远端视频渲染
     */
    private void renderRemote(String userName) {
        try {
            // Fill mode 1 is used only on TV or SOUND devices when full-screen video is turned
            // off. Every other case keeps 0: a TV with enableVideoFullScreen true gets 0, a TV
            // with it false gets 1, and any other device type gets 0.
            int fillMode = 0;
            if (SdkSettings.getDeviceType() == DeviceType.TV || SdkSettings.getDeviceType() == DeviceType.SOUND) {
                if (!SdkSettings.enableVideoFullScreen) {
                    fillMode = 1;
                }
            }
            // If setViews was never called, or was given a null remote parent, nothing is rendered
            // and no error is raised.
            if (remoteView != null) {
                TRTCCloudDef.TRTCRenderParams params = new TRTCCloudDef.TRTCRenderParams();
                params.fillMode = fillMode;
                // The render params are applied for stream type 0 before startRemoteView, so the
                // stream starts out with the chosen fill mode.
                TRTCCloud.sharedInstance(context).setRemoteRenderParams(userName, 0, params);
                TRTCCloud.sharedInstance(context).startRemoteView(userName, 0, remoteView);
            }
        } catch (Exception err) {
            Logger.log("initRemote render error:" + err.getLocalizedMessage());
        }
    }


    @Override
    public void clear() {
        try {
            Logger.log("now showLocal");
            if (localView != null) {
                Logger.log("now do showLocal");
                // Despite its name, clear restarts the local preview: it stops it, resets the fill
                // mode to 0 and starts it again on the camera chosen by
                // SdkSettings.videoDefaultFrontCamera. The remote views are left untouched.
                TRTCCloud.sharedInstance(context).stopLocalPreview();
                TRTCCloud.sharedInstance(context).setLocalViewFillMode(0);
                TRTCCloud.sharedInstance(context).startLocalPreview(SdkSettings.videoDefaultFrontCamera, localView);
            }
        } catch (Exception ex) {
            Logger.log(ex.toString());
        }
    }

    @Override
    public void setUserName(String userName) {
        // setUserName and setHint do the same thing: both start the main remote render for the
        // given user.
        renderRemote(userName);
    }

    @Override
    public void setLocalView(FrameLayout contentView) {
        if (contentView != null) {
            // The layout is kept so that showInviteRemote and closeInviteRemote can toggle its
            // visibility later. It is hidden right away and appears only when an invite stream is
            // shown.
            this.inviteLayout = contentView;
            //邀请连麦 对方视频播放层
            attachInviteView(inviteLayout);
            inviteLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setHint(String userName) {
        renderRemote(userName);
    }

    @Override
    public void setViews(FrameLayout localRenderView, FrameLayout remoteRenderView) {
        if (localRenderView != null) {
            // Each call creates a new view and inserts it at index 0, beneath any existing
            // children. Calling setViews again adds a second view, and the field then points to
            // the newest one.
            localView = new TXCloudVideoView(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            localRenderView.addView(localView, 0, params);
        }
        if (remoteRenderView != null) {
            remoteView = new TXCloudVideoView(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            remoteRenderView.addView(remoteView, 0, params);
        }
    }


    /**
     * 邀请连麦 渲染视图
     */
    public void attachInviteView(FrameLayout inviteRemote) {
        if (null != inviteRemote) {
            // Like setViews, each call adds another view at index 0 and keeps only the latest in
            // inviteView.
            inviteView = new TXCloudVideoView(context);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            inviteRemote.addView(inviteView, 0, params);
        }
    }

    /**
     * 关闭扩展流渲染
     */
    public void closeInviteRemote(String userName) {
        try {
            // A null or empty user name returns before the layout is hidden, so the invite layout
            // keeps its current visibility.
            if (TextUtils.isEmpty(userName)) {
                return;
            }
            if (inviteLayout != null) {
                inviteLayout.setVisibility(View.GONE);
            }
            // stopRemoteView is called with the user name only, with no stream type argument.
            TRTCCloud.sharedInstance(context).stopRemoteView(userName);
        } catch (Exception ex) {
            Logger.log("closeInviteRemote error:" + ex.getMessage());

        }
    }


    /**
     * 小窗口显示邀请连麦用户
     **/
    public void showInviteRemote(String userName) {
        try {
            if (inviteLayout != null) {
                inviteLayout.setVisibility(View.VISIBLE);
            }

            // The layout is made visible even when inviteView is null, in which case it shows
            // without any video.
            if (inviteView != null) {
                TRTCCloudDef.TRTCRenderParams params = new TRTCCloudDef.TRTCRenderParams();
                params.fillMode = 0;
                // Stream type 1 is used here with a fixed fill mode of 0, kept separate from the
                // main remote render on stream type 0.
                TRTCCloud.sharedInstance(context).setRemoteRenderParams(userName, 1, params);
                TRTCCloud.sharedInstance(context).startRemoteView(userName, 1, inviteView);
            }
        } catch (Exception ex) {
            Logger.log("showInviteRemote error:" + ex.getMessage());

        }

    }


}
