/*
 * Maps server results to app reactions: a nonzero errorCode in a JSON reply becomes an
 * ApiException, and HTTP 401 or 418 each send a local broadcast within the app process, while
 * every other HTTP code is ignored.
 */
package com.nordaria.pukangbao.net;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.nordaria.pukangbao.net.exception.ApiException;
import com.nordaria.pukangbao.net.listener.ICheckCode;
import com.nordaria.utils.CoreUtil;

import org.json.JSONObject;

public class GlobalCheckCode implements ICheckCode {
    public static void checkApiCode(JSONObject json) {
        // A reply without errorCode counts as 0 and passes; a reply of {"errorCode":5} with no
        // errorMessage throws with an empty message and the full JSON text.
        int errorCode = json.optInt("errorCode", 0);
        if (errorCode != 0) {
            String msg = json.optString("errorMessage", "");
            throw new ApiException(errorCode, msg, json.toString());
        }
    }

    private static void sendBroadcast(String action){
        Intent intent = new Intent(action);
        LocalBroadcastManager.getInstance(CoreUtil.getApp()).sendBroadcast(intent);
    }

    @Override
    public void checkCode(JSONObject json) {
        checkApiCode(json);
    }

    @Override
    public void checkHttpCode(int code, String message) {
        switch (code) {
            case 401:
                sendBroadcast("com.nordaria.pukangbao.broadcast_login_timeout");
                break;
            case 418:
                sendBroadcast("com.nordaria.pukangbao.broadcast_update_timeout");
                break;
            default:
        }
    }
}
