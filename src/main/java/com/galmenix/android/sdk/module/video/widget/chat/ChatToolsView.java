/*
 * Shows a tool bar with a job icon, a flash toggle and a close control. Job and close clicks go to
 * one ChatToolCallback set by the owner. The flash click listener is passed in directly, and
 * setFlashOn only swaps the icon, so the owner keeps track of the flash state.
 */
package com.galmenix.android.sdk.module.video.widget.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galmenix.android.sdk.DrawableIds;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;

public class ChatToolsView extends FrameLayout {

    private View jobIconLayout;
    private ImageView flashIcon;
    private ChatToolCallback chatToolCallback;

    public ChatToolsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), LayoutRes2.hh_chat_tools_layout, this);

        flashIcon = findViewById(IdRes2.open_result);

        jobIconLayout = findViewById(IdRes2.job_icon_layout);
        // The callback is read at click time, not at construction, so setChatToolCallback must be
        // called before the user can tap these controls.
        jobIconLayout.setOnClickListener(view -> chatToolCallback.onJobIconClick());
        findViewById(IdRes2.close).setOnClickListener(view -> chatToolCallback.onCloseClick());
    }

    /**
     * GONE removes the job icon's space, so the bar reflows without it.
     */
    void hideJobIcon() {
        jobIconLayout.setVisibility(GONE);
    }

    public void setFlashOn(boolean isOn) {
        flashIcon.setImageResource(isOn ? DrawableIds.hp_flash_open : DrawableIds.hp_flash_close);
    }

    void showJobIcon() {
        jobIconLayout.setVisibility(VISIBLE);
    }

    public void setChatToolCallback(ChatToolCallback chatToolCallback) {
        this.chatToolCallback = chatToolCallback;
    }

    public void setFlashSwitchClickListener(OnClickListener listener) {
        findViewById(IdRes2.flash_layout).setOnClickListener(listener);
    }

    public interface ChatToolCallback {
        void onCloseClick();
        void onJobIconClick();
    }
}
