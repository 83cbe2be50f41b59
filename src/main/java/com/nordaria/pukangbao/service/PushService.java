/*
 * Handles callbacks from the push SDK. It stores the client id and turns pass-through payloads
 * into either a local notification or an in-app event. A JSON payload that has a "push" key
 * becomes a notification through NotificationHelper, and UrlRouter builds its tap target from
 * type, value and data. Any other payload is parsed as a deal response and posted on RxBus. The
 * remaining callbacks only log.
 */
package com.nordaria.pukangbao.service;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.nordaria.permission.PermissionUtils;
import com.nordaria.pukangbao.router.UrlRouter;
import com.nordaria.pukangbao.base.comm.AppConfig;
import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.DealResponseInfo;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.pukangbao.R;

import org.json.JSONObject;

public class PushService extends GTIntentService {

    public PushService() {
    }


    @Override
    public void onReceiveServicePid(Context context, int pid) {
        PKLogUtil.d("GTIntentService", "onReceiveServicePid -> " + pid);
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // The id is kept both in AppConfig and in shared preferences under "clientId".
        AppConfig.setClientId(clientId);
        SpUtil.setParam(context, "clientId", clientId);// 使用SP保存cid
        PKLogUtil.d("GTIntentService", "getui PushService onReceiveClientId: " + clientId);

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        if (msg == null) {
            PKLogUtil.e("GTIntentService", "onReceiveMessageData-> message is null");
            return;
        }

        byte[] payload = msg.getPayload();

        if (payload == null || payload.length == 0) {
            PKLogUtil.e("GTIntentService", "onReceiveMessageData-> payload is null or is empty");
            return;
        }

        try {
            // Decoded with the platform default charset.
            String data = new String(payload);
            PKLogUtil.d("GTIntentService", "----接收到透传消息onReceiveMessageData----" + data);
            JSONObject jsonObject = new JSONObject(data);

            // Only the presence of the key matters; its value is never read.
            if (jsonObject.has("push")) {
                // With notifications disabled, the message is dropped rather than kept for later.
                if (!PermissionUtils.isNotificationEnable(context)) {
                    PKLogUtil.e("GTIntentService", "onReceiveMessageData-> 通知权限未开启，请开启通知权限");
                    return;
                }
                String rightTitle = jsonObject.optString("title");
                String rightMsg = jsonObject.optString("message");
                // A missing title falls back to the app name. optString returns an empty string
                // for a missing message, so the body may be empty.
                if (StringUtil.isNull(rightTitle)) {
                    rightTitle = context.getResources().getString(R.string.app_name);
                }
                String type = jsonObject.optString("type");
                Intent intent = null;
                // Without a type the intent stays null, and the notification then has no tap
                // action.
                if (StringUtil.isNotNull(type)) {
                    String value = jsonObject.optString("value");
                    JSONObject dataObject = jsonObject.optJSONObject("data");
                    // The "data" object is passed on as its JSON text, or as null when it is
                    // absent or is not an object.
                    intent = UrlRouter.buildIntent(context, type, rightTitle, value, (dataObject != null) ? dataObject.toString() : null);
                }
                NotificationHelper.getInstance(context).showNotification(context, rightTitle, rightMsg, intent);
            } else {//处理订单通知
                handleDealResponse(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the whole payload as DealResponseInfo. An error code of 1 posts an "inputPsw" action
     * carrying the raw JSON string. Any other code posts "pushDealResult" carrying the parsed
     * object.
     */
    private void handleDealResponse(String data) {
        Gson gson = new Gson();
        ErrorResponse dealResponseInfo = gson.fromJson(data, DealResponseInfo.class);
        if (1 == dealResponseInfo.getErrorCode()) {
            ActionBean actionBean = new ActionBean("inputPsw", data);
            RxBus.getDefault().post(actionBean);
        } else {
            ActionBean actionBean = new ActionBean("pushDealResult", dealResponseInfo);
            RxBus.getDefault().post(actionBean);
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        PKLogUtil.d("GTIntentService", "onReceiveOnlineState -> " + (online ? "online" : "offline"));
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        PKLogUtil.d("GTIntentService", "onReceiveCommandResult -> " + cmdMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        if (msg == null) {
            return;
        }
        PKLogUtil.d("GTIntentService", "onNotificationMessageArrived -> "
                + "appid = " + msg.getAppid()
                + "\ntaskid = " + msg.getTaskId()
                + "\nmessageid = " + msg.getMessageId()
                + "\npkg = " + msg.getPkgName()
                + "\ncid = " + msg.getClientId()
                + "\ntitle = " + msg.getTitle()
                + "\ncontent = " + msg.getContent());

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        if (msg == null) {
            return;
        }
        PKLogUtil.d("GTIntentService", "onNotificationMessageClicked -> "
                + "appid = " + msg.getAppid()
                + "\ntaskid = " + msg.getTaskId()
                + "\nmessageid = " + msg.getMessageId()
                + "\npkg = " + msg.getPkgName()
                + "\ncid = " + msg.getClientId()
                + "\ntitle = " + msg.getTitle()
                + "\ncontent = " + msg.getContent());
    }

}
