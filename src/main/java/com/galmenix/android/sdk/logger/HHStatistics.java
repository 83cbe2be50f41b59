/*
 * Sends statistics events. log optionally tags the caller's map with extraInfo, then issues a GET
 * through NetworkRequester using LogConfig, which asks for no signature and no session. LogConfig
 * picks its host from NetEnvironmental: a test host when isTest() is true, and a separate log host
 * otherwise. Any exception is caught and only its message is logged, so reporting never interrupts
 * the caller.
 */
package com.galmenix.android.sdk.logger;

import android.content.Context;
import android.text.TextUtils;

import util.log.core.Logger;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.model.HHEmptyModel;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.base.net.request.NetworkRequester;
import com.galmenix.android.sdk.config.NetEnvironmental;

import java.lang.reflect.Type;
import java.util.HashMap;

public class HHStatistics {

    /**
     * Global tag added under the ext key of every logged map while it is non-empty; null or empty
     * turns tagging off.
     */
    public static String extraInfo = null;

    public static void log(Context context, HashMap<String, Object> logInfo) {
        try {
            // This writes into the caller's own map, so a reused map keeps the ext entry. A null
            // map skips tagging but is still sent.
            if (logInfo != null && !TextUtils.isEmpty(extraInfo)) {
                logInfo.put("ext", extraInfo);
            }
            NetworkRequester.request(context, new LogConfig(logInfo), null, null);
        } catch (Exception exception) {
            Logger.log(exception.getMessage());
        }
    }

    private static class LogConfig extends BaseRequestConfig {

        @Override
        protected boolean needSignature() {
            return false;
        }

        @Override
        public Type getResponseType() {
            return new TypeToken<HHModel<HHEmptyModel>>() {
            }.getType();
        }

        @Override
        public String getHostOverride() {
            if (NetEnvironmental.isTest()) {
                return "https://test.medsdk.example/familyapp";
            }
            return "https://stat-log.medsdk.example/common-log/logo.png";
        }

        @Override
        public boolean needsSession() {
            return false;
        }

        LogConfig(HashMap<String, Object> params) {
            super(params, null);
        }

        @Override
        public int getMethod() {
            return com.android.volley.Request.Method.GET;
        }

        @Override
        public String getPath() {
            return "";
        }
    }
}
