/*
 * Turns Volley errors into user-facing strings from SdkStrings and into numeric codes.
 * getErrorMessage tests types in a fixed order: parse, timeout, server or auth failure, network or
 * no connection, then any other VolleyError. Anything else, including null, gets a generic
 * exception text.
 */
package com.galmenix.android.sdk.base.net;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.galmenix.android.sdk.config.SdkStrings;

/**
 * 错误信息生成
 */

public class NetErrorUtils {

    public static String getErrorMessage(Context context,Object error) {
        if(error instanceof ParseError) {
            return context.getString(SdkStrings.hh_sdk_net_json_error);
        }else if(error instanceof TimeoutError) {
            return context.getString(SdkStrings.hh_sdk_net_time_out);
        }else if(isServerError(error)) {
            // e.g. a ServerError whose response has HTTP status 500 yields the generic exception
            // text followed by "：500".
            return buildErrorDetail(context,error);
        }else if(isNetworkError(error)) {
            return context.getString(SdkStrings.hh_sdk_net_error);
        }else if(error instanceof VolleyError) {
            // Returns the error's own message unchanged, which can be null.
            return ((VolleyError)error).getMessage();
        }
        return context.getString(SdkStrings.hh_sdk_net_exception);
    }

    /**
     * Errors without a server status, including null, yield -3.
     */
    public static int getErrorCode(Object error) {
        if(error instanceof ServerStatusError) {
            return ((ServerStatusError) error).getCode();
        }
        return -3;
    }

    private static String buildErrorDetail(Context context,Object error) {
        String msg = context.getString(SdkStrings.hh_sdk_net_exception);
        // Without a network response, only the generic text is returned.
        if(error instanceof VolleyError) {
            NetworkResponse response = ((VolleyError)error).networkResponse;
            if(null != response) {
                msg += "："+response.statusCode;
            }
        }
        return msg;
    }

    private static boolean isServerError(Object error) {
        // AuthFailureError counts as a server error here, so the message shows the HTTP status
        // rather than the network text.
        return error instanceof ServerError || error instanceof AuthFailureError;
    }

    private static boolean isNetworkError(Object error) {
        return error instanceof NetworkError
                || error instanceof NoConnectionError;
    }
}
