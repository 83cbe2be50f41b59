/*
 * Fire-and-forget GET of a parameter map to the log path. send wraps the map in NetLogConfig,
 * builds an HHGsonRequest with null for both trailing arguments, and queues it on the shared
 * request queue for the context, so no result comes back to the caller.
 */
package com.galmenix.android.sdk.log;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.model.HHEmptyModel;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.HHGsonRequest;
import com.galmenix.android.sdk.base.net.RequestQueueHolder;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;

import java.lang.reflect.Type;
import java.util.HashMap;

public class VideoNetLog {
    public static void send(Context context, HashMap<String, Object> map) {
        HHGsonRequest request = new HHGsonRequest<HHModel<HHEmptyModel>>(new NetLogConfig(map), null, null);
        RequestQueueHolder.getRequestQueue(context).add(request);
    }

    /**
     * Supplies the method, path and expected response type for send. The map becomes the request
     * parameters, with null as the second constructor argument.
     */
    static class NetLogConfig extends BaseRequestConfig {

        NetLogConfig(HashMap<String, Object> params) {
            super(params, null);
        }

        @Override
        public Type getResponseType() {
            return new TypeToken<HHModel<HHEmptyModel>>() {
            }.getType();
        }


        @Override
        public int getMethod() {
            return com.android.volley.Request.Method.GET;
        }

        @Override
        public String getPath() {
            return "/informationFlow/log";
        }
    }
}
