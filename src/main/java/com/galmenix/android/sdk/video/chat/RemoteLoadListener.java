package com.galmenix.android.sdk.video.chat;

/**
 * Tells whether the remote side loaded; RtcVideoAct shows or hides the remote placeholder by it.
 */
public interface RemoteLoadListener {
    public void onRemoteLoaded(boolean isRemoteLoaded);
}
