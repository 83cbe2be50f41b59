package com.galmenix.android.sdk.video.chat;

/**
 * Tells whether the remote side loaded; RtcVideoAct forwards it to handleRemoteLoaded.
 */
public interface RemoteLoadListener {
    public void onRemoteLoaded(boolean isRemoteLoaded);
}
