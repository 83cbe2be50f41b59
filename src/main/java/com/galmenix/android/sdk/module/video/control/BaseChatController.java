/*
 * Drives the in-call chat overlay shared by the mobile, tablet and TV controllers. Subclasses own
 * the view and implement the abstract view hooks, while this class keeps the call state and passes
 * user events to the host through ChatActions. A transfer arrives as JSON in receiveTransfer and
 * starts a countdown tip; onTransferClicked then either places a new call or loads a doctor's
 * details, and the result goes out through onDoctorFound or onOrderFound. Changing doctor takes
 * steps in order: changeDoctor asks the server, the host is told through onChangeDoctorSuccess,
 * and redialCall places the call and clears the change flags.
 */
package com.galmenix.android.sdk.module.video.control;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import util.log.core.Logger;

import com.google.gson.Gson;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.base.controller.ResultCallback;
import com.galmenix.android.sdk.base.net.NetErrorUtils;
import com.galmenix.android.sdk.base.net.request.NetworkRequester;
import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.module.call.data.CallDC;
import com.galmenix.android.sdk.module.call.data.entity.Call;
import com.galmenix.android.sdk.module.call.data.entity.HHDoctorInfo;
import com.galmenix.android.sdk.module.medicRecord.MRecordInfo;
import com.galmenix.android.sdk.module.video.callhelper.DoctorChangeTracker;
import com.galmenix.android.sdk.module.video.data.ChangeDoctorConfig;
import com.galmenix.android.sdk.module.video.data.DoctorDetailDC;
import com.galmenix.android.sdk.module.video.data.entity.TransferData;
import com.galmenix.android.sdk.module.video.widget.chat.ChatControllerView;
import com.galmenix.android.sdk.module.video.widget.chat.ChatTipView;
import com.galmenix.android.sdk.uikit.MainThreadHandler;
import com.galmenix.android.sdk.uikit.utils.UiUtils;
import com.galmenix.android.sdk.uikit.widget.LoadingHelper;

public abstract class BaseChatController implements ChatControllerView.UrlProvider {
    /**
     * Posted by scheduleHide and removed by resetHideTimer and onStop; removal only works because
     * the same Runnable instance is used every time.
     */
    protected Runnable hideRunnable = this::refreshView;
    protected ChatActions actions;
    protected Context context;
    private final Handler handler;
    /**
     * Set when a transfer arrives; isTransferring also requires transferData, and resetTransfer
     * clears both together.
     */
    protected boolean transferring;
    /**
     * Set once the server accepts a doctor change, and cleared when the redialCall request
     * finishes, whatever its outcome.
     */
    protected boolean doctorChanged;
    /**
     * Set before changeDoctor is called; on a successful redial it makes the change get recorded
     * with DoctorChangeTracker, and both the change failure and the redial clear it.
     */
    protected boolean changingDoctor;
    /**
     * Parsed transfer payload, non-null from receiveTransfer until the transfer request started by
     * onTransferClicked finishes.
     */
    private TransferData transferData;
    private final LoadingHelper loadingDialog = new LoadingHelper();
    private CallDC callController;
    private DoctorDetailDC doctorDetailController;
    /**
     * This flag and the one below are set by enableRecording and enableChatInput, read by
     * subclasses when they build the view, and either one makes isCallAllowed false.
     */
    protected boolean recordingEnabled;
    protected boolean chatInputShown;

    public interface ChatActions {
        void onUpload();

        void onHangup();

        void onCallFailed();

        void onTransferAccepted();

        void onOrderFound(String orderId);

        void onDoctorFound(HHDoctorInfo info, String orderId);

        String getDeptId();

        String getUuid();

        CallDC.CallConfig getCallConfig();

        void onChangeDoctorSuccess();

        void onRealName();

        void switchCamera();

        boolean toggleFlash(boolean enable);

        void onPhotoTaken();
    }

    public BaseChatController(Context context) {
        this.context = context;
        this.handler = MainThreadHandler.newMainHandler(context);
    }

    /**
     * 重置转接状态
     */
    private void resetTransfer() {
        transferring = false;
        transferData = null;
    }

    protected abstract void refreshView();

    private void onTransferReceived() {
        transferring = true;
        setHangupEnabled(false);
        // Hangup stays disabled while the tip counts down, and comes back one second after the
        // host is told the transfer was accepted.
        setTipCallback(new ChatTipView.TransferCallback() {
            @Override
            public void onCountdownFinished() {
                if (actions != null) {
                    actions.onTransferAccepted();
                    // new Handler() with no argument binds to the looper of the thread running
                    // this callback.
                    new Handler().postDelayed(() -> setHangupEnabled(true), 1000);
                }
            }
        });
    }

    /**
     * 转接到坐席
     */
    private void transferToAgent() {
        loadingDialog.showLoading(context);
        // Calls the department and order named in the transfer; success goes to onCallSuccess,
        // failure shows the message, and the transfer is cleared either way so a second click does
        // nothing.
        getCallController().call(CallDC.create(transferData.deptId, transferData.orderId), new ResultCallback() {
            @Override
            public void onResult(boolean success, String message) {
                loadingDialog.dismissLoading(context);
                if (success) {
                    onCallSuccess();
                } else {
                    loadingDialog.showError(context, message);
                }
                resetTransfer();
            }
        });
    }

    /**
     * 呼叫成功
     */
    private void onCallSuccess() {
        // haveData() picks the path: with data, the doctor gets serviceTypeStatus "quanke" and is
        // reported with the order id; without it, only the order id is reported, and only when the
        // call, order and actions are all present.
        Call mData = getCallController().mData;
        if (getCallController().haveData()) {
            if (actions != null) {
                HHDoctorInfo info = mData.doctor;
                info.serviceTypeStatus = "quanke";
                actions.onDoctorFound(info, mData.order.orderid);
            }
        } else {
            if (actions != null && mData != null && mData.order != null)
                actions.onOrderFound(mData.order.orderid);
        }
    }

    /**
     * 获取医生信息成功
     */
    private void onDoctorDetailSuccess() {
        if (actions != null) {
            ((HHDoctorInfo) getDoctorDetailController().mData).serviceTypeStatus = "quanke";
            // The order id is read from transferData, so this must run before resetTransfer clears
            // it, which is the order transferToDoctor keeps.
            actions.onDoctorFound((HHDoctorInfo) getDoctorDetailController().mData, transferData.orderId);
        }
    }

    /**
     * Picks the subclass from the tablet flag and, for tablets, from SdkSettings.isTvDevice(); a
     * non-tablet device always gets MobileChatController.
     */
    public static BaseChatController create(Context context, boolean isTabletDevice) {
        if (isTabletDevice) {
            if (SdkSettings.isTvDevice()) return new TabletChatController(context);
            return new TvChatController(context);
        } else {
            return new MobileChatController(context);
        }
    }

    private CallDC getCallController() {
        // Created on first use and then reused, so onCallSuccess reads mData from the same
        // instance that made the call.
        if (callController == null) callController = new CallDC(context);
        return callController;
    }

    private DoctorDetailDC getDoctorDetailController() {
        if (doctorDetailController == null) doctorDetailController = new DoctorDetailDC(context);
        return doctorDetailController;
    }

    /**
     * 转接到医生
     */
    private void transferToDoctor() {
        loadingDialog.showLoading(context);
        // Looks up the transferred doctor by transUuid and order id; like transferToAgent, it
        // clears the transfer after the result is handled.
        getDoctorDetailController().simpleDetail(transferData.transUuid, transferData.orderId, (success, message) -> {
            loadingDialog.dismissLoading(context);
            if (success) {
                onDoctorDetailSuccess();
            } else {
                loadingDialog.showError(context, message);
            }
            resetTransfer();
        });
    }

    /***
     * 接收转接信息,只显示转接信息
     *
     * @param info 转接信息(JSON)
     */
    public void receiveTransfer(String info) {
        try {
            Gson gson = new Gson();
            // Gson gives null for empty input, which returns with nothing changed; malformed JSON
            // throws before the assignment, so it is logged and any earlier transferData stays.
            transferData = gson.fromJson(info, TransferData.class);
            if (transferData == null) return;
            onTransferReceived();
        } catch (Exception e) {
            Logger.log("receiverTransfer error:" + e.getMessage());
        }
    }

    protected void scheduleHide() {
        // Every call queues one more run 10000 ms later; resetHideTimer removes pending runs
        // first, so repeated resets leave a single pending hide.
        if (handler != null) handler.postDelayed(hideRunnable, 10000);
    }

    protected void resetHideTimer() {
        if (handler != null) handler.removeCallbacks(hideRunnable);
        scheduleHide();
    }

    public void onHideTools() {

    }

    public abstract ChatControllerView createChatView();

    public abstract void onConnected();

    public BaseChatController setActions(ChatActions actions) {
        this.actions = actions;
        return this;
    }

    protected void clearActions() {
        this.actions = null;
    }

    public abstract void hideOverlay();

    public void showRecord(MRecordInfo info) {

    }

    public void onHangup() {
        // Taps that come too quickly one after another are dropped, so the host's hangup is not
        // triggered twice.
        if (UiUtils.isFastClick()) return;
        if (actions != null) actions.onHangup();
    }

    public void onTransferClicked() {
        if (transferData == null) return;
        // Any other command, null included, is handled as a transfer to a doctor.
        if (TextUtils.equals(transferData.command, "agent_transfer")) {
            transferToAgent();
        } else {
            transferToDoctor();
        }
    }

    public abstract void setTipCallback(ChatTipView.TransferCallback callback);

    public abstract void setVideoEnabled(boolean enable);

    public abstract void setHangupEnabled(boolean enable);

    public abstract void setCallMuted(boolean muted);

    public abstract void showMessage(String message);

    public void onStop() {
        if (handler != null) handler.removeCallbacks(hideRunnable);
    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void redialCall() {
        // Uses the host's current call config; the loading dismissed in the callback also closes
        // the indicator that changeDoctor leaves open when it succeeds.
        getCallController().call(actions.getCallConfig(), (success, message) -> {
            loadingDialog.dismissLoading(context);
            if (success) {
                if (changingDoctor) {
                    DoctorChangeTracker.markChanged(context);
                }
                onCallSuccess();
            } else {
                loadingDialog.showError(context, message);
                if (actions != null) actions.onCallFailed();
            }
            // Both change flags are cleared after success and after failure, so the next change
            // starts from a clean state.
            doctorChanged = false;
            changingDoctor = false;
        });
    }

    @Override
    public String getCertificateUrl() {
        return actions.getDeptId();
    }

    public void changeDoctor() {
        // Without a host or a call config there is nothing to redial, so the request is not sent.
        if (actions == null || actions.getCallConfig() == null) return;
        loadingDialog.showLoading(context);
        ChangeDoctorConfig config = new ChangeDoctorConfig(actions.getUuid());
        // On success only doctorChanged is set and the host told, with the loading left showing;
        // on failure changingDoctor is cleared and a localized error with the network reason is
        // shown.
        NetworkRequester.request(context, config, model -> {
            doctorChanged = true;
            if (actions != null) actions.onChangeDoctorSuccess();
        }, e -> {
            changingDoctor = false;
            loadingDialog.dismissLoading(context);
            loadingDialog.showError(context, context.getString(StringIds.hh_sdk_change_doctor_fail, NetErrorUtils.getErrorMessage(context, e)));
        });
    }

    public boolean isDoctorChanged() {
        return doctorChanged;
    }

    public boolean isTransferring() {
        // Needs both the flag and the payload, so it turns false as soon as a transfer request
        // finishes and resetTransfer runs.
        return transferring && transferData != null;
    }

    public void enableChatInput() {
        chatInputShown = true;
    }

    public void enableRecording() {
        recordingEnabled = true;
    }

    public boolean isCallAllowed() {
        // Example: after enableChatInput() this returns false even though recording was never
        // enabled.
        return !recordingEnabled && !chatInputShown;
    }
}
