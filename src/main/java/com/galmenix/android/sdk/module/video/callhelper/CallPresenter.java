/*
 * Runs one call screen's call through a few flags kept together here. connected tells whether the
 * doctor has accepted, ended makes every later end or failure do nothing, and active gates the
 * media events. The expected order is setVideoConfig, then parseIntentData or onRestoreState, then
 * startCall or resumeCall; most methods use rtc without a null check, so it must be bound first.
 * Outgoing calls to a known doctor are limited by a one-minute timer on the main-thread handler,
 * which accepting, ending, transferring or releasing cancels. State is saved under the same keys
 * as the launch bundle, so a restored screen reads it back through the same path as a fresh
 * launch.
 */
package com.galmenix.android.sdk.module.video.callhelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.base.user.HHUser;
import com.galmenix.android.sdk.base.user.UserInfoHelper;
import com.galmenix.android.sdk.base.utils.MapUtils;
import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.listener.VideoNotificationDispatcher;
import com.galmenix.android.sdk.module.call.data.CallDC;
import com.galmenix.android.sdk.module.call.data.entity.HHDoctorInfo;
import com.galmenix.android.sdk.module.medicRecord.MRecordInfo;
import com.galmenix.android.sdk.module.realname.widget.RealNameDialog;
import com.galmenix.android.sdk.module.realname.widget.RealNameView;
import com.galmenix.android.sdk.module.video.VideoBundleFactory;
import com.galmenix.android.sdk.module.video.callcontrol.CallManager;
import com.galmenix.android.sdk.module.video.callcontrol.CallSession;
import com.galmenix.android.sdk.module.video.callui.CallViewBase;
import com.galmenix.android.sdk.module.video.control.BaseChatController;
import com.galmenix.android.sdk.module.video.control.CallTimer;
import com.galmenix.android.sdk.module.video.data.DoctorDetailDC;
import com.galmenix.android.sdk.module.video.data.Log;
import com.galmenix.android.sdk.module.video.data.UpdateAVStatus;
import com.galmenix.android.sdk.module.video.data.entity.CallRtcParam;
import com.galmenix.android.sdk.module.video.presenter.VideoPresenter;
import com.galmenix.android.sdk.uikit.MainThreadHandler;
import com.galmenix.android.sdk.uikit.utils.DeviceUtils;
import com.galmenix.android.sdk.uikit.widget.LoadingHelper;
import com.galmenix.android.sdk.video.VideoLauncher;

import java.util.HashMap;
import java.util.Locale;

import util.log.core.Logger;

/**
 * The state of one call screen. Started from the launch bundle (VideoBundleFactory), it shows the
 * calling view — the line when no doctor is known yet, the doctor being called, or the doctor
 * calling in — and joins the order's video room. The media side (a VideoPresenter) reports the
 * room's events as statuses: the doctor coming in accepts the call, which switches to the chat
 * controller and starts the clock; the doctor leaving, refusing or a failure ends it. Each step
 * reaches the app's call listener through VideoNotificationDispatcher, the screen through its
 * PresenterCallback.
 */
public class CallPresenter implements CallSession, BaseChatController.ChatActions, CallViewBase.CallViewListener {
    /**
     * 60 * 1000 = 60000 ms, one minute. Posted only when startCall calls a known doctor.
     */
    private static final long ANSWER_TIMEOUT = 60 * 1000;

    protected final Context context;
    final Activity callView;
    final HHUser userInfo;
    protected final LoadingHelper loadingHelper = new LoadingHelper();
    PresenterCallback presenterCallback;
    /**
     * Built from a null bundle until readLaunchData replaces it with one built from the launch or
     * saved bundle.
     */
    CallState callState = new CallState(null);
    public boolean waitExpert;
    protected boolean waitingAccept;
    protected ControlPanel controlPanel;

    private final Handler handler;
    private VideoPresenter rtc;
    private BaseChatController chatController;
    private CallViewBase callViewBase;
    private RealNameDialog realNameDialog;
    private RealNameView.OnSelectPhotoListener photoSelectListener;
    private String orderId;
    private HHDoctorInfo doctorInfo;
    private int mode;
    /**
     * While false, setStatus drops every media event; it follows onVisibilityChanged.
     */
    private boolean active;
    /**
     * Set only by onRestored; shouldResumeCall depends on it.
     */
    private boolean restored;
    /**
     * True from the first accept until a transfer. Saved, so a recreated screen resumes the
     * conversation instead of calling again.
     */
    private boolean connected;
    /**
     * Once true, fail, onClose, endCall and setStatus return at once, and a pending doctor load
     * drops its result.
     */
    private boolean ended;
    /**
     * Starts from the SDK setting; a restored bundle overrides it.
     */
    private boolean cameraClosed = SdkSettings.isCloseCameraCall;

    /**
     * One Runnable instance, so removeCallbacks cancels exactly the timeout that was posted.
     */
    private final Runnable answerTimeout = this::onAnswerTimeout;

    public CallPresenter(Context context) {
        this.context = context;
        // Null when the context is not an Activity.
        this.callView = context instanceof Activity ? (Activity) context : null;
        this.userInfo = UserInfoHelper.getUser(context);
        this.handler = MainThreadHandler.newMainHandler(context);
    }

    //------------------------------------------------------------------ set up

    public void setCallback(PresenterCallback callback) {
        presenterCallback = callback;
    }

    public void setListener(PresenterCallback callback) {
        setCallback(callback);
    }

    public void setVideoConfig(CallManager config) {
        // The cast requires the config to be a VideoPresenter; any other CallManager throws
        // ClassCastException here.
        rtc = (VideoPresenter) config;
        rtc.setCallback(this);
    }

    public void bindRtc(VideoPresenter presenter) {
        setVideoConfig(presenter);
    }

    public void setActive(boolean active) {
        onVisibilityChanged(active);
    }

    public void onVisibilityChanged(boolean visible) {
        active = visible;
    }

    public void setPhotoSelectListener(RealNameView.OnSelectPhotoListener listener) {
        photoSelectListener = listener;
    }

    public void parseIntentData(Bundle bundle) {
        restoreHearer(bundle);
    }

    /**
     * Reads the launch bundle: order, doctor, mode and what the call is for.
     */
    public void restoreHearer(Bundle bundle) {
        readLaunchData(bundle);
    }

    private void readLaunchData(Bundle bundle) {
        // A null bundle is read as an empty one: no order, no doctor, mode MODE_CALL.
        if (bundle == null) bundle = new Bundle();
        orderId = bundle.getString("hh_video_order_id");
        doctorInfo = (HHDoctorInfo) bundle.getSerializable("hh_video_doctor");
        mode = bundle.getInt("hh_video_mode", VideoBundleFactory.MODE_CALL);
        callState = new CallState(bundle);
        waitExpert = mode == VideoBundleFactory.MODE_WAIT_EXPERT;
        // Rebuilt on each read, so a restore or relaunch shows the doctor and mode just read.
        buildCallView();
    }

    private void buildCallView() {
        // The previous view is stopped before it is replaced.
        if (callViewBase != null) callViewBase.stop();
        // The last argument is false only for MODE_INCOMING, where the doctor is the one calling.
        callViewBase = CallViewBase.create(context, doctorInfo, mode != VideoBundleFactory.MODE_INCOMING);
        callViewBase.setListener(this);
    }

    public void bindVideoViews(FrameLayout preview, FrameLayout remote, FrameLayout inviteRemote) {
        rtc.getVideoLayout().setViews(preview, remote);
        rtc.getVideoLayout().setLocalView(inviteRemote);
    }

    public void bindRenderViews(FrameLayout preview, FrameLayout remote, FrameLayout inviteRemote) {
        bindVideoViews(preview, remote, inviteRemote);
    }

    //------------------------------------------------------------------ state

    public String getOrderId() {
        return orderId;
    }

    @Override
    public HHDoctorInfo getDoctorInfo() {
        return doctorInfo;
    }

    public void updateDoctorInfo(HHDoctorInfo info) {
        doctorInfo = info;
    }

    public CallViewBase getCallInfo() {
        return callViewBase;
    }

    public CallViewBase getCallContent() {
        return callViewBase;
    }

    public CallViewBase getCallView() {
        return callViewBase;
    }

    public BaseChatController getChatController() {
        return createPresenter();
    }

    /**
     * The chat controller of the device kind, created once, with this presenter as its host.
     */
    public BaseChatController createPresenter() {
        if (chatController == null) {
            // Pads and TV devices get one controller variant, phones the other. The choice is made
            // once, when the controller is created.
            chatController = BaseChatController.create(context, DeviceUtils.isPad(context) || SdkSettings.isTvDevice());
            chatController.setActions(this);
        }
        return chatController;
    }

    private ControlPanel getControlPanel() {
        if (controlPanel == null) controlPanel = new ControlPanel();
        return controlPanel;
    }

    public boolean isCameraClosed() {
        return cameraClosed;
    }

    public boolean isPreviewHidden() {
        return cameraClosed;
    }

    /**
     * A sound device has no camera to switch.
     */
    public boolean shouldHideCameraSwitch() {
        return SdkSettings.isSoundDevice();
    }

    /**
     * Params of the messages sent to the doctor about this order.
     */
    public HashMap<String, Object> getParams() {
        // fromUuid is 0 when there is no user, and toUuid is 0 when the doctor or its login is
        // unknown.
        return MapUtils.of("toUuid", doctorUuid(), "fromUuid", userInfo != null ? userInfo.uuid : 0,
                "orderId", orderId, "sdkProductId", SdkSettings.getSdkProductId());
    }

    private long doctorUuid() {
        return doctorInfo != null && doctorInfo.login != null ? doctorInfo.login.uuid : 0;
    }

    //------------------------------------------------------------------ the call

    /**
     * Starts what the launch asked for: waits for the doctor's call to be answered, waits in the
     * expert's room, or joins the order's room to call the doctor (or to wait in line while no
     * doctor is known).
     */
    public void startCall() {
        // An incoming call only prepares the media; the room is joined when the user answers
        // through onVideoClick.
        if (mode == VideoBundleFactory.MODE_INCOMING) {
            rtc.prepare();
            return;
        }
        if (waitExpert) {
            rtc.resume();
        } else if (doctorInfo == null) {
            rtc.resume();
            VideoNotificationDispatcher.notifyLineUp();
        } else {
            rtc.prepare();
            // Only this branch is limited in time. Waiting in line or in an expert's room has no
            // timeout.
            handler.postDelayed(answerTimeout, ANSWER_TIMEOUT);
        }
        joinRoom();
    }

    private void joinRoom() {
        rtc.join(new CallRtcParam(VideoLauncher.parseRoomId(orderId), orderId));
    }

    public boolean shouldResumeCall() {
        // True only after onRestored, and only when an order is known to rejoin.
        return restored && !TextUtils.isEmpty(orderId);
    }

    public boolean hasCall() {
        return shouldResumeCall();
    }

    /**
     * After the screen was recreated: a running conversation goes on where it was, anything else
     * starts again.
     */
    public void resumeCall() {
        // Without an accepted conversation the call starts over; for a known doctor this posts a
        // new timeout.
        if (!connected) {
            startCall();
            return;
        }
        rtc.resume();
        joinRoom();
        // The remote video is labelled with the doctor's uuid, and only when it is known (above
        // 0).
        if (doctorUuid() > 0) rtc.getVideoLayout().setUserName(String.valueOf(doctorUuid()));
        if (presenterCallback != null) presenterCallback.onUpdateAcceptUI();
        getControlPanel().setActive(true);
    }

    /**
     * The doctor is in the room: the conversation is on.
     */
    private void onAccepted() {
        // Repeated accept events are ignored, so the UI switch and the timer start happen once per
        // doctor.
        if (connected) return;
        connected = true;
        waitingAccept = false;
        // The pending timeout is removed so it cannot withdraw a call the doctor has already
        // accepted.
        handler.removeCallbacks(answerTimeout);
        callViewBase.stop();
        UpdateAVStatus.updateOrderStatus(context, orderId);
        BaseChatController controller = getChatController();
        if (presenterCallback != null) presenterCallback.onUpdateAcceptUI();
        controller.onConnected();
        controller.onResume();
        // The timer starts from the media side's elapsed time rather than from zero.
        getControlPanel().setActive(true);
    }

    /**
     * Someone came into the room before a doctor was known (the line, an expert's room): the
     * order's doctor is loaded and connected.
     */
    private void loadDoctor() {
        DoctorDetailDC detail = new DoctorDetailDC(context);
        detail.simpleDetail(0, orderId, (success, message) -> {
            // A failed load, or an empty result, leaves the call waiting; a result arriving after
            // the call ended is dropped.
            if (!success || detail.mData == null || ended) return;
            updateDoctorInfo(detail.mData);
            // With the doctor known, the media side is asked to connect, which later brings
            // "accept".
            rtc.connect();
        });
    }

    /**
     * The doctor did not answer in time: the call is withdrawn.
     */
    private void onAnswerTimeout() {
        // Reached only through the posted timeout. The failure is reported, and onClose hangs up
        // and ends the call.
        setTip(context.getString(StringIds.hh_error_tip_chat_connect_over_time));
        VideoNotificationDispatcher.notifyFail(-1);
        onClose();
    }

    /**
     * The call failed: the tip is shown, the listener told, and the screen closes.
     */
    private void fail(int tipRes) {
        // tipRes 0 shows no tip. Example: "enter_fail" calls fail(0), so the listener hears a
        // failure with no tip shown.
        if (ended) return;
        if (tipRes != 0) setTip(context.getString(tipRes));
        VideoNotificationDispatcher.notifyFail(-1);
        // The media side is reset here, not hung up as in onClose.
        rtc.reset();
        endCall();
    }

    @Override
    public void setStatus(String action) {
        // Events arriving after the end, while hidden, or with a null action are dropped.
        if (ended || !active || action == null) return;
        Logger.log("call status:" + action);
        switch (action) {
            case "enter":
                reportChannelConnect();
                // Only an outgoing call to a known, not yet connected doctor is connected here.
                // The line and an expert's room wait for "remote_enter".
                if (mode == VideoBundleFactory.MODE_CALL && doctorInfo != null && !connected) {
                    waitingAccept = true;
                    rtc.connect();
                }
                break;
            case "enter_fail":
                fail(0);
                break;
            case "accept":
                onAccepted();
                break;
            case "remote_enter":
                // Loads the doctor only if none is known. For a known doctor "remote_enter" does
                // nothing.
                if (doctorInfo == null) loadDoctor();
                break;
            case "reject":
            case "refuse":
                fail(StringIds.hh_sdk_doctor_busy_tips);
                break;
            case "busy":
                fail(StringIds.hh_av_calling_busy);
                break;
            case "hangup":
            case "cancel":
                // The remote side ended the call: a tip is shown and the call ends, but no failure
                // is reported.
                setTip(context.getString(StringIds.hh_av_remote_cancel));
                rtc.reset();
                endCall();
                break;
            case "realName":
                // When the settings turn real name off in video, the request is ignored.
                if (!SdkSettings.closeRealNameInVideo) {
                    if (presenterCallback != null) presenterCallback.showRealNameTips(true);
                    onRealName();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The user ends the call.
     */
    public void onClose() {
        if (ended) return;
        // The user's own end hangs up the media side; the remote-end and failure paths reset it
        // instead.
        rtc.hangUp();
        endCall();
    }

    /**
     * The call is over: the screen is told to close.
     */
    @Override
    public void endCall() {
        if (ended) return;
        // Set before the screen is told, so anything that calls back into this presenter while it
        // closes returns at once.
        ended = true;
        handler.removeCallbacks(answerTimeout);
        if (presenterCallback != null) presenterCallback.endCall();
    }

    public void finishCall() {
        onDestroyView();
    }

    public void onDestroyView() {
        // Stops the views and the timer only; the media side is freed by release.
        if (callViewBase != null) callViewBase.stop();
        if (controlPanel != null) controlPanel.setActive(false);
        if (chatController != null) chatController.onStop();
        if (presenterCallback != null) presenterCallback.closePreview();
    }

    /**
     * The user gives up waiting for the expert.
     */
    public void cancelWait() {
        VideoNotificationDispatcher.notifyCancel();
        onClose();
    }

    public void onPermissionDenied() {
        fail(StringIds.hh_av_no_permission);
    }

    /**
     * The call moves to another doctor or order (transfer, changed doctor): the room is left and
     * the new doctor called; without a doctor the user waits in line.
     */
    public void onTransfer(HHDoctorInfo info, String newOrderId) {
        // The old call's timeout is removed and its media reset before the new call starts.
        handler.removeCallbacks(answerTimeout);
        rtc.reset();
        if (controlPanel != null) {
            controlPanel.setActive(false);
            controlPanel.reset();
        }
        // The new call starts as an outgoing call, whatever the old mode was. An empty new order
        // id keeps the current order.
        connected = false;
        mode = VideoBundleFactory.MODE_CALL;
        waitExpert = false;
        if (!TextUtils.isEmpty(newOrderId)) orderId = newOrderId;
        updateDoctorInfo(info);
        // The view is rebuilt for the new doctor before startCall. A null info sends startCall to
        // the line branch, which tells the app.
        refreshDoctorView();
        startCall();
    }

    public void refreshDoctorView() {
        buildCallView();
        if (presenterCallback != null) presenterCallback.onUpdateCallUI();
    }

    public void refreshViews() {
        if (presenterCallback == null) return;
        // Picks the conversation UI once the doctor has accepted, and the calling UI before that.
        if (connected) presenterCallback.onUpdateAcceptUI();
        else presenterCallback.onUpdateCallUI();
    }

    /**
     * The local preview is shown again.
     */
    public void onBackground() {
        // Uses the media side's clear on the video layout.
        rtc.getVideoLayout().clear();
    }

    public void resumeFromCache() {
        refreshViews();
    }

    public void reportChannelConnect() {
        Log.report(context, getOrderId(), "channel_connect", null);
    }

    /**
     * A transfer the doctor announced was counted down: it is carried out.
     */
    public void refreshLayout() {
        // Creates the chat controller if none exists yet.
        getChatController().onTransferClicked();
    }

    public void onRtsClosed() {
        if (chatController != null) chatController.onResume();
    }

    public void closeRoom() {
        onRtsClosed();
    }

    public void toggleCamera() {
        // Flipped here, sent to the media side as enabled equals not closed, and mirrored on the
        // controller if there is one.
        cameraClosed = !cameraClosed;
        rtc.setCameraEnabled(!cameraClosed);
        if (chatController != null) chatController.setVideoEnabled(!cameraClosed);
    }

    //------------------------------------------------------------------ records, real name

    public void updateMedicRecord(MRecordInfo info) {
        getChatController().showRecord(info);
    }

    public void onRecordUploaded(MRecordInfo info) {
        // The record shows first, then the success tip.
        updateMedicRecord(info);
        onUploadFinished();
    }

    public void onUploadStart() {
        loadingHelper.showTips(context, context.getString(StringIds.hh_sdk_upload_tips));
    }

    public void onUploadFinished() {
        loadingHelper.showTips(context, context.getString(StringIds.hh_sdk_upload_success_tips));
    }

    public void onPhotoResult(int requestCode, int resultCode, Intent data, String photoPath) {
        // Passed on only while a real-name dialog with its view exists; otherwise the result is
        // dropped.
        if (realNameDialog != null && realNameDialog.getRealNameView() != null) {
            realNameDialog.getRealNameView().onPhotoActivityResult(requestCode, resultCode, data, photoPath);
        }
    }

    /**
     * Back from the camera or the gallery: the chat controls show again.
     */
    public void refreshRealNameState() {
        if (chatController != null) chatController.onResume();
    }

    public void onPermissionSettingResult() {
        refreshRealNameState();
    }

    //------------------------------------------------------------------ save, restore, release

    public void saveState(Bundle bundle) {
        onSaveState(bundle);
    }

    public void onSaveState(Bundle bundle) {
        // The first three keys match those of VideoBundleFactory, so onRestoreState can reuse
        // readLaunchData.
        bundle.putString("hh_video_order_id", orderId);
        if (doctorInfo != null) bundle.putSerializable("hh_video_doctor", doctorInfo);
        bundle.putInt("hh_video_mode", mode);
        bundle.putBoolean("hh_video_connected", connected);
        bundle.putBoolean("hh_video_camera_closed", cameraClosed);
        callState.saveTo(bundle);
        // Needs rtc to be bound, like the other rtc calls.
        rtc.saveState(bundle);
    }

    public void restoreState(Bundle bundle) {
        onRestoreState(bundle);
    }

    public void onRestoreState(Bundle bundle) {
        // Rebuilds order, doctor, mode, call state and call view first; the flags saved only here
        // are read after.
        readLaunchData(bundle);
        connected = bundle.getBoolean("hh_video_connected");
        // If the key is missing, the current value is kept.
        cameraClosed = bundle.getBoolean("hh_video_camera_closed", cameraClosed);
        rtc.restoreState(bundle);
    }

    public void onStateRestored() {
        onRestored();
    }

    public void onRestored() {
        // Lets shouldResumeCall report a call to resume, provided an order is known.
        restored = true;
        resumeFromCache();
    }

    public void release() {
        // Stops the timeout and the timer before the media side is released, so neither fires
        // against a released presenter.
        handler.removeCallbacks(answerTimeout);
        if (controlPanel != null) controlPanel.setActive(false);
        rtc.release();
    }

    public void destroy() {
        if (callViewBase != null) callViewBase.stop();
        if (chatController != null) chatController.onStop();
        // Only a dialog still on screen is dismissed.
        if (realNameDialog != null && realNameDialog.isShowing()) realNameDialog.dismiss();
    }

    public void stopPreview() {
        destroy();
    }

    //------------------------------------------------------------------ CallSession

    @Override
    public boolean isCameraOn() {
        return !cameraClosed;
    }

    @Override
    public boolean isMicOn() {
        return true;
    }

    @Override
    public void setSpeakerOn(boolean on) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) audioManager.setSpeakerphoneOn(on);
    }

    @Override
    public String getCallId() {
        return orderId;
    }

    @Override
    public void setRoomId(String rid) {
        // Replaces the order id that joinRoom, getParams and the reports use from then on.
        orderId = rid;
    }

    @Override
    public void setStartTime(long startTime) {
        // The start time is only reported, under "call_start"; it is not kept.
        Log.report(context, orderId, "call_start", MapUtils.mapOf("time", startTime));
    }

    @Override
    public void showLoading() {
        if (callViewBase != null) callViewBase.updateTip(context.getString(StringIds.hh_av_waiting_connect));
    }

    @Override
    public void setTip(String tip) {
        loadingHelper.showTips(context, tip);
    }

    //------------------------------------------------------------------ CallViewListener

    /**
     * Cancel while calling or waiting in line.
     */
    @Override
    public void onBackClick() {
        VideoNotificationDispatcher.notifyCancel();
        onClose();
    }

    /**
     * The user answers the doctor's call: the room is joined, and the doctor there connects it.
     */
    @Override
    public void onVideoClick() {
        // Answering only joins the room; the accept comes back as a status, once the doctor
        // connects there.
        showLoading();
        joinRoom();
    }

    /**
     * The user refuses the doctor's call.
     */
    @Override
    public void onSwitchClick() {
        VideoNotificationDispatcher.notifyCancel();
        // Refusing stops the media side and ends the call, without the hang-up used by onClose.
        rtc.stop();
        endCall();
    }

    //------------------------------------------------------------------ ChatActions

    @Override
    public void onUpload() {
        if (presenterCallback != null) presenterCallback.openUploadList();
    }

    @Override
    public void onHangup() {
        onClose();
    }

    @Override
    public void onCallFailed() {
        fail(0);
    }

    @Override
    public void onTransferAccepted() {
        refreshLayout();
    }

    @Override
    public void onOrderFound(String newOrderId) {
        // Without a doctor the transfer puts the user back in line for the new order.
        onTransfer(null, newOrderId);
    }

    @Override
    public void onDoctorFound(HHDoctorInfo info, String newOrderId) {
        onTransfer(info, newOrderId);
    }

    /**
     * The doctor's certificate image.
     */
    @Override
    public String getDeptId() {
        return doctorInfo != null ? doctorInfo.license : null;
    }

    @Override
    public String getUuid() {
        return orderId;
    }

    @Override
    public CallDC.CallConfig getCallConfig() {
        return callState.getCallConfig();
    }

    /**
     * The server took the request to change the doctor: the call is placed again.
     */
    @Override
    public void onChangeDoctorSuccess() {
        getChatController().redialCall();
    }

    @Override
    public void onRealName() {
        // Kept so that onPhotoResult and destroy can reach the dialog last shown.
        realNameDialog = RealNameDialog.showDialog(context, null, new RealNameCallback(this), photoSelectListener);
    }

    @Override
    public void switchCamera() {
        rtc.switchCamera();
    }

    @Override
    public boolean toggleFlash(boolean enable) {
        return rtc.toggleFlash(enable);
    }

    @Override
    public void onPhotoTaken() {
        if (presenterCallback != null) presenterCallback.pickPhoto();
    }

    /**
     * The talk time on the controller: running while the doctor talks, back to zero for a new
     * doctor.
     */
    protected class ControlPanel implements CallTimer.TickListener {
        /**
         * Ticks come back to onTick with the elapsed time.
         */
        private final CallTimer timer = new CallTimer(context, this);

        public void setActive(boolean active) {
            // Starting from the elapsed time lets a resumed call show the total talk time.
            if (active) timer.start(rtc.getElapsedTime());
            else timer.stop();
        }

        public void reset() {
            timer.stop();
            rtc.clearCache();
            // Shows 00:00 after the timer stops and the cache is cleared, ready for the next
            // doctor.
            onTick(0);
        }

        @Override
        public void onTick(long elapsedMillis) {
            // Example: 125000 ms gives 125 s and the text "02:05". Locale.US keeps the digits
            // ASCII on any device language.
            long seconds = elapsedMillis / 1000;
            getChatController().createChatView()
                    .setTimeText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        }
    }

    /**
     * What the call screen does for the presenter.
     */
    public interface PresenterCallback {
        void onUpdateCallUI();

        void onUpdateAcceptUI();

        void endCall();

        void closePreview();

        void openUploadList();

        void pickPhoto();

        void setRemoteVideoEnabled(boolean enabled);

        void showRealNameTips(boolean show);
    }
}
