package com.galmenix.android.sdk.listener;

/**
 * Told when the SDK gives up its session, e.g. when IM logs the user out from another device.
 */
public interface ReleaseListener {
    void onRelease();
}
