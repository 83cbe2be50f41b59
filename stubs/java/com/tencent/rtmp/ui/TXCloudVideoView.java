package com.tencent.rtmp.ui;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the unserved Tencent TRTC SDK: the view a local or remote video is drawn into. No
 * video is drawn here, so it stays empty.
 */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }
}
