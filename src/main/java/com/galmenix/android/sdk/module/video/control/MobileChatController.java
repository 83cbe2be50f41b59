/*
 * Phone version of the chat controller. createChatView builds one MobileControllerView and wires
 * its buttons and touches to the handlers here; most handlers restart the auto-hide timer and then
 * pass the action to the host through ChatActions. The change-doctor button opens a dialog that
 * either refuses a repeat change or starts changeDoctor in the base class. The other overrides
 * pass state to the view when it exists, and onStop detaches the host and releases the view.
 */
package com.galmenix.android.sdk.module.video.control;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import util.log.core.Logger;

import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.module.medicRecord.MRecordInfo;
import com.galmenix.android.sdk.module.video.callhelper.DoctorChangeTracker;
import com.galmenix.android.sdk.module.video.widget.chat.ChatControllerView;
import com.galmenix.android.sdk.module.video.widget.chat.ChatTipView;
import com.galmenix.android.sdk.module.video.widget.chat.MobileControllerView;

public class MobileChatController extends BaseChatController {
    /**
     * Local flash state, flipped only when the host reports that the toggle worked.
     */
    private boolean flashOn;
    private MobileControllerView controllerView;

    public MobileChatController(Context context) {
        super(context);

    }

    /**
     * 点击上传按钮
     */
    private void onUploadClick() {
        resetHideTimer();
        if (actions != null) actions.onUpload();
    }

    /**
     * 显示换医生对话框
     */
    private void showChangeDoctorDialog() {
        resetHideTimer();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // After a recent change only an acknowledgement button is offered; otherwise confirming
        // sets changingDoctor before the request, so a later successful redial records the change.
        if (DoctorChangeTracker.isChangedRecently(context)) {
            builder.setMessage(StringIds.hh_alert_change_doctor_fail_tips)
                    .setPositiveButton(StringIds.hh_alert_i_known, (di, w) -> di.dismiss());
        } else {
            builder.setMessage(StringIds.hh_alert_change_doctor_tips)
                    .setNegativeButton(StringIds.hh_change_doctor_ok, (dlg, which) -> {
                        changingDoctor = true;
                        changeDoctor();
                    })
                    .setPositiveButton(StringIds.hh_cancel, (di, w) -> di.dismiss());
        }
        builder.setCancelable(true).show();
    }

    /**
     * 实名认证点击
     */
    private void onRealNameClick() {
        resetHideTimer();
        if (actions != null) actions.onRealName();
    }

    private void onCameraSwitchClick() {
        resetHideTimer();
        actions.switchCamera();
    }

    private void onFlashSwitchClick() {
        if (actions.toggleFlash(!flashOn)) {
            flashOn = !flashOn;
        }
        // The view is updated in both cases, so a refused toggle leaves the button showing the
        // unchanged state.
        if (controllerView != null) controllerView.setFlashOn(flashOn);
    }

    private void onTakePhotoClick() {
        resetHideTimer();
        if (actions != null) actions.onPhotoTaken();
    }

    /**
     * 控制台触摸
     */
    private boolean onControllerTouch() {
        // Returns false in both branches so the touch is not consumed; a touch while the tools are
        // showing only collapses them and does not restart the hide timer.
        controllerView.bringToFront();
        if (controllerView.isToolsShowing()) {
            controllerView.collapseTools();
            return false;
        }
        controllerView.showTools();
        resetHideTimer();
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Once actions are cleared, results that arrive later, such as a change-doctor
            // response, reach no host.
            clearActions();
            if (controllerView != null) controllerView.release();
        } catch (Exception e) {
            Logger.log("on MobileChatVm error:" + e.getLocalizedMessage());
        }
    }

    @Override
    public void onPause() {
        if (controllerView != null) controllerView.pause();
    }

    @Override
    public void setCallMuted(boolean muted) {
        if (controllerView != null) controllerView.setCallMuted(muted);
    }

    @Override
    public void onResume() {
        // Exceptions are logged, which also covers a resume before createChatView, when
        // controllerView is still null.
        try {
            controllerView.bringToFront();
            controllerView.showController();
            resetHideTimer();
        } catch (Exception e) {
            Logger.log("showController error:" + e.getMessage());
        }
    }

    @Override
    public void setVideoEnabled(boolean enable) {
        if (controllerView != null) controllerView.setVideoEnabled(enable);
    }

    @Override
    public void setTipCallback(ChatTipView.TransferCallback callback) {
        if (controllerView != null) controllerView.setTipCallback(callback);
    }

    @Override
    public void setHangupEnabled(boolean enable) {
        if (controllerView != null) controllerView.setHangupEnabled(enable);
    }

    @Override
    public void showMessage(String message) {
        if (controllerView != null) controllerView.showMessage(message);
    }

    @Override
    public void showRecord(MRecordInfo info) {
        if (controllerView != null) controllerView.showRecord(info);
    }

    @Override
    public void hideOverlay() {
        if (controllerView != null) controllerView.hideOverlay();
    }

    @Override
    public void onConnected() {
        // The first auto-hide is scheduled when the call connects; later ones are restarted by
        // taps and touches.
        super.scheduleHide();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public ChatControllerView createChatView() {
        // Repeat calls return the same view, so the listeners are wired only once.
        if (controllerView != null) return controllerView;
        controllerView = new MobileControllerView(context, this);
        controllerView.setHangupClickListener(v -> onHangup());
        controllerView.setCameraSwitchClickListener(v -> onCameraSwitchClick());

        controllerView.setTakePhotoClickListener(v -> onTakePhotoClick());
        controllerView.setFlashSwitchClickListener(v -> onFlashSwitchClick());
        controllerView.setOnTouchListener((v, event) -> onControllerTouch());
        controllerView.setShowToolsCallback(() -> resetHideTimer());
        controllerView.setUploadClickListener(v -> onUploadClick());
        controllerView.setChangeDoctorClickListener(v -> showChangeDoctorDialog());
        controllerView.setRealNameClickListener(v -> onRealNameClick());
        // The flags are read only here, so enableRecording and enableChatInput must be called
        // before the view is built to change it.
        if (recordingEnabled) controllerView.enableRecording();
        if (chatInputShown) controllerView.enableChatInput();
        return controllerView;
    }

    @Override
    public void onHideTools() {
        if (controllerView != null) controllerView.hideTools();
    }

    @Override
    protected void refreshView() {
        if (controllerView != null) controllerView.refreshView();
    }
}
