package com.galmenix.android.sdk.module.video.widget.chat;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.galmenix.android.sdk.R;

/**
 * The tablet's in-call controls: talk time, tips, hang up, and the QR code with which records are
 * uploaded from a phone. The menu hides after a while and comes back on touch.
 */
public class TabletControllerView extends ChatControllerView {
    private final TextView messageText;

    public TabletControllerView(@NonNull Context context, UrlProvider provider) {
        super(context, provider);
        inflate(context, R.layout.hh_tablet_controller_layout, this);
        initViews();
        messageText = findViewById(R.id.hh_call_message);
    }

    public void showTools() {
        showBottomMenu();
    }

    public void refreshView() {
        hideBottomMenu();
    }

    public void showQrCode(String url) {
        findViewById(R.id.hh_call_qr_layout).setVisibility(VISIBLE);
        Glide.with(getContext()).load(url).into((ImageView) findViewById(R.id.hh_call_qr_code));
    }

    public void setCallMuted(boolean muted) {
        findViewById(R.id.hh_call_muted).setVisibility(muted ? VISIBLE : GONE);
    }

    /**
     * A note says when the camera is closed.
     */
    public void setVideoEnabled(boolean enable) {
        findViewById(R.id.hh_call_camera_closed).setVisibility(enable ? GONE : VISIBLE);
    }

    public void setTipCallback(ChatTipView.TransferCallback callback) {
        setTransferListener(callback);
    }

    public void showMessage(String message) {
        messageText.setText(message);
        messageText.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
    }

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

    public void release() {
        hideTip();
        dismissCertificate();
    }
}
