/*
 * A subclass calls request() with a config. HHGsonRequest parses the reply into T, and on success
 * T replaces mData; on failure mData keeps its earlier value.
 */
package com.galmenix.android.sdk.base.controller;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.base.net.HHGsonRequest;
import com.galmenix.android.sdk.base.net.NetErrorUtils;
import com.galmenix.android.sdk.base.net.RequestQueueHolder;

/**
 * Loads one kind of data from the SDK server. A successful request stores its data in mData and
 * then reports success to the callback; a failure reports the error message.
 */
public abstract class HHDataController<T> {
    protected final Context mContext;
    public T mData;
    protected ResultCallback mNetListener;

    public HHDataController(Context context) {
        mContext = context;
    }

    protected void request(BaseRequestConfig config, ResultCallback listener) {
        // The listener is read when the reply arrives, not captured here, so if request() is
        // called again before the first reply, both replies go to the newer listener.
        mNetListener = listener;
        Response.Listener<T> success = new Response.Listener<T>() {
            @Override
            public void onResponse(T response) {
                // mData is set before the callback runs, so the callback can already read the new
                // data.
                mData = response;
                if (mNetListener != null) {
                    mNetListener.onResult(true, null);
                }
            }
        };
        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                if (mNetListener != null) {
                    mNetListener.onResult(false, NetErrorUtils.getErrorMessage(mContext, e));
                }
            }
        };
        // A null listener is allowed: the request still runs and mData is still filled.
        RequestQueueHolder.getRequestQueue(mContext).add(new HHGsonRequest<T>(config, success, error));
    }
}
