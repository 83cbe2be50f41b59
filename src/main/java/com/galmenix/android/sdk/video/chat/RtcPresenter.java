package com.galmenix.android.sdk.video.chat;

import android.content.Context;
import android.text.TextUtils;

import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.base.utils.MapUtils;
import com.galmenix.android.sdk.module.call.data.entity.HHDoctorInfo;
import com.galmenix.android.sdk.module.video.callcontrol.ErrorMessages;
import com.galmenix.android.sdk.module.video.callcontrol.VideoLayout;
import com.galmenix.android.sdk.module.video.data.Log;
import com.galmenix.android.sdk.module.video.data.entity.CallRtcParam;
import com.galmenix.android.sdk.module.video.presenter.VideoPresenter;
import com.galmenix.android.sdk.ring.Ring;
import com.galmenix.android.sdk.ring.TrtcRingPlayer;
import com.galmenix.android.sdk.tim.Body;
import com.galmenix.android.sdk.tim.NewMessageReceiver;
import com.galmenix.android.sdk.tim.Signalling;
import com.galmenix.android.sdk.video.VideoLauncher;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.log.core.Logger;

/**
 * A call over TRTC. The user enters the order's room (the last six digits of the order id); as
 * the caller the doctor is then called through Signalling while the ring plays. The main doctor
 * entering the room connects the call and leaving it ends the call. IM commands for this order
 * reach the session as its status ("reject", "busy", "hangup", ...). Room events reach the
 * session through setStatus: "enter" when in the room, "enter_fail" when entering failed,
 * "accept" when the main doctor came in, "remote_enter" when someone else came in.
 */
public class RtcPresenter extends VideoPresenter {
    protected TRTCCloud trtcCloud;
    protected RtcVideoRenderer videoRenderer;
    protected Signalling signalling;
    protected RemoteLoadListener callView;
    protected boolean isMultiCall;
    private final TrtcRingPlayer ringPlayer;
    private final List<String> remoteUsers = new ArrayList<>();
    private int roomId;
    private boolean inRoom;

    private final NewMessageReceiver.MessageListener messageListener = (body, origin) -> isFilterMessage(body);

    public RtcPresenter(Context context) {
        super(context);
        trtcCloud = TRTCCloud.sharedInstance(context);
        videoRenderer = new RtcVideoRenderer(context);
        signalling = new Signalling(context);
        ringPlayer = new TrtcRingPlayer(context);
        trtcCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onEnterRoom(long result) {
                onRoomEntered(result);
            }

            @Override
            public void onRemoteUserEnterRoom(String userId) {
                RtcPresenter.this.onRemoteUserEnterRoom(userId);
            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                RtcPresenter.this.onRemoteUserLeaveRoom(userId, reason);
            }

            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                RtcPresenter.this.onUserVideoAvailable(userId, available);
            }

            @Override
            public void onUserAudioAvailable(String userId, boolean available) {
                RtcPresenter.this.onUserAudioAvailable(userId, available);
            }
        });
    }

    public void setListener(RemoteLoadListener listener) {
        callView = listener;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public TrtcRingPlayer getRingPlayer() {
        return ringPlayer;
    }

    public RtcVideoRenderer getRenderManager() {
        return videoRenderer;
    }

    protected boolean isMainDoctor(String userId) {
        HHDoctorInfo doctor = callSession != null ? callSession.getDoctorInfo() : null;
        return doctor != null && doctor.login != null && TextUtils.equals(userId, String.valueOf(doctor.login.uuid));
    }

    protected void trackEvent(HashMap<String, Object> event) {
        Log.reportEvent(context, callSession != null ? callSession.getCallId() : "", event);
    }

    private void onRoomEntered(long result) {
        if (callSession == null) return;
        if (result < 0) {
            Logger.log("TRTC: enter room error " + result);
            String tip = ErrorMessages.getErrorMessage(context, result);
            callSession.setTip(tip != null ? tip : context.getString(StringIds.hh_av_other_error));
            inRoom = false;
            callSession.setStatus("enter_fail");
            return;
        }
        callSession.setStatus("enter");
    }

    /**
     * Calls the doctor: the ring plays and the call message is sent.
     */
    public void call() {
        getRingPlayer().startRing();
        sendCallMessage();
    }

    protected void sendCallMessage() {
        HHDoctorInfo doctor = callSession != null ? callSession.getDoctorInfo() : null;
        if (doctor == null || doctor.login == null) return;
        signalling.withPeerId(callSession.getCallId()).withPeerUuid(doctor.login.uuid)
                .sendCall(model -> trackEvent(MapUtils.mapOf("action", "send call message success")),
                        e -> trackEvent(MapUtils.mapOf("action", "send call message error")));
    }

    protected void openMic() {
        trtcCloud.startLocalAudio(2);
        trtcCloud.muteLocalAudio(false);
    }

    /**
     * Only this order's messages concern the call; their command becomes the session's status.
     */
    protected boolean isFilterMessage(Body body) {
        if (body == null || callSession == null) return false;
        if (!TextUtils.equals(body.orderId, callSession.getCallId())) return false;
        callSession.setStatus(body.command);
        return true;
    }

    public void onRemoteUserEnterRoom(String userId) {
        Logger.log("TRTC: onRemoteUserEnterRoom " + userId);
        if (!remoteUsers.contains(userId)) remoteUsers.add(userId);
        if (callSession == null) return;
        if (isMainDoctor(userId)) {
            markConnected();
            callSession.setStatus("accept");
            onCallConnected();
        } else {
            callSession.setStatus("remote_enter");
        }
    }

    /**
     * The doctor came in: the ring stops and the microphone opens.
     */
    protected void onCallConnected() {
        getRingPlayer().stopRing();
        openMic();
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
        Logger.log("TRTC: onRemoteUserLeaveRoom " + userId + " reason " + reason);
        remoteUsers.remove(userId);
        if (callSession != null && isMainDoctor(userId)) {
            callSession.setTip(context.getString(StringIds.hh_doctor_leave_chat_tips));
            onEndCall(false);
        }
    }

    public void onUserVideoAvailable(String userId, boolean available) {
        if (!isMainDoctor(userId)) return;
        if (available) {
            videoRenderer.setUserName(userId);
        } else {
            trtcCloud.stopRemoteView(userId);
        }
        if (callView != null) callView.onRemoteLoaded(available);
    }

    public void onUserAudioAvailable(String userId, boolean available) {
        Logger.log("TRTC: onUserAudioAvailable " + userId + " " + available);
    }

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        Logger.log("TRTC: onUserVoiceVolume " + totalVolume);
    }

    /**
     * Ends the call: active when the user ended it. A call not yet answered is withdrawn from the
     * doctor; the room is left and the hang-up tone plays. A call ended by the other side ends
     * the session.
     */
    protected void onEndCall(boolean active) {
        getRingPlayer().stopRing();
        if (active && !isConnected() && callSession != null && callSession.getDoctorInfo() != null
                && callSession.getDoctorInfo().login != null) {
            signalling.withPeerId(callSession.getCallId())
                    .withPeerUuid(callSession.getDoctorInfo().login.uuid).sendCallCancel();
        }
        leaveRoom();
        try {
            Ring.getInstance(context).play();
        } catch (Exception e) {
            Logger.log("hangup ring error:" + e.getMessage());
        }
        if (!active && callSession != null) callSession.endCall();
    }

    /**
     * The user answers (false) or refuses (true) a doctor's call; a refusal is sent to the doctor.
     */
    protected void reject(boolean isReject) {
        if (!isReject || callSession == null) return;
        HHDoctorInfo doctor = callSession.getDoctorInfo();
        signalling.withPeerId(callSession.getCallId());
        if (doctor != null && doctor.login != null) signalling.withPeerUuid(doctor.login.uuid);
        signalling.sendRefuse();
    }

    public void leaveRoom() {
        if (inRoom) trtcCloud.exitRoom();
        inRoom = false;
        remoteUsers.clear();
        trtcCloud.stopLocalAudio();
    }

    public void openCamera() {
        videoRenderer.clear();
    }

    public void closeCamera() {
        trtcCloud.stopLocalPreview();
    }

    @Override
    public boolean toggleFlash(boolean enable) {
        return trtcCloud.enableTorch(enable);
    }

    /**
     * Enters the room of the call; this client's user is the stored SDK user.
     */
    @Override
    public void join(CallRtcParam param) {
        if (param != null) roomId = param.roomId;
        TRTCCloudDef.TRTCParams params = VideoLauncher.buildTrtcParams(context);
        params.roomId = roomId;
        NewMessageReceiver.getInstance(context).setListener(messageListener);
        inRoom = true;
        remoteUsers.clear();
        trtcCloud.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);
    }

    /**
     * The preview starts (with the camera on) and the ring plays while the call waits for an
     * answer.
     */
    @Override
    public void prepare() {
        resume();
        getRingPlayer().startRing();
    }

    /**
     * Connects to the session's doctor: when the doctor is already in the room (came in before
     * being known, as from the line) the call is on at once; otherwise the doctor is called.
     */
    @Override
    public void connect() {
        for (String userId : new ArrayList<>(remoteUsers)) {
            if (isMainDoctor(userId)) {
                onRemoteUserEnterRoom(userId);
                onUserVideoAvailable(userId, true);
                return;
            }
        }
        call();
    }

    @Override
    public void hangUp() {
        onEndCall(true);
    }

    /**
     * Gives up a call before it was answered: a doctor's call is refused.
     */
    @Override
    public void stop() {
        getRingPlayer().stopRing();
        reject(true);
        leaveRoom();
    }

    @Override
    public void setMuted(boolean mute) {
        muteAudio(mute);
    }

    @Override
    public boolean muteAudio(boolean enabled) {
        trtcCloud.muteLocalAudio(enabled);
        return true;
    }

    @Override
    public boolean enableVideo(boolean enabled) {
        setCameraEnabled(enabled);
        return true;
    }

    @Override
    public void setCameraEnabled(boolean enabled) {
        if (enabled) openCamera();
        else closeCamera();
    }

    @Override
    public void switchCamera() {
        trtcCloud.switchCamera();
    }

    @Override
    public VideoLayout getVideoLayout() {
        return videoRenderer;
    }

    @Override
    public void pause() {
        trtcCloud.stopLocalPreview();
    }

    @Override
    public void resume() {
        if (callSession == null || callSession.isCameraOn()) openCamera();
    }

    @Override
    public void reset() {
        getRingPlayer().stopRing();
        leaveRoom();
        clearCache();
    }

    @Override
    public void release() {
        getRingPlayer().stopRing();
        leaveRoom();
        trtcCloud.stopLocalPreview();
        trtcCloud.setListener(null);
        NewMessageReceiver.getInstance(context).clearListener();
        callView = null;
    }
}
