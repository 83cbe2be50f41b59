package com.galmenix.android.sdk.base.net;

import android.text.TextUtils;

import com.galmenix.android.sdk.config.NetEnvironmental;
import com.galmenix.android.sdk.config.SdkConfig;

import java.net.URL;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Base URL, signed parameters and headers of the SDK requests.
 */
class HttpHelper {
    private static final String RELEASE_URL = "https://sdk.medsdk.example/familyapp";
    private static final String TEST_URL = "https://test.medsdk.example/familyapp";

    static String getDefaultBaseUrl() {
        return onServer(NetEnvironmental.isTest() ? TEST_URL : RELEASE_URL);
    }

    /**
     * The system property pk.server (e.g. http://127.0.0.1:8780/) replaces scheme, host and port
     * of url; its path stays. Without the property url is returned as it is.
     */
    static String onServer(String url) {
        String server = System.getProperty("pk.server");
        if (TextUtils.isEmpty(server)) {
            return url;
        }
        try {
            return server.replaceAll("/+$", "") + new URL(url).getPath();
        } catch (Exception e) {
            return url;
        }
    }

    /**
     * The given parameters plus product, version, device and time, signed with the MD5 of all of
     * them sorted by name.
     */
    static HashMap<String, Object> buildParams(HashMap<String, Object> params) {
        HashMap<String, Object> map = params == null ? new HashMap<>() : new HashMap<>(params);
        map.put("sdkProductId", SdkConfig.getSdkProductId());
        map.put("sdkVersion", SdkConfig.getSdkVersion());
        map.put("time", SdkConfig.currentTimeMillis());
        if (!TextUtils.isEmpty(SdkConfig.getImei())) {
            map.put("imei", SdkConfig.getImei());
        }
        if (!TextUtils.isEmpty(SdkConfig.getCoopId())) {
            map.put("coopId", SdkConfig.getCoopId());
        }
        StringBuilder plain = new StringBuilder();
        for (Map.Entry<String, Object> e : new TreeMap<>(map).entrySet()) {
            // Null values are left out of the query (ParamEncoder), so out of the signature too.
            if (e.getValue() != null) plain.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        map.put("sign", md5(plain.append(SdkConfig.getSdkProductId()).toString()));
        return map;
    }

    /**
     * encrypted tells the server whether to encrypt its reply.
     */
    static Map<String, String> buildHeaders(boolean encrypted) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("encrypt", encrypted ? "1" : "0");
        return headers;
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
