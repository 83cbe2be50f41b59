package com.galmenix.android.sdk.base.net.request;

import android.content.Context;

import com.android.volley.Response;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.base.net.HHGsonRequest;
import com.galmenix.android.sdk.base.net.RequestQueueHolder;

/**
 * Sends a request described by a BaseRequestConfig on the shared Volley queue. The listener gets
 * the data of the HHModel reply; either listener may be null.
 */
public final class NetworkRequester {
    private NetworkRequester() {
    }

    public static <T> void request(Context context, BaseRequestConfig config, Response.Listener<T> listener,
                                   Response.ErrorListener errorListener) {
        RequestQueueHolder.getRequestQueue(context).add(new HHGsonRequest<T>(config, listener, errorListener));
    }

    public static <T> void request(Context context, BaseRequestConfig config, Response.Listener<T> listener) {
        request(context, config, listener, null);
    }
}
