package com.galmenix.android.sdk.module.call;

import com.galmenix.android.sdk.base.user.HHUser;

/**
 * Keeps the callback of whoever opened the SDK home, told about the calls placed from there, and
 * the user the call state belongs to.
 */
public final class CallManager {
    private static HHCall.Callback callback;
    private static long userUuid;

    private CallManager() {
    }

    public static void setCallback(HHCall.Callback cb) {
        callback = cb;
    }

    static HHCall.Callback getCallback() {
        return callback;
    }

    public static void release() {
        callback = null;
    }

    /**
     * A login by another user drops the call state the previous user left behind.
     */
    public static void handleLogin(HHUser user) {
        if (user == null) return;
        if (user.uuid != userUuid) CallManager2.getInstance().reset();
        userUuid = user.uuid;
    }
}
