/*
 * Static relay to the home screen: setMessage stores the latest message, and notifyCallback passes
 * it to the one registered callback, doing nothing when none is set.
 */
package com.galmenix.android.sdk.module.home;

public class HomeNotifier {
    static void setCallback(Callback2 callback) {
        HomeNotifier.callback = callback;
    }

    public static void setMessage(String message) {
        HomeNotifier.message = message;
    }

    static void clearCallback() {
        HomeNotifier.callback = null;
    }

    public interface Callback2 {
        void onNotify(String message);
    }

    private static String message;
    private static Callback2 callback;

    public static void notifyCallback() {
        Callback2 callback = HomeNotifier.callback;
        if (callback != null) callback.onNotify(message);
    }
}
