/*
 * Listener that ErrorNotifier calls with a server status code and message.
 */
package com.galmenix.android.sdk.base.net;

public interface NetErrorCallback {
    void onError(int code, String message);
}
