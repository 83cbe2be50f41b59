package com.galmenix.android.sdk.listener;

/**
 * Passes the events of the video screen to the call listener given to HHDoctor.call. Without a
 * listener the events are dropped.
 */
public final class VideoNotificationDispatcher {
    private static HHCallListener listener;

    private VideoNotificationDispatcher() {
    }

    public static void setListener(HHCallListener callListener) {
        listener = callListener;
    }

    /**
     * The video screen opened for this order.
     */
    public static void notifyStart(String orderId) {
        if (listener != null) {
            listener.onStart(orderId);
        }
    }

    /**
     * The server created the call.
     */
    public static void notifyCallSuccess() {
        if (listener != null) {
            listener.onCallSuccess();
        }
    }

    /**
     * No doctor is free yet: the user waits in line.
     */
    public static void notifyLineUp() {
        if (listener != null) {
            listener.onLineUp();
        }
    }

    public static void notifyFail(int code) {
        if (listener != null) {
            listener.onFail(code);
        }
    }

    /**
     * The user gave the call up before it was answered.
     */
    public static void notifyCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * The doctor accepted and the conversation is on.
     */
    public static void notifyCallCleared() {
        if (listener != null) {
            listener.onCalling();
        }
    }

    public static void notifyFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    public static void clear() {
        listener = null;
    }
}
