/*
 * Declares a surface for call video: a local view, a pair of frame views, a hint, a user name, and
 * clearing.
 */
package com.galmenix.android.sdk.module.video.callcontrol;

import android.widget.FrameLayout;

public interface VideoLayout {
    void clear();
    void setLocalView(FrameLayout textureView);
    void setViews(FrameLayout textureView, FrameLayout textureView1);
    void setHint(String hint);
    void setUserName(String username);
}
