package util.log.core;

import android.util.Log;

/**
 * The SDK's log facade: one tag, a line per call. Callers that named it b.h.a.f or under the other
 * logger packages point here.
 */
public final class Logger {
    private static final String TAG = "HHSDK";

    private Logger() {
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    /**
     * A labelled line: "label: msg".
     */
    public static void log(String label, String msg) {
        log(label + ": " + msg);
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
