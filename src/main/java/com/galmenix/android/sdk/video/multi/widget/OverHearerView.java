/*
 * Tile for the extra call participant, driven by a four-value State. Each call to setState, show,
 * hangUp or switchToAudio stores the state and then calls refreshState, which picks exactly one
 * show routine. Each of those routines hides the other panes. The view starts in WAIT, so the
 * loading animation runs from construction, and the same field gates audio-level updates through
 * isAudioState.
 */
package com.galmenix.android.sdk.video.multi.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.log.core.Logger;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galmenix.android.sdk.DrawableIds;
import com.galmenix.android.sdk.res.IdResources;
import com.galmenix.android.sdk.res.LayoutResources;

public class OverHearerView extends FrameLayout {
    private FrameLayout surfaceParent;
    private ImageView loadingBg;
    private ImageView loadingImage;
    private View loadingParent;
    private ImageView userIcon;
    private TextView hangupDes;
    private View hangupParent;
    /**
     * Survives state changes; an empty new text keeps the previous one on screen.
     */
    private String hangupText;
    private AudioView audioView;
    private State state = State.WAIT;

    public enum State {
        WAIT, HANGUP, SHOW, AUDIO
    }

    public OverHearerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void hideHangup() {
        hangupParent.setVisibility(View.GONE);
    }

    private void hideSurface() {
        surfaceParent.setVisibility(View.GONE);
    }

    /**
     * Stops the animation only when the current drawable is an AnimationDrawable, so calling this
     * before loading ever started is harmless.
     */
    private void hideLoading() {
        loadingParent.setVisibility(View.GONE);
        loadingBg.setVisibility(View.GONE);
        if (isLoadingAnimating()) {
            ((AnimationDrawable) loadingImage.getDrawable()).stop();
        }
    }

    private void initViews() {
        FrameLayout.inflate(getContext(),
                LayoutResources.hh_multi_av_item_layout,
                this);
        loadingImage = (ImageView) findViewById(IdResources.hh_loading_image);
        loadingParent = findViewById(IdResources.hh_multi_loading_parent);
        hangupParent = findViewById(IdResources.hh_multi_hangup_parent);
        hangupDes = (TextView) findViewById(IdResources.hh_multi_hangup_des);
        surfaceParent = (FrameLayout) findViewById(IdResources.hh_multi_av_item_surface);
        audioView = (AudioView) findViewById(IdResources.hh_audio_view);
        userIcon = (ImageView) findViewById(IdResources.hh_user_icon);
        loadingBg = (ImageView) findViewById(IdResources.hh_loading_bg);
        refreshState();
    }

    private boolean isLoadingAnimating() {
        return loadingImage.getDrawable() instanceof AnimationDrawable;
    }

    /**
     * Hides every pane, then reopens the loading container with the spinner hidden so that it
     * frames the audio wave instead.
     */
    private void showAudio() {
        hideLoading();
        hideHangup();
        hideSurface();
        // audio的显示
        loadingParent.setVisibility(View.VISIBLE);
        loadingImage.setVisibility(View.GONE);
        audioView.setVisibility(View.VISIBLE);
    }

    private void showHangup() {
        hideLoading();
        hideSurface();
        // hangup text
        hangupParent.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(hangupText)) hangupDes.setText(hangupText);
    }

    /**
     * The drawable is set immediately before the cast, so the cast relies on the
     * hh_multi_item_loading resource being an animation list.
     */
    private void showLoading() {
        // loading image
        hideHangup();
        hideSurface();
        loadingParent.setVisibility(View.VISIBLE);
        loadingBg.setVisibility(View.VISIBLE);
        audioView.setVisibility(View.GONE);
        loadingImage.setVisibility(View.VISIBLE);
        loadingImage.setImageResource(DrawableIds.hh_multi_item_loading);
        ((AnimationDrawable) loadingImage.getDrawable()).start();
    }

    /**
     * A state with no matching case changes nothing.
     */
    private void refreshState() {
        switch (state) {
            case WAIT:
                showLoading();
                break;
            case HANGUP:
                showHangup();
                break;
            case SHOW:
                showRender();
                break;
            case AUDIO:
                showAudio();
                break;
        }
    }

    public void bindUserIcon(String icon) {
        try {
            // A null or empty icon leaves the current image unchanged; load failures are logged
            // rather than thrown.
            if (!TextUtils.isEmpty(icon)) {
                Glide.with(getContext())
                        .load(icon)
                        .apply(
                                new RequestOptions()
                                        .placeholder(DrawableIds.hh_multi_av_item_waiting_bg)
                        )
                        .into(userIcon);
            }
        } catch (Exception e) {
            Logger.log("bindUserIcon error:" + e.getMessage());
        }
    }

    /**
     * Only SHOW moves to AUDIO, so a waiting or hung-up tile is never switched by a camera event.
     */
    public void switchToAudio() {
        if (state == State.SHOW) {
            setState(State.AUDIO);
        }
    }

    public boolean isAudioState() {
        return state == State.AUDIO;
    }

    public FrameLayout getRenderParent() {
        return surfaceParent;
    }

    /**
     * The text is stored before refreshState so that showHangup can display it.
     */
    public void hangUp(String text) {
        state = State.HANGUP;
        hangupText = text;
        refreshState();
    }

    /**
     * Hides panes without changing state, so the next refreshState brings back the view for the
     * current state.
     */
    public void reset() {
        try {
            hideLoading();
            hideSurface();
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    public void show() {
        try {
            state = State.SHOW;
            refreshState();
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }


    /**
     * Public and called directly, so it shows the surface without updating state.
     */
    public void showRender() {
        Logger.log("OverHearerView:showRender");
        hideLoading();
        hideHangup();
        surfaceParent.setVisibility(View.VISIBLE);
    }

    public void setAudioLevel(AudioView.Level level) {
        audioView.setLevel(level);
    }

    /**
     * Has no guard; any state can replace any other state.
     */
    public void setState(State state) {
        this.state = state;
        refreshState();
    }
}
