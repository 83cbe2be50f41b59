/*
 * Sends call signalling to a peer over two channels. cancelInvite, inviteUser, rejectInvite,
 * sendBusy and sendCustomMessage serialize a Body carrying the current user's uuid to UTF-8 JSON.
 * They send it as a Tencent IM C2C custom message addressed to the peer uuid as a string. sendCall
 * and the other HTTP senders post the Body through NetworkRequester, with toUuid, fromUuid and
 * sdkProductId as parameters. sendBusy and the HTTP senders read peerId and peerUuid from fields,
 * so withPeerId and withPeerUuid must be called first.
 */
package com.galmenix.android.sdk.tim;

import android.content.Context;

import util.log.core.Logger;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.model.HHEmptyModel;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.NetErrorUtils;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.base.net.request.NetworkRequester;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galmenix.android.sdk.base.user.HHUser;
import com.galmenix.android.sdk.base.user.UserInfoHelper;
import com.galmenix.android.sdk.base.utils.MapUtils;
import com.galmenix.android.sdk.config.SdkSettings;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 用Tim-sdk 发送命令
 */

public class Signalling {

    private Context context;

    /**
     * Used as the Body param by sendBusy and the HTTP senders; it is null until withPeerId is
     * called.
     */
    private String peerId;

    /**
     * Target of sendBusy and the toUuid of HTTP requests; it stays 0 until withPeerUuid is called.
     */
    private long peerUuid;

    public Signalling(Context context) {
        this.context = context;
    }

    /**
     * Reads user.uuid directly. With no stored user, the resulting exception surfaces in the
     * caller's catch block and the message is not sent.
     */
    private byte[] encodeBody(String command, String param) {
        Body body = new Body(command, param);
        HHUser user = UserInfoHelper.getUser(context);
        body.uuid = user.uuid;
        Gson gson = new Gson();
        String json = gson.toJson(body);
        return json.getBytes(TimCharsets.UTF8_CHARSET);
    }

    private HashMap<String, Object> commonParams() {
        HHUser user = UserInfoHelper.getUser(context);
        // With no stored user, the sender is reported as uuid 0 instead of failing.
        long uid = user != null ? user.uuid : 0;
        return MapUtils.of("toUuid", peerUuid,
                "fromUuid", uid,
                "sdkProductId", SdkSettings.getSdkProductId());
    }

    /**
     * Unlike encodeBody, this tolerates a missing user and leaves body.uuid at its default.
     */
    private Body createBody(String command, String partnerId) {
        Body body = new Body(command, partnerId);
        HHUser hhUser = UserInfoHelper.getUser(context);
        if (hhUser != null) {
            body.uuid = hhUser.uuid;
        }
        return body;
    }

    /**
     * The reason travels as the Body param under the cancel_invite command. callback receives the
     * IM send result, but an exception thrown while building or sending is only logged and
     * callback is not called.
     */
    public void cancelInvite(long peerUuid, String reason, V2TIMValueCallback<V2TIMMessage> callback) {
        try {
            byte[] data = encodeBody("cancel_invite", reason);
            V2TIMManager.getInstance().sendC2CCustomMessage(data, String.valueOf(peerUuid), callback);
        } catch (Exception e) {
            Logger.log("cancelUser error:" + e.getMessage());
        }
    }

    /**
     * jsonStr is carried verbatim as the param of a call_invite Body, the command
     * NewMessageReceiver hands to InviteDispatcher on the receiving side.
     */
    public void inviteUser(long peerUuid, String jsonStr, V2TIMValueCallback<V2TIMMessage> callback) {
        try {
            byte[] data = encodeBody("call_invite", jsonStr);
            V2TIMManager.getInstance().sendC2CCustomMessage(data, String.valueOf(peerUuid), callback);
        } catch (Exception e) {
            Logger.log("inviteUser error:" + e.getMessage());
        }
    }

    public void rejectInvite(long peerUuid, String partnerId, V2TIMValueCallback<V2TIMMessage> callback) {
        try {
            byte[] data = encodeBody("reject_invite", partnerId);
            V2TIMManager.getInstance().sendC2CCustomMessage(data, String.valueOf(peerUuid), callback);
        } catch (Exception e) {
            Logger.log("inviteUser error:" + e.getMessage());
        }
    }

    /**
     * Uses the peerId and peerUuid fields, so the busy reply goes to whichever peer the last
     * with-calls set.
     */
    public void sendBusy() {
        try {
            byte[] data = encodeBody("busy", peerId);
            V2TIMManager.getInstance().sendC2CCustomMessage(data, String.valueOf(peerUuid), new V2TIMValueCallback<V2TIMMessage>() {
                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    Logger.log("Signalling busy send success");
                }

                @Override
                public void onError(int i, String s) {
                    Logger.log("Signalling busy send error");
                }
            });
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    /**
     * Any exception thrown before the request is queued is wrapped in a VolleyError and passed to
     * error. The caller therefore hears of local failures through error as well as network ones.
     */
    public void sendCall(Response.Listener<HHEmptyModel> success, Response.ErrorListener error) {
        try {
            SendMessageHttp sendMessageHttp = new SendMessageHttp(commonParams(), createBody("call_wmp", peerId));
            NetworkRequester.request(context, sendMessageHttp, success, error);
        } catch (Exception e) {
            Logger.log(e.getMessage());
            if (error != null) {
                VolleyError volleyError = new VolleyError(e);
                error.onErrorResponse(volleyError);
            }
        }
    }

    public void sendSwitchToCamera() {
        try {
            SendMessageHttp sendMessageHttp = new SendMessageHttp(commonParams(), createBody("SWITCH_TO_CAMERA_wmp", peerId));
            NetworkRequester.request(context, sendMessageHttp, new Response.Listener<HHEmptyModel>() {
                @Override
                public void onResponse(HHEmptyModel response) {
                    Logger.log("Signalling sendCameraPhoto send success");
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    Logger.log("Signalling sendCameraPhoto send error:" + NetErrorUtils.getErrorMessage(context, volleyError));
                }
            });
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    public void sendCallCancel() {
        try {
            SendMessageHttp sendMessageHttp = new SendMessageHttp(commonParams(), createBody("call_cancel_wmp", peerId));
            NetworkRequester.request(context, sendMessageHttp, new Response.Listener<HHEmptyModel>() {
                @Override
                public void onResponse(HHEmptyModel response) {
                    Logger.log("Signalling cancel send success");
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    Logger.log("Signalling cancel send error:" + NetErrorUtils.getErrorMessage(context, volleyError));
                }
            });
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    /**
     * command is sent exactly as given, unlike the other HTTP senders, whose command names are
     * fixed.
     */
    public void sendOpenCameraCommand(String command) {
        try {
            SendMessageHttp sendMessageHttp = new SendMessageHttp(commonParams(), createBody(command, peerId));
            NetworkRequester.request(context, sendMessageHttp, new Response.Listener<HHEmptyModel>() {
                @Override
                public void onResponse(HHEmptyModel response) {
                    Logger.log("Signalling sendOpenCameraCommand send success");
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    Logger.log("Signalling sendOpenCameraCommand send error:" + NetErrorUtils.getErrorMessage(context, volleyError));
                }
            });
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    public void sendRefuse() {
        try {
            SendMessageHttp sendMessageHttp = new SendMessageHttp(commonParams(), createBody("REJECT_wmp", peerId));
            NetworkRequester.request(context, sendMessageHttp, new Response.Listener<HHEmptyModel>() {
                @Override
                public void onResponse(HHEmptyModel response) {
                    Logger.log("Signalling sendRefuse send success");
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    Logger.log("Signalling sendRefuse send error:" + NetErrorUtils.getErrorMessage(context, volleyError));
                }
            });
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
    }

    /**
     * Returns this so the peer fields can be chained before a send, e.g. new
     * Signalling(ctx).withPeerId(id).withPeerUuid(uid).sendCall(ok, err).
     */
    public Signalling withPeerId(String peerId) {
        this.peerId = peerId;
        return this;
    }

    public Signalling withPeerUuid(long uuid) {
        this.peerUuid = uuid;
        return this;
    }

    /**
     * 发送在线消息
     */
    public void sendCustomMessage(long peerUuid, String content, String cmd, V2TIMValueCallback<V2TIMMessage> callback) {
        // Works like the invite methods but with a caller-chosen command; content becomes the Body
        // param.
        try {
            byte[] data = encodeBody(cmd, content);
            V2TIMManager.getInstance().sendC2CCustomMessage(data, String.valueOf(peerUuid), callback);
        } catch (Exception e) {
            Logger.log("cancelUser error:" + e.getMessage());
        }
    }

    /**
     * Request config whose body is the Body JSON in UTF-8, assigned to rawBody after the base
     * constructor receives the query parameters. If serialization throws, rawBody is not assigned
     * and the error is only logged.
     */
    static class SendMessageHttp extends BaseRequestConfig {

        SendMessageHttp(HashMap<String, Object> params, Body body) {
            super(params, null);
            try {
                Gson gson = new Gson();
                String obj = gson.toJson(body);
                this.rawBody = obj.getBytes(TimCharsets.UTF8_CHARSET);
                Logger.log("send json:" + obj);
            } catch (Exception e) {
                Logger.log(e.getMessage());
            }
        }

        @Override
        public String getPath() {
            return "/miniprogram/sendNetMsgByWx";
        }

        @Override
        public Type getResponseType() {
            // The anonymous TypeToken subclass captures the generic HHModel<HHEmptyModel> type,
            // which a plain class literal would erase.
            return new TypeToken<HHModel<HHEmptyModel>>() {
            }.getType();
        }
    }
}
