/*
 * Volley request that takes its method, URL, body, headers and response type from a
 * BaseRequestConfig and parses the reply with Gson into an HHModel. When the config marks the
 * traffic as encrypted, the reply is first decrypted through SecurityHelper. Only status 200
 * delivers model.data; any other status becomes a ServerStatusError, and 401 is also reported to
 * ErrorNotifier. Listeners and config are cleared after the first delivery or parse, so later
 * deliveries reach no listener.
 */
package com.galmenix.android.sdk.base.net;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galmenix.android.sdk.base.model.HHModel;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.galmenix.android.sdk.config.SdkConfig;
import util.log.core.Logger;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * Http请求
 */

public class HHGsonRequest<T> extends Request<T> {

    private Response.Listener<T> mListener;
    private Response.ErrorListener mErrorListener;
    private final Gson mGson;
    private BaseRequestConfig mConfig;

    public HHGsonRequest(BaseRequestConfig config, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        // getFullUrl runs here and again for logging, and each call rebuilds the query and writes
        // the common params into the config's urlParams again.
        super(config.getMethod(), config.getFullUrl(), null);
        mGson = new Gson();
        mListener = listener;
        mErrorListener = errorListener;
        mConfig = config;
        if (config.isLogEnabled()) {
            Logger.log("request url------->" + config.getFullUrl());
        }
        // 15-second timeout, no retries, backoff multiplier 1.
        setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0F));
    }

    private void release() {
        mErrorListener = null;
        mListener = null;
        mConfig = null;
    }

    @Override
    public void deliverError(VolleyError error) {
        if (SdkConfig.debug) {
            if (null != error) {
                Log.e("HH", "" + error.getMessage());
            }
        }
        if (mErrorListener != null) {
            mErrorListener.onErrorResponse(error);
            release();
        }
    }

    @Override
    protected void deliverResponse(T response) {
        if (mListener != null) {
            mListener.onResponse(response);
            release();
        }
    }

    @Override
    public byte[] getBody() {
        try {
            if (mConfig.rawBody != null) {
                return mConfig.rawBody;
            } else if (mConfig.bodyParams != null) {
                Gson gson = new Gson();
                String jsonStr = gson.toJson(mConfig.bodyParams);
                if (SdkConfig.debug && SdkConfig.logEnabled) {
                    Logger.log(jsonStr);
                }
                return jsonStr.getBytes("UTF-8");
            }
        } catch (Exception e) {
            Logger.log(e.toString());
        }
        return null;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public Map<String, String> getHeaders() {
        // The Host header is set only when URL encryption is on and the base URL yields a
        // non-empty host.
        Map<String, String> headers = HttpHelper.buildHeaders(mConfig.isEncrypted());
        String host2 = mConfig.getHost2();
        if (!TextUtils.isEmpty(host2) && mConfig.isEncryptUrl()) {
            headers.put("Host", host2);
        }
        return headers;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString = new String(response.data,
                    HttpHeaderParser.parseCharset(response.headers));
            if (mConfig.isEncrypted()) {
                // If decryption gives null or an empty string, the undecrypted text is parsed as
                // it is.
                String decrypt = SecurityHelper.getInstance().decryptString(jsonString);
                if (!TextUtils.isEmpty(decrypt)) {
                    jsonString = decrypt;
                }
            }
            if (mConfig.isLogEnabled() && SdkConfig.debug) {
                Logger.log(jsonString);
            }
            // getResponseType must describe an HHModel wrapper; Gson returns null for empty input,
            // which is handled just below.
            HHModel<T> model = mGson.fromJson(jsonString, mConfig.getResponseType());
            if (model == null) {
                return Response.error(new VolleyError("Json Parser error:model=null"));
            }
            // Only status 200 counts as success. Any other status becomes a ServerStatusError that
            // carries the status as its code.
            if (model.status == 200) {
                return Response.success(model.data, HttpHeaderParser.parseCacheHeaders(response));
            } else {
                model.error();
                if (mConfig.isLogEnabled()) {
                    Logger.log(model.error_msg);
                }
                // On 401 the listener receives the server message, but the delivered error carries
                // an empty message.
                if (StatusChecker.isUnauthorized(model.status)) {
                    ErrorNotifier.notifyError(model.status, model.error_msg);
                    return Response.error(new ServerStatusError("", model.status));
                }
                return Response.error(new ServerStatusError(model.error_msg, model.status));
            }
        } catch (UnsupportedEncodingException e) {
            Logger.log(e.toString());
            return Response.error(new VolleyError(e));
        } catch (JsonSyntaxException e) {
            Logger.log(e.toString());
            return Response.error(new ParseError(e));
        } catch (Exception e) {
            Logger.log(e.toString());
            return Response.error(new VolleyError(e));
        } finally {
            // Clearing mConfig here relies on Volley having already called getBody and getHeaders
            // before the response arrives.
            mConfig = null;
        }
    }
}
