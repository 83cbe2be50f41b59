package com.igexin.sdk;

import android.content.Context;

/**
 * Stand-in for the unserved Getui push SDK. There is no push server here: initialising connects
 * to nothing, so no client id or message arrives by itself.
 */
public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context) {
    }
}
