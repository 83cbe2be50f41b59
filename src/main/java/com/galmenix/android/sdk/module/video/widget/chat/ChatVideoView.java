/*
 * Holds the video area: a large preview container, a remote loading placeholder and an in-call
 * controller view. attachController adds the controller view created by a BaseChatController at
 * most once. The setters forward network and real-name states to that view and do nothing until it
 * is attached.
 */
package com.galmenix.android.sdk.module.video.widget.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.module.video.control.BaseChatController;

public class ChatVideoView extends FrameLayout {

    private FrameLayout largePreviewParent;
    private ChatControllerView controllerView;

    public ChatVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), LayoutRes2.hh_chat_video_layout, this);

        initLargePreview();
    }

    private void initLargePreview() {
        largePreviewParent = findViewById(IdRes2.large_size_preview);
    }

    public void attachController(BaseChatController contoller) {
        // A second attach is ignored even with a different controller, so the first controller
        // view stays for the life of this view.
        if(controllerView != null) return;
        if(contoller == null || contoller.createChatView() == null) return;
        this.controllerView = contoller.createChatView();
        addView(controllerView);
    }

    public void setNetPoorState(boolean isPoor) {
        if(controllerView != null)
            controllerView.onNetworkChanged(isPoor);
    }

    public void setRealNameTipsVisible(boolean visible) {
        if(controllerView != null)
            controllerView.showRealNameTip(visible);
    }

    public void setRemoteDefaultLoadVisible(boolean visible) {
        View loadLayout = findViewById(IdRes2.hh_remote_default_load);
        if(loadLayout == null) return;
        // On TV and sound devices the placeholder is hidden whatever the argument is.
        if(SdkSettings.isTvDevice() || SdkSettings.isSoundDevice()) {
            loadLayout.setVisibility(GONE);
            return;
        }
        if(visible)
            loadLayout.setVisibility(GONE);
        else
            loadLayout.setVisibility(VISIBLE);
    }

    public FrameLayout getRemoteParent() {
        return largePreviewParent;
    }
}
