/*
 * Syncs the SDK clock with the server. One request to the time path returns the server time. If
 * that time differs from the local clock by at least fifty minutes, the difference is stored as
 * the SDK time offset. No error listener is passed, so a failed request leaves the offset
 * untouched.
 */
package com.galmenix.android.sdk.module.system;

import android.content.Context;

import util.log.core.Logger;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.model.HHModel;
import com.android.volley.Response;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.base.net.request.NetworkRequester;
import com.galmenix.android.sdk.config.SdkConfig;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * 初始化同步时间
 */

public final class HHInitTime {

    /**
     * Asks the server for its time and keeps the difference to the local clock as the SDK's time
     * offset.
     */
    public static void init(Context context) {
        NetworkRequester.request(context, new ServerTimeConfig(), new Response.Listener<HHTimeModel>() {
            @Override
            public void onResponse(HHTimeModel baseModel) {
                if (baseModel == null) return;
                try {
                    // Positive when the server is ahead. For example, a server 3,600,000 ms ahead
                    // gives diff 3,600,000, which passes the 3,000,000 ms threshold, while a
                    // ten-minute gap leaves the offset unchanged.
                    long diff = baseModel.time - System.currentTimeMillis();
                    Logger.log("diff time ----->" + diff);
                    if (Math.abs(diff) >= 50 * 60 * 1000) SdkConfig.setTimeOffset(diff);
                } catch (Exception e) {
                    Logger.log("update time success");
                }
            }
        }, null);
    }

    static class ServerTimeConfig extends BaseRequestConfig {

        protected ServerTimeConfig() {
            // No arguments are sent; the request needs only the path.
            super(null, null);
        }

        @Override
        public String getPath() {
            return "/system/time";
        }

        @Override
        public Type getResponseType() {
            // The reply is declared as an HHModel wrapping the time model, while the listener
            // receives the inner HHTimeModel.
            return new TypeToken<HHModel<HHTimeModel>>() {
            }.getType();
        }
    }

    static class HHTimeModel implements Serializable {
        public long time;

        private HHTimeModel() {}
    }
}
