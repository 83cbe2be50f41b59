/*
 * Adapts RtcPresenter to a multi-party call in which a main doctor is joined by invited users.
 * Invite, cancel, reject and camera signals go out tagged with inviteState.inviteId and the call
 * session's call id, and their outcomes are only logged and tracked. Room, audio, video, volume
 * and camera events are forwarded to a MultiRtcListener. remoteJoined turns true once any user
 * other than the main doctor enters. Until then, leaving the room or such a user leaving sends a
 * cancel, and ending the call always tries to. Cancels go out only while inviteState.inviting is
 * set. Listener and invite state are optional; each use checks for null.
 */
package com.galmenix.android.sdk.video.multi.viewModel;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.galmenix.android.sdk.base.user.UserInfoHelper;
import com.galmenix.android.sdk.base.utils.MapUtils;
import com.galmenix.android.sdk.tim.Body;
import com.galmenix.android.sdk.video.chat.RtcPresenter;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;

import util.log.core.Logger;

public class MultiRtc extends RtcPresenter {

    /**
     * Per-call invite data: the signalling id for invites, whether an invite is in progress, and
     * the invited uuids.
     */
    static class InviteState {
        int doctorCount = 0;
        long inviteId;
        boolean inviting;
        List<Long> uuids;

        InviteState(boolean inviting, List<Long> uuids) {
            this.uuids = uuids;
            this.inviting = inviting;
        }

        /**
         * The long argument is boxed to Long, so List.remove(Object) is chosen and the first
         * element equal to uuid is removed, not an element at that index.
         */
        void removeUuid(long uuid) {
            doctorCount--;
            if (uuids != null) {
                uuids.remove(uuid);
            }
        }
    }

    private MultiRtcListener listener;
    private boolean remoteJoined = false;
    private InviteState inviteState;

    public MultiRtc(Context context) {
        super(context);
        isMultiCall = true;

        if (trtcCloud != null) {
            // Asks TRTC for volume reports every 1000 ms; these arrive in onUserVoiceVolume and
            // are passed to the listener.
            trtcCloud.enableAudioVolumeEvaluation(1000);
        }
    }

    void setListener(MultiRtcListener callback) {
        this.listener = callback;
    }

    void setInviteState(InviteState inviteState) {
        this.inviteState = inviteState;
    }

    @Override
    protected void onEndCall(boolean active) {
        super.onEndCall(active);
        // Runs after the base teardown; sendCancelInvite does nothing unless an invite is still in
        // progress.
        sendCancelInvite();
    }

    public void attachLocalView(FrameLayout childContainer) {
        if (videoRenderer != null) {
            videoRenderer.attachInviteView(childContainer);
        }
    }

    void restartCall() {
        call();
    }

    void setInviting() {
        if (inviteState != null) {
            inviteState.inviting = true;
        }
    }


    @Override
    protected void onCallConnected() {
        // Stops the ring, tells the listener through onCallEnd, then opens local audio.
        getRingPlayer().stopRing();
        if (listener != null) {
            listener.onCallEnd();
        }
        openLocalAudio();
    }

    void clearDoctorState(long uuid) {
        Logger.log("clear current doctor state");
        if (inviteState != null) {
            inviteState.removeUuid(uuid);
        }

    }

    public void playRemoteView(String view) {
        if (videoRenderer != null) {
            videoRenderer.showInviteRemote(view);
        }
    }

    @Override
    protected boolean isFilterMessage(Body body) {
        try {
            // A message with an empty command is reported as handled and goes no further.
            if (body != null && TextUtils.isEmpty(body.command)) {
                return true;
            }
            // Only messages whose orderId equals the current call id are examined. Other rooms,
            // and any exception, fall through to false.
            if (TextUtils.equals(body.orderId, getRoomId())) {
                switch (body.command) {
                    case "enter_camera":
                        if (listener != null) {
                            listener.onCameraEntered(String.valueOf(body.uuid));
                        }
                        return true;
                    case "exit_camera":
                        if (listener != null) {
                            // A camera exit is reported to the listener as onCameraChanged with
                            // true.
                            listener.onCameraChanged(String.valueOf(body.uuid), true);
                        }
                        return true;
                }
                return super.isFilterMessage(body);
            }
        } catch (Exception e) {
            Logger.log("isFilterMessage error:" + e.getMessage());
        }
        return false;
    }

    @Override
    public void leaveRoom() {
        super.leaveRoom();
        // Cancels only if no invited user has joined and an invite is in progress.
        if (!remoteJoined && inviteState != null && inviteState.inviting) {
            sendCancelInvite();
        }
    }

    @Override
    protected void sendCallMessage() {
        super.sendCallMessage();
        Logger.log("MultiRtc sendCallMessage");

        // After the base call message, an invite goes to inviteState.inviteId for the same call
        // id. Without an invite state, only the base message is sent.
        if (signalling != null && callSession != null && inviteState != null) {
            // send invite
            signalling.inviteUser(inviteState.inviteId, callSession.getCallId(), new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    Logger.log("Signalling busy send success");
                    trackEvent(MapUtils.mapOf("action", "send invite message success"));
                }

                @Override
                public void onError(int i, String s) {
                    Logger.log("Signalling invite send error");
                    trackEvent(MapUtils.mapOf("action", "send invite message error:" + i));
                }
            });
        }
    }

    private void sendCancelInvite() {
        // Requires inviting to be true, so calls from onEndCall, leaveRoom and
        // onRemoteUserLeaveRoom are ignored when no invite is active.
        if (signalling != null && callSession != null && inviteState != null && inviteState.inviting) {
            signalling.cancelInvite(inviteState.inviteId, callSession.getCallId(), new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    Logger.log("Signalling busy send success");
                    trackEvent(MapUtils.mapOf("action", "send cancel invite message success"));
                }

                @Override
                public void onError(int i, String s) {
                    Logger.log("Signalling invite send error");
                    trackEvent(MapUtils.mapOf("action", "send cancel invite message error:" + i));
                }
            });
        }
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        super.onRemoteUserEnterRoom(userId);
        // Any user other than the main doctor counts as the invited party: the ring stops,
        // remoteJoined is set and local audio opens. The listener hears about every user, the main
        // doctor included.
        if (!isMainDoctor(userId)) {
            getRingPlayer().stopRing();
            remoteJoined = true;
            openLocalAudio();
        }
        if (listener != null) {
            listener.onUserEntered(userId);
        }
    }

    private void openLocalAudio() {
        //start Local Audio
        try {
            // Failures while starting local audio are logged and swallowed.
            if (trtcCloud != null) {
                trtcCloud.startLocalAudio(2);
            }
        } catch (Exception e) {
            Logger.log("openLocalAudio error:" + e.getMessage());
        }
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        Logger.log("TRTC: onUserExit  userId--->" + userId);
        if (listener != null) {
            listener.onUserLeft(userId);
        }
        // An invited user who leaves before any non-main-doctor user has joined triggers a cancel.
        if (!isMainDoctor(userId) && !remoteJoined) {
            sendCancelInvite();
        }
    }

    @Override
    protected void reject(boolean isReject) {
        // While inviting, the base reject runs. Otherwise a reject-invite signal is sent, and only
        // when isReject is true. With no invite state nothing happens.
        if (inviteState != null) {
            if (inviteState.inviting) {
                super.reject(isReject);
            } else if (signalling != null && callSession != null && isReject) {
                signalling.rejectInvite(inviteState.inviteId, callSession.getCallId(), new V2TIMValueCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        Logger.log("Signalling busy send success");
                        trackEvent(MapUtils.mapOf("action", "send reject invite message success"));
                    }

                    @Override
                    public void onError(int i, String s) {
                        Logger.log("Signalling invite send error");
                        trackEvent(MapUtils.mapOf("action", "send reject invite message error:" + i));
                    }
                });
            }
        }
    }

    @Override
    public void openCamera() {
        super.openCamera();
        sendCameraMessage("enter_camera");
    }

    @Override
    public void closeCamera() {
        super.closeCamera();
        sendCameraMessage("exit_camera");
    }

    private void sendCameraMessage(String cmd) {
        if (signalling != null && callSession != null && inviteState != null) {
            // The camera command rides on the invite id and call id; isFilterMessage on the other
            // side maps it to listener calls. Send results are ignored.
            signalling.sendCustomMessage(inviteState.inviteId, callSession.getCallId(), cmd, new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {

                }

                @Override
                public void onError(int i, String s) {

                }
            });
        }
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        Logger.log("onUserAudioAvailable ----->" + userId + " available ---->" + available);
        // The mic opens only when the main doctor's audio, not our own, becomes available. The
        // event is tracked only when the id is non-empty.
        if (available && !isSelf(userId) && isMainDoctor(userId)) {
            if (!TextUtils.isEmpty(userId)) {
                trackEvent(MapUtils.mapOfPairs("action", "onUserAudioAvailable", "userId", userId));
            }
            //open mic
            openMic();
        }
    }

    private String getRoomId() {
        // Returns null without a session. isFilterMessage then matches only messages whose orderId
        // is also null.
        if (callSession != null) {
            return callSession.getCallId();
        }
        return null;
    }

    private boolean isSelf(String userId) {
        return TextUtils.equals(userId, UserInfoHelper.getUserId(context));
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean available) {
        // Without a TRTC instance, video events are ignored; exceptions below are logged, not
        // thrown.
        if (trtcCloud == null) return;
        try {
            if (!isSelf(userId)) {
                // The main doctor's video goes through setHint and callView. Other users are drawn
                // in the invite view, and the listener is told.
                if (isMainDoctor(userId)) {
                    if (available) {
                        videoRenderer.setHint(userId);
                    } else {
                        trtcCloud.stopRemoteView(userId);
                    }
                    if (callView != null) {
                        callView.onRemoteLoaded(available);
                    }
                } else {
                    if (available) {
                        videoRenderer.showInviteRemote(userId);
                    } else {
                        trtcCloud.stopRemoteView(userId);
                    }
                    if (listener != null) {
                        listener.onVideoAvailable(available);
                    }
                }
            }
        } catch (Exception e) {
            Logger.log("onUserVideoAvailable error:" + e.getLocalizedMessage());
        }
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        super.onUserVoiceVolume(userVolumes, totalVolume);

        Logger.log("onUserVoiceVolume ----->");
        if (listener != null) listener.onVoiceVolume(userVolumes);
    }
}
