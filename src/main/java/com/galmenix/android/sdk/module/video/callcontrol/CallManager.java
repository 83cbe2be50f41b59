/*
 * Declares the controls a video call engine exposes: joining with CallRtcParam, muting, camera and
 * video toggles, elapsed time and duration, Bundle save and restore, and lifecycle steps from
 * prepare through pause, resume, stop and release.
 */
package com.galmenix.android.sdk.module.video.callcontrol;

import android.os.Bundle;

import com.galmenix.android.sdk.module.video.data.entity.CallRtcParam;

public interface CallManager {
    long getElapsedTime();
    void setMuted(boolean mute);
    void hangUp();
    void setCallback(CallSession callback);
    void setDuration(long duration);
    void join(CallRtcParam param);
    void setCameraEnabled(boolean enabled);
    void stop();
    void saveState(Bundle bundle);
    void restoreState(Bundle bundle);
    void switchCamera();
    boolean muteAudio(boolean enabled);
    boolean enableVideo(boolean enabled);
    boolean isConnected();
    VideoLayout getVideoLayout();

    void reset();
    void connect();
    void clearCache();
    void release();

    void prepare();

    void pause();
    void resume();
}
