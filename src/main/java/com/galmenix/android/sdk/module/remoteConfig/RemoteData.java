/*
 * Caches one RemoteConfig for the whole process in a static field, fetched from the server through
 * SdkServiceConfig. loadConfig and fetchConfig only go to the network while nothing is cached.
 * setConfig and clearConfig change the cache directly, and the getters read whatever is there,
 * which may be null.
 */
package com.galmenix.android.sdk.module.remoteConfig;

import android.content.Context;

import util.log.core.Logger;

import com.galmenix.android.sdk.base.net.request.NetworkRequester;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RemoteData {
    private static RemoteConfig config;

    public static void loadConfig(Context context) {
        try{
            if(config != null) return;
            NetworkRequester.request(context, new SdkServiceConfig(), new Response.Listener<RemoteConfig>() {
                @Override
                public void onResponse(RemoteConfig response) {
                   config = response;
                }
            }, new Response.ErrorListener() {

                // A failed request is ignored and config stays null, so a later call tries again.
                @Override
                public void onErrorResponse(VolleyError error) {
                }
            });
        }catch (Exception e) {
            Logger.log("loadRemoteData error:" + e.getMessage());
        }
    }

    public static RemoteConfig getConfig() {
        return config;
    }

    //移动端切换医生最快时间
    public static long getChangeDoctorIntervalMillis() {
        if(RemoteData.config != null) {
            // Seconds from the server become milliseconds, so 60 gives 60000; zero, a negative
            // value or no config falls back to 180 seconds, 180000.
            if(RemoteData.config.changeDoctorTime > 0) return RemoteData.config.changeDoctorTime * 1000;
        }
        return 180 * 1000;
    }

    public static void clearConfig() {
        config = null;
    }

    public static void fetchConfig(Context context, Response.Listener<RemoteConfig> listener,
                                   Response.ErrorListener errorListener) {
        if(config == null) {
            // The fetched result goes only to the listener and is not stored here unless the
            // caller passes it to setConfig.
            NetworkRequester.request(context, new SdkServiceConfig(), listener, errorListener);
        } else {
            if(listener != null) listener.onResponse(config);
        }
    }

    public static void setConfig(RemoteConfig config) {
        // Null is ignored, and clearConfig is the way to empty the cache.
        if(config != null) RemoteData.config = config;
    }
}
