package com.tencent.trtc;

/**
 * Stand-in for the unserved Tencent TRTC SDK: the room events TRTCCloud reports on the main
 * thread. Each does nothing unless overridden.
 */
public abstract class TRTCCloudListener {
    /** A positive result is the time in ms entering took; a negative one is an error code. */
    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }

    public void onUserAudioAvailable(String userId, boolean available) {
    }
}
