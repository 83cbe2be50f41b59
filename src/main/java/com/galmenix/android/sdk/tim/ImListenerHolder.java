/*
 * Holds one process-wide ReleaseListener. setListener replaces any previous one, and
 * notifyListener calls onRelease only when one is set.
 */
package com.galmenix.android.sdk.tim;

import com.galmenix.android.sdk.listener.ReleaseListener;

public class ImListenerHolder {
    private static ReleaseListener listener;

    public static void setListener(ReleaseListener listener) {
        ImListenerHolder.listener = listener;
    }

    public static void notifyListener() {
        if(listener != null) {
            listener.onRelease();
        }
    }
}
