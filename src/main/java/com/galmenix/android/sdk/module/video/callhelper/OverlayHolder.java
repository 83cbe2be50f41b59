/*
 * Keeps one process-wide ViewProvider in a static field; getOverlayView asks it for a view on each
 * call and returns null when none is set or after clearProvider.
 */
package com.galmenix.android.sdk.module.video.callhelper;

import android.view.View;

public class OverlayHolder {
    private static ViewProvider provider;

    public static void setProvider(ViewProvider provider) {
        OverlayHolder.provider = provider;
    }

    public static void clearProvider() {
        OverlayHolder.provider = null;
    }

    public static View getOverlayView() {
        if (null != provider) return provider.provideView();
        return null;
    }

    public interface ViewProvider {
        View provideView();
    }
}
