package com.galmenix.android.sdk.listener;

/**
 * Passes the events of the video screen to the call listener given to HHDoctor.call. Without a
 * listener the events are dropped.
 */
public final class VideoNotificationDispatcher {
    private static c_2 listener;

    private VideoNotificationDispatcher() {
    }

    public static void setListener(c_2 callListener) {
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
