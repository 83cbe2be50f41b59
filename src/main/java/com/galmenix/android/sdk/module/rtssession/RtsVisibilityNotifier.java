package com.galmenix.android.sdk.module.rtssession;

import com.galmenix.android.sdk.module.rtssession.listener.RtsListener;

/**
 * Keeps which whiteboard session is on screen. A session reports itself visible when its call
 * screen starts and hidden when it resets; hiding a session that is not the current one changes
 * nothing.
 */
public final class RtsVisibilityNotifier {
    private static final RtsVisibilityNotifier instance = new RtsVisibilityNotifier();
    private RtsListener visibleSession;

    private RtsVisibilityNotifier() {
    }

    public static RtsVisibilityNotifier getInstance() {
        return instance;
    }

    public synchronized void onVisibilityChanged(RtsListener session, boolean visible) {
        if (visible) {
            visibleSession = session;
        } else if (visibleSession == session) {
            visibleSession = null;
        }
    }
}
