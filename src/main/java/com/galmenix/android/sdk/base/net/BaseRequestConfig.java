/*
 * Describes one HTTP request for the SDK network layer: subclasses supply the path and the
 * response type, and may override hooks for the host, method, encryption, signing and session.
 * getFullUrl joins the base URL and path with a query built from urlParams. That map gains
 * app_version and, when needsSession is true, the uuid and token from UserSession. It is signed
 * through HttpHelper unless needSignature is false, then passed through appendParams before
 * encoding. HHGsonRequest reads the URL, body, headers and response type from this object.
 */
package com.galmenix.android.sdk.base.net;

import android.text.TextUtils;
import android.util.Log;

import com.galmenix.android.sdk.base.net.url.UrlConverter;
import com.galmenix.android.sdk.base.utils.ParamEncoder;
import com.galmenix.android.sdk.config.SdkConfig;

import java.lang.reflect.Type;
import java.net.URL;
import java.util.HashMap;

/**
 * 请求配置
 */

public abstract class BaseRequestConfig {
    protected HashMap<String, Object> urlParams;
    protected HashMap<String, Object> bodyParams;
    /**
     * When set, HHGsonRequest sends these bytes as the body instead of serializing bodyParams.
     */
    public byte[] rawBody;

    public BaseRequestConfig(HashMap<String, Object> urlParams, HashMap<String, Object> bodyParams) {
        this.bodyParams = bodyParams;
        this.urlParams = urlParams;
    }

    protected boolean isEncryptUrl() {
        return true;
    }

    /**
     * Writes into urlParams itself, creating it when it is null, so each call changes the caller's
     * map. The uuid is added only when it is positive, and the token only when it is non-empty.
     */
    private HashMap<String, Object> buildCommonParams() {
        if (urlParams == null) {
            urlParams = new HashMap<>();
        }
        urlParams.put("app_version", TextUtils.isEmpty(getAppVersion()) ? "2.6.0" : getAppVersion());
        HashMap<String, Object> map = urlParams;
        if (needsSession()) {
            long uid = UserSession.getUuid();
            if (uid > 0) {
                map.put("uuid", uid);
            }
            String token = UserSession.getUserToken();
            if (!TextUtils.isEmpty(token)) {
                map.put("userToken", token);
            }
        }
        return map;
    }

    /**
     * The value goes to Volley's Request constructor, where 1 is the POST method constant.
     */
    public int getMethod() {
        return 1;
    }

    protected String getAppVersion() {
        return SdkConfig.getAppVersion();
    }

    protected HashMap<String, Object> appendParams(HashMap<String, Object> params) {
        return params;
    }

    public boolean isEncrypted() {
        return true;
    }

    public String getHostOverride() {
        return null;
    }

    public abstract Type getResponseType();

    public abstract String getPath();

    /**
     * Whether the query goes out signed by HttpHelper.
     */
    protected boolean needSignature() {
        return true;
    }

    private HashMap<String, Object> buildSignedParams() {
        HashMap<String, Object> urlParams = buildCommonParams();
        return needSignature() ? HttpHelper.buildParams(urlParams) : urlParams;
    }

    private String buildUrlQuery() {
        HashMap<String, Object> params = buildSignedParams();
        // The return value is ignored, so an override must change the passed map in place to
        // affect the query.
        appendParams(params);

        return ParamEncoder.encode(params, true);
    }

    /**
     * Host part of the base URL, used by HHGsonRequest for the Host header; returns null when the
     * URL cannot be parsed.
     */
    String getHost2() {
        try {
            String baseUrl = getBaseUrl();
            URL url = new URL(baseUrl);
            return url.getHost();
        } catch (Exception e) {
            Log.e("HH", e.getMessage());
        }
        return null;
    }

    public String getFullUrl() {
        String prefix = getBaseUrl() + getPath();
        String query = buildUrlQuery();
        String url;
        // A path that already has a query is extended with '&', e.g. "/a?x=1" becomes "/a?x=1&"
        // followed by the encoded parameters.
        if (prefix.contains("?")) {
            url = prefix + "&" + query;
        } else {
            url = prefix + "?" + query;
        }
        if (isEncryptUrl()) {
            url = UrlConverter.convert(url);
        }
        return url;
    }

    public boolean needsSession() {
        return true;
    }

    public boolean isLogEnabled() {
        return SdkConfig.logEnabled;
    }

    private String getBaseUrl() {
        // A null or empty override falls back to HttpHelper's default base URL; otherwise the
        // override goes through HttpHelper.onServer.
        return TextUtils.isEmpty(getHostOverride()) ? HttpHelper.getDefaultBaseUrl() : HttpHelper.onServer(getHostOverride());
    }
}
