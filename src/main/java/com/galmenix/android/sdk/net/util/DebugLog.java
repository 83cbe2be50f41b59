/*
 * Writes a message to the Android error log under the tag OkHttp, but only while the static
 * enabled flag is true.
 */
package com.galmenix.android.sdk.net.util;

import android.util.Log;

public class DebugLog {
    private static boolean enabled = false;

    public static void log(String str) {
        if (enabled) {
            Log.e("OkHttp", str);
        }
    }
}
