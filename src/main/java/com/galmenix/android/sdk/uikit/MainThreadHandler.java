/*
 * Creates Handlers bound to the main looper: newMainHandler builds a new one on every call, while
 * getMainHandler lazily creates one shared instance on first use and returns it afterwards.
 */
package com.galmenix.android.sdk.uikit;

import android.content.Context;
import android.os.Handler;

public class MainThreadHandler {

    private static Handler mainHandler;

    public static final Handler newMainHandler(Context context) {
        return new Handler(context.getMainLooper());
    }

    public static Handler getMainHandler(Context context) {
        if (mainHandler == null) {
            mainHandler = new Handler(context.getMainLooper());
        }
        return mainHandler;
    }
}
