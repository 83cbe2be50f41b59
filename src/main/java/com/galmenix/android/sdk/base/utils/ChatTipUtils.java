package com.galmenix.android.sdk.base.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Checks before a window or tip is shown or dismissed.
 */
public final class ChatTipUtils {
    private ChatTipUtils() {
    }

    /**
     * True when the context is an activity that is finishing or destroyed.
     */
    public static boolean isActivityFinishing(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        return activity.isFinishing() || activity.isDestroyed();
    }

    /**
     * Tips are suppressed while their activity goes away.
     */
    public static boolean isSuppressed(Context context) {
        return isActivityFinishing(context);
    }
}
