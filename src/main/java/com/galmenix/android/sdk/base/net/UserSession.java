/*
 * Static holder for the user id and token that BaseRequestConfig adds to query parameters; a uuid
 * of 0 or an empty token is left out of requests.
 */
package com.galmenix.android.sdk.base.net;

import android.text.TextUtils;

/**
 * session
 */
public final class UserSession {
    private static long uuid;
    private static String userToken;

    public static long getUuid() {
        return uuid;
    }

    public static void setUuid(long uuid) {
        UserSession.uuid = uuid;
    }

    public static String getUserToken() {
        return userToken;
    }

    /**
     * Null or empty tokens are ignored, so only clearSession can remove a stored token.
     */
    public static void setUserToken(String userToken) {
        if (!TextUtils.isEmpty(userToken)) {
            UserSession.userToken = userToken;
        }
    }

    public static void clearSession() {
        uuid = 0;
        userToken = null;
    }
}
