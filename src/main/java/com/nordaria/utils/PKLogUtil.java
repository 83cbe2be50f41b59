/*
 * Thin wrapper over android.util.Log for the five levels. Each call reaches Log only when
 * LOG_DEBUG is set and both tag and message are non-null. The overloads that take a Throwable also
 * need it to be non-null. A null argument therefore drops the entry silently instead of logging a
 * partial line.
 */
package com.nordaria.utils;

import android.util.Log;

public class PKLogUtil {

    public static final String TAG = "PKLogUtil";

    /**
     * Starts true, so every level logs by default. It is protected and non-final, so code in this
     * package or a subclass can turn it off at run time.
     */
    protected static boolean LOG_DEBUG = true;

    public static void d(String tag, String msg) {
        if (tag != null && msg != null && LOG_DEBUG){
            Log.d(tag, msg);
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        // Unlike the two-argument form, a null throwable here suppresses the whole entry, message
        // included.
        if (tag != null && msg != null && tr != null && LOG_DEBUG){
            Log.d(tag, msg, tr);
        }
    }

    public static void e(String tag, String msg) {
        if (tag != null && msg != null && LOG_DEBUG){
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (tag != null && msg != null && tr != null && LOG_DEBUG){
            Log.e(tag, msg, tr);
        }
    }

    public static void i(String tag, String msg) {
        if (tag != null && msg != null && LOG_DEBUG){
            Log.i(tag, msg);
        }
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (tag != null && msg != null && tr != null && LOG_DEBUG){
            Log.i(tag, msg, tr);
        }
    }

    public static void v(String tag, String msg) {
        if (tag != null && msg != null && LOG_DEBUG){
            Log.v(tag, msg);
        }
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (tag != null && msg != null && tr != null && LOG_DEBUG){
            Log.v(tag, msg, tr);
        }
    }

    public static void w(String tag, String msg) {
        if (tag != null && msg != null && LOG_DEBUG){
            Log.w(tag, msg);
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (tag != null && msg != null && tr != null && LOG_DEBUG){
            Log.w(tag, msg, tr);
        }
    }

    public static void w(String tag, Throwable tr) {
        // The only overload without a message; it needs just a tag and a throwable.
        if (tag != null && tr != null && LOG_DEBUG){
            Log.w(tag, tr);
        }
    }
}
