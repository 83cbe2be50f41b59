/*
 * Abstract base for the in-call control layer: bottom menu, hang-up and photo buttons, a call
 * timer label and a ChatTipView for short-lived tips. Subclasses supply the layout and must call
 * initViews before the unchecked methods such as hideBottomMenu or setHangupEnabled are used. The
 * tip methods route to ChatTipView. showCertificate opens a CertificateWindow for certificateUrl.
 */
package com.galmenix.android.sdk.module.video.widget.chat;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.StringIds;

public abstract class ChatControllerView extends FrameLayout {

    protected Button takePhotoButton;
    private Button hangupButton;
    private View bottomMenuLayout;

    private TextView timeLabel;
    private ChatTipView tipView;
    protected UrlProvider urlProvider;

    protected String certificateUrl;
    protected CertificateWindow certificateWindow;


    /**
     * The provider is only stored for subclasses. This class itself reads only certificateUrl.
     */
    public ChatControllerView(@NonNull Context context, UrlProvider provider) {
        super(context);
        this.urlProvider = provider;
    }

    /**
     * The window is created once and reused, but the image load restarts on every call with the
     * current certificateUrl. An empty URL leaves the previous image in place.
     */
    private CertificateWindow getOrCreateCertificateWindow() {
        if(certificateWindow == null) {
            certificateWindow = new CertificateWindow(getContext());
        }
        certificateWindow.showCertificate(certificateUrl);
        return certificateWindow;
    }

    protected void showCertificate() {
        getOrCreateCertificateWindow().showAt(this);
    }

    public void hideTip() {
        if(tipView == null) return;
        tipView.cancelCountdown();
    }

    /**
     * The connect tip goes through showText, which resets the tip view and so cancels any running
     * transfer countdown.
     */
    public void showConnectTip(boolean show) {
        if(tipView == null) return;
        if(show) {
            tipView.showText(getContext().getString(StringIds.hh_video_connect_str));
            return;
        }
        tipView.hide();
    }

    public void hideBottomMenu() {
        bottomMenuLayout.setVisibility(INVISIBLE);
    }

    protected void initViews() {
        bottomMenuLayout = findViewById(IdRes2.bottom_menu_layout);
        hangupButton = findViewById(IdRes2.hand_up);
        timeLabel = findViewById(IdRes2.time_label);
        takePhotoButton = findViewById(IdRes2.photos);
        tipView = findViewById(IdRes2.hh_chat_tip);
    }

    /**
     * The tip reset, which also cancels any countdown, runs even when no certificate window is
     * open. The window reference is dropped only when the window was showing, so a closed window
     * is kept and reused by the next showCertificate.
     */
    public void dismissCertificate() {
        tipView.reset();
        if(certificateWindow != null && certificateWindow.isShowing()) {
            certificateWindow.dismiss();
            certificateWindow = null;
        }
    }

    public void showBottomMenu() {
        if(bottomMenuLayout == null) return;
        bottomMenuLayout.bringToFront();
        bottomMenuLayout.setVisibility(VISIBLE);
    }

    public void showNetPoorTip(boolean show) {
        showTip(show, StringIds.net_poor_tip);
    }

    public void showRealNameTip(boolean show) {
        showTip(show, StringIds.hh_real_name_tips_in_video);
    }

    private void showTip(boolean show, int textRes) {
        if(tipView == null) return;
        if(show) {
            tipView.showText(getContext().getString(textRes));
        } else {
            tipView.hide();
        }
    }

    /**
     * Empty hook for subclasses. ChatVideoView forwards the network state here.
     */
    public void onNetworkChanged(boolean poor) {

    }

    /**
     * Starting the countdown replaces any tip currently shown, because startCountdown resets the
     * tip view first.
     */
    public void setTransferListener(ChatTipView.TransferCallback callback) {
        if(tipView == null) return;
        tipView.startCountdown(callback);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the menu keeps its space in the layout while hidden.
     */
    public void toggleBottomMenu() {
        bottomMenuLayout.bringToFront();
        bottomMenuLayout.setVisibility(bottomMenuLayout.getVisibility() == VISIBLE ?
                INVISIBLE : VISIBLE);
    }

    public void setHangupEnabled(boolean enabled) {
        hangupButton.setEnabled(enabled);
    }

    public void setTimeText(String time) {
        if(timeLabel != null) {
            timeLabel.setText(time);
        }
    }

    public void setHangupClickListener(View.OnClickListener listener) {
        hangupButton.setOnClickListener(listener);
    }

    public void setTakePhotoClickListener(View.OnClickListener listener) {
        if(takePhotoButton != null)
            takePhotoButton.setOnClickListener(listener);
    }

    public interface UrlProvider {
        String getCertificateUrl();
    }
}
