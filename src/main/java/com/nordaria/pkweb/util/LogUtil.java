/*
 * Wraps android.util.Log behind one switch, LOG_DEBUG, so error, debug and info messages are
 * written only when it is true. Each method also skips the entry when tag or message is null, and
 * the overloads taking a throwable skip it when that is null too.
 */
package com.nordaria.pkweb.util;

import android.util.Log;

public class LogUtil {
    public static final String TAG = "pkb";

    /**
     * False by default and neither final nor public, so nothing is logged unless code in this
     * package or a subclass sets it to true.
     */
    protected static boolean LOG_DEBUG = false;// 线上关闭

    /**
     * 这里进行统一的日志输出和打印
     */
    public static void e(String tag, String msg) {
        if (tag != null && msg != null) {
            if (LOG_DEBUG) {
                Log.e(tag, msg);
            }
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (tag != null && msg != null && tr != null) {
            if (LOG_DEBUG) {
                Log.e(tag, msg, tr);
            }
        }
    }

    public static void d(String tag, String msg) {
        if (tag != null && msg != null) {
            if (LOG_DEBUG) {
                Log.d(tag, msg);
            }
        }
    }

    /**
     * 这里进行统一的日志输出和打印
     */
    public static void d(String tag, String msg, Throwable tr) {
        if (tag != null && msg != null && tr != null) {
            if (LOG_DEBUG) {
                Log.d(tag, msg, tr);
            }
        }
    }

    public static void i(String tag, String msg) {
        if (tag != null && msg != null) {
            if (LOG_DEBUG) {
                Log.i(tag, msg);
            }
        }
    }

    /**
     * 这里进行统一的日志输出和打印
     */
    public static void i(String tag, String msg, Throwable throwable) {
        if (tag != null && msg != null && throwable != null) {
            if (LOG_DEBUG) {
                Log.i(tag, msg, throwable);
            }
        }
    }
}
