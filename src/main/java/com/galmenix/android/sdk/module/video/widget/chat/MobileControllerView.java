package com.galmenix.android.sdk.module.video.widget.chat;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galmenix.android.sdk.R;
import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.module.medicRecord.MRecordInfo;

/**
 * The phone's in-call controls: talk time, tips, a bottom menu (switch camera, take photo, upload
 * records, change doctor, real name, hang up) and a tools panel (flash, doctor's certificate)
 * opened from the "more" button. The menu and panel hide after a while and come back on touch.
 */
public class MobileControllerView extends ChatControllerView {
    private final ChatToolsView toolsView;
    private final View uploadButton;
    private final View realNameButton;
    private final TextView messageText;
    private ShowToolsCallback showToolsCallback;

    public MobileControllerView(@NonNull Context context, UrlProvider provider) {
        super(context, provider);
        inflate(context, R.layout.hh_mobile_controller_layout, this);
        initViews();
        toolsView = findViewById(R.id.hh_call_tools);
        uploadButton = findViewById(R.id.hh_call_upload);
        realNameButton = findViewById(R.id.hh_call_real_name);
        messageText = findViewById(R.id.hh_call_message);
        uploadButton.setVisibility(SdkSettings.enableMedical ? VISIBLE : GONE);
        realNameButton.setVisibility(SdkSettings.closeRealNameInVideo ? GONE : VISIBLE);
        findViewById(R.id.hh_call_tools_more).setOnClickListener(v -> showTools());
        toolsView.setChatToolCallback(new ChatToolsView.ChatToolCallback() {
            @Override
            public void onCloseClick() {
                collapseTools();
            }

            @Override
            public void onJobIconClick() {
                certificateUrl = urlProvider.getCertificateUrl();
                showCertificate();
            }
        });
    }

    public void setShowToolsCallback(ShowToolsCallback callback) {
        showToolsCallback = callback;
    }

    public boolean isToolsShowing() {
        return toolsView.getVisibility() == VISIBLE;
    }

    /**
     * Opens the tools panel with the menu.
     */
    public void showTools() {
        showBottomMenu();
        toolsView.bringToFront();
        toolsView.setVisibility(VISIBLE);
        if (TextUtils.isEmpty(urlProvider.getCertificateUrl())) toolsView.hideJobIcon();
        else toolsView.showJobIcon();
        if (showToolsCallback != null) showToolsCallback.onShowTools();
    }

    public void collapseTools() {
        toolsView.setVisibility(GONE);
    }

    /**
     * Panel and menu go away.
     */
    public void hideTools() {
        collapseTools();
        hideBottomMenu();
    }

    public void showController() {
        showBottomMenu();
    }

    /**
     * The auto-hide time came.
     */
    public void refreshView() {
        hideTools();
    }

    public void setFlashOn(boolean on) {
        toolsView.setFlashOn(on);
    }

    public void setFlashSwitchClickListener(View.OnClickListener listener) {
        toolsView.setFlashSwitchClickListener(listener);
    }

    public void setCameraSwitchClickListener(View.OnClickListener listener) {
        findViewById(R.id.hh_call_change_camera).setOnClickListener(listener);
    }

    public void setUploadClickListener(View.OnClickListener listener) {
        uploadButton.setOnClickListener(listener);
    }

    public void setChangeDoctorClickListener(View.OnClickListener listener) {
        findViewById(R.id.hh_call_change_doctor).setOnClickListener(listener);
    }

    public void setRealNameClickListener(View.OnClickListener listener) {
        realNameButton.setOnClickListener(listener);
    }

    public void setCallMuted(boolean muted) {
        findViewById(R.id.hh_call_muted).setVisibility(muted ? VISIBLE : GONE);
    }

    /**
     * With the camera closed it cannot be switched, and a note says it is closed.
     */
    public void setVideoEnabled(boolean enable) {
        findViewById(R.id.hh_call_change_camera).setEnabled(enable);
        findViewById(R.id.hh_call_camera_closed).setVisibility(enable ? GONE : VISIBLE);
    }

    public void setTipCallback(ChatTipView.TransferCallback callback) {
        setTransferListener(callback);
    }

    public void showMessage(String message) {
        messageText.setText(message);
        messageText.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
    }

    /**
     * Records of the call exist: they can be uploaded.
     */
    public void showRecord(MRecordInfo info) {
        if (info != null) uploadButton.setVisibility(VISIBLE);
    }

    /**
     * A multi-party call records: upload is offered.
     */
    public void enableRecording() {
        uploadButton.setVisibility(VISIBLE);
    }

    /**
     * Messages stay on the screen.
     */
    public void enableChatInput() {
        messageText.setVisibility(VISIBLE);
    }

    public void hideOverlay() {
        dismissCertificate();
        messageText.setVisibility(GONE);
    }

    @Override
    public void onNetworkChanged(boolean poor) {
        showNetPoorTip(poor);
    }

    public void pause() {
        hideTip();
    }

    public void release() {
        hideTip();
        dismissCertificate();
    }

    public interface ShowToolsCallback {
        void onShowTools();
    }
}
