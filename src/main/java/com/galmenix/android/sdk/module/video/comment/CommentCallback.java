/*
 * Callback with a single no-argument method that signals completion.
 */
package com.galmenix.android.sdk.module.video.comment;

public interface CommentCallback {
    public void onComplete();
}
