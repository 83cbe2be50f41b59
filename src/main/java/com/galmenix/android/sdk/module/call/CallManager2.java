package com.galmenix.android.sdk.module.call;

/**
 * Whether the user is busy with a call: a multi-party call being placed or shown, or a video
 * screen open. Incoming calls and invites are refused while busy.
 */
public final class CallManager2 {
    private static final CallManager2 instance = new CallManager2();
    private boolean calling;
    private int videoScreens;

    private CallManager2() {
    }

    public static CallManager2 getInstance() {
        return instance;
    }

    public void startCalling() {
        calling = true;
    }

    public void stopCalling() {
        calling = false;
    }

    public boolean isCalling() {
        return calling;
    }

    public void onVideoCreate() {
        videoScreens++;
    }

    public void onVideoDestroy() {
        if (videoScreens > 0) videoScreens--;
    }

    public boolean isBusy() {
        return calling || videoScreens > 0;
    }

    public void reset() {
        calling = false;
        videoScreens = 0;
    }
}
