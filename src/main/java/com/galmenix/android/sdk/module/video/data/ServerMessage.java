/*
 * Fire-and-forget sender that posts a raw JSON body to /miniprogram/sendNetMsgByWx, with signMap
 * as the request map. The success listener is empty and the error listener is null, so the caller
 * never sees the outcome.
 */
package com.galmenix.android.sdk.module.video.data;

import android.content.Context;

import util.log.core.Logger;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.model.HHEmptyModel;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.base.net.request.NetworkRequester;
import com.android.volley.Response;

import java.lang.reflect.Type;
import java.util.HashMap;

public class ServerMessage {
    public static void sendMessage(Context context, HashMap<String, Object> signMap, String json){
        NetworkRequester.request(context,
                new SendMessageHttp(signMap, json),
                new Response.Listener<HHEmptyModel>() {
                    @Override
                    public void onResponse(HHEmptyModel entity) {
                    }
                },
                null);
    }

    static class SendMessageHttp extends BaseRequestConfig {
        SendMessageHttp(HashMap<String, Object> signMap, String json){
            super(signMap, null);
            try{
                // The body is the UTF-8 bytes of json, and the JSON is logged only after encoding
                // succeeds. If json is null, the NullPointerException is caught and logged, and
                // rawBody is not assigned.
                rawBody = json.getBytes("UTF-8");
                Logger.log("send json:" + json);
            } catch (Exception ex) {
                Logger.log(ex.getMessage());
            }
        }
        @Override
        public Type getResponseType() {
            // Same wrapper type as the other configs: HHModel around HHEmptyModel.
            return new TypeToken<HHModel<HHEmptyModel>>() {}.getType();
        }
        @Override
        public String getPath() {
            return "/miniprogram/sendNetMsgByWx";
        }
    }
}
