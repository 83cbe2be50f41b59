/*
 * Holds one static NetErrorCallback and forwards error codes and messages to it; HHGsonRequest
 * calls notifyError for unauthorized statuses.
 */
package com.galmenix.android.sdk.base.net;

/**
 * 网络错误通知
 */

public class ErrorNotifier {
    private static NetErrorCallback errorListener;

    public static void setErrorListener(NetErrorCallback listener) {
        errorListener = listener;
    }

    static void notifyError(int code, String error) {
        if (errorListener != null) {
            errorListener.onError(code, error);
        }
    }
}
