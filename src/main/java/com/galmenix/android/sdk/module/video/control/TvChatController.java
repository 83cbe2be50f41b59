/*
 * TV version of the chat controller, built around a TvControllerView with only the hangup button
 * wired and no touch handling. On connect it schedules auto-hide when SdkSettings.isTvDevice() is
 * true and requests an upload QR code for the host's uuid, showing its URL in the view.
 */
package com.galmenix.android.sdk.module.video.control;

import android.content.Context;
import android.text.TextUtils;

import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.module.uploader.QrUploadDC;
import com.galmenix.android.sdk.module.video.widget.chat.ChatControllerView;
import com.galmenix.android.sdk.module.video.widget.chat.ChatTipView;
import com.galmenix.android.sdk.module.video.widget.chat.TvControllerView;

public class TvChatController extends BaseChatController {
    private TvControllerView controllerView;
    QrUploadDC qrUploader;

    public TvChatController(Context context) {
        super(context);
        // Created with the controller, so the QR request can run as soon as onConnected is called.
        qrUploader = new QrUploadDC(context);
    }

    private void requestQrCode() {
        // Needs actions to be set; the code is shown only on success with a non-empty codeUrl and
        // once the view exists.
        qrUploader.get(actions.getUuid(), (success, message) -> {
            if (success && qrUploader.mData != null && !TextUtils.isEmpty(qrUploader.mData.codeUrl)) {
                if (controllerView != null) controllerView.showQrCode(qrUploader.mData.codeUrl);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            clearActions();
            // Failures here, such as a null view before createChatView, are ignored, so the stop
            // always completes.
            controllerView.release();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void setCallMuted(boolean muted) {
        if (controllerView != null) controllerView.setCallMuted(muted);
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
    public void hideOverlay() {
        if (controllerView != null) controllerView.hideOverlay();
    }

    @Override
    public void onConnected() {
        if (SdkSettings.isTvDevice()) super.scheduleHide();
        requestQrCode();
    }

    @Override
    public ChatControllerView createChatView() {
        // Repeat calls return the same view, so the hangup listener is wired once.
        if (controllerView != null) return controllerView;
        controllerView = new TvControllerView(context, this);
        controllerView.setHangupClickListener(v -> onHangup());
        // The chat-input flag is read only here, so enableChatInput must come before the view is
        // built.
        if (chatInputShown) controllerView.enableChatInput();
        return controllerView;
    }

    @Override
    protected void refreshView() {
        if (controllerView != null) controllerView.refreshView();
    }

}
