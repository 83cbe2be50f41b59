/*
 * Lazily creates one process-wide Volley RequestQueue under a class lock and records the
 * application context, which SecurityHelper falls back on when it was not initialised.
 */
package com.galmenix.android.sdk.base.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * requestQueue
 */

public class RequestQueueHolder {
    private static RequestQueue requestQueue;
    public static Context appContext;

    public static RequestQueue getRequestQueue(Context context) {
        synchronized (RequestQueueHolder.class) {
            if (requestQueue == null) {
                Context appContext = context;
                // If there is no application context, the given context builds the queue and
                // appContext stays unset.
                if (context.getApplicationContext() != null) {
                    appContext = context.getApplicationContext();
                    RequestQueueHolder.appContext = appContext;
                }
                requestQueue = Volley.newRequestQueue(appContext);
            }
            return requestQueue;
        }
    }
}
