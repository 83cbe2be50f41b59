package com.galmenix.android.sdk.module.video.presenter;

import android.content.Context;
import android.os.Bundle;

import com.galmenix.android.sdk.module.video.callcontrol.CallManager;
import com.galmenix.android.sdk.module.video.callcontrol.CallSession;

/**
 * Media side of a call, reporting to its CallSession. Keeps the call's running time: the time
 * already talked (restored after the screen was recreated) plus the time since the doctor came
 * in.
 */
public abstract class VideoPresenter implements CallManager {
    protected final Context context;
    protected CallSession callSession;
    private long connectedAt;
    private long duration;

    protected VideoPresenter(Context context) {
        this.context = context;
    }

    /**
     * Switches the camera's light; false when there is none to switch.
     */
    public abstract boolean toggleFlash(boolean enable);

    /**
     * The doctor came in: the clock starts and the session is told when.
     */
    protected void markConnected() {
        connectedAt = System.currentTimeMillis();
        if (callSession != null) callSession.setStartTime(connectedAt);
    }

    @Override
    public void setCallback(CallSession callback) {
        callSession = callback;
    }

    @Override
    public boolean isConnected() {
        return connectedAt > 0;
    }

    @Override
    public long getElapsedTime() {
        return connectedAt > 0 ? duration + System.currentTimeMillis() - connectedAt : duration;
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void saveState(Bundle bundle) {
        bundle.putLong("hh_video_elapsed", getElapsedTime());
    }

    @Override
    public void restoreState(Bundle bundle) {
        duration = bundle.getLong("hh_video_elapsed");
    }

    @Override
    public void clearCache() {
        connectedAt = 0;
        duration = 0;
    }
}
