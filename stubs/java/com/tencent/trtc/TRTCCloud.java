package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the unserved Tencent TRTC SDK: one shared room client without media. Entering a
 * room succeeds and is reported to the listener; leaving reports the exit. Remote users join and
 * leave only when asked through remoteUserEnterRoom and remoteUserLeaveRoom (what the far side
 * would do), each reported with its video and audio turning on or off. Events reach the listener
 * on the main thread, as the real SDK delivers them. Preview, render and audio calls are accepted
 * and do nothing; the camera in use (front from the preview, flipped by switchCamera) is kept and
 * read with isFrontCamera.
 */
public class TRTCCloud {
    private static TRTCCloud instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private final List<String> remoteUsers = new ArrayList<>();
    private TRTCCloudListener listener;
    private boolean inRoom;
    private boolean frontCamera = true;

    private TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) {
            instance = new TRTCCloud();
        }
        return instance;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        inRoom = true;
        remoteUsers.clear();
        post(() -> listener.onEnterRoom(1));
    }

    public void exitRoom() {
        if (!inRoom) return;
        inRoom = false;
        remoteUsers.clear();
        post(() -> listener.onExitRoom(0));
    }

    /**
     * The far side: a user enters the room this client is in, with video and audio on.
     */
    public void remoteUserEnterRoom(String userId) {
        if (!inRoom || remoteUsers.contains(userId)) return;
        remoteUsers.add(userId);
        post(() -> {
            listener.onRemoteUserEnterRoom(userId);
            listener.onUserVideoAvailable(userId, true);
            listener.onUserAudioAvailable(userId, true);
        });
    }

    /**
     * The far side: a user in the room leaves it (reason 0 left, 1 timed out, 2 kicked out).
     */
    public void remoteUserLeaveRoom(String userId, int reason) {
        if (!remoteUsers.remove(userId)) return;
        post(() -> {
            listener.onUserVideoAvailable(userId, false);
            listener.onUserAudioAvailable(userId, false);
            listener.onRemoteUserLeaveRoom(userId, reason);
        });
    }

    private void post(Runnable event) {
        handler.post(() -> {
            if (listener != null) event.run();
        });
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
    }

    public void stopLocalPreview() {
    }

    public void setLocalViewFillMode(int mode) {
    }

    public void startLocalAudio(int quality) {
    }

    public void stopLocalAudio() {
    }

    public void muteLocalAudio(boolean mute) {
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
    }

    public void stopRemoteView(String userId) {
    }

    public void setRemoteRenderParams(String userId, int streamType, TRTCCloudDef.TRTCRenderParams params) {
    }

    public void enableAudioVolumeEvaluation(int interval) {
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    /** Whether the front camera is the one in use. */
    public boolean isFrontCamera() {
        return frontCamera;
    }

    /**
     * No camera here has a torch.
     */
    public boolean enableTorch(boolean enable) {
        return false;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }
}
