/*
 * Decodes incoming IM custom-message bytes as UTF-8 JSON into a Body and routes it by command.
 * call and call_invite go to their dedicated handlers. Any other command goes to the registered
 * MessageListener, or, if none is set, to MessageRouter, with a statistics event recording that no
 * listener was present. The singleton keeps the context from its first getInstance call.
 */
package com.galmenix.android.sdk.tim;

import android.content.Context;
import android.text.TextUtils;

import util.log.core.Logger;

import com.google.gson.Gson;
import com.galmenix.android.sdk.base.utils.MapUtils;
import com.galmenix.android.sdk.logger.StatisticsLogger;
import com.galmenix.android.sdk.module.message.MessageRouter;
import com.galmenix.android.sdk.video.incoming.IncomingCallHandler;
import com.galmenix.android.sdk.video.multi.viewModel.InviteDispatcher;

/**
 * 用Tim-sdk 接收命令
 */

public class NewMessageReceiver {
    private Context context;
    private MessageListener listener;
    private static NewMessageReceiver instance;

    private NewMessageReceiver(Context context) {
        this.context = context;
    }

    public static NewMessageReceiver getInstance(Context context) {
        synchronized (NewMessageReceiver.class) {
            if(instance == null) {
                Logger.log("NewMessage create instance");
                instance = new NewMessageReceiver(context);
            }
            return instance;
        }
    }

    void init() {
        Logger.log("NewMessage init");
    }

    void onMessage(byte[] bytes) {
        parseMessage(bytes);
    }

    private void parseMessage(byte[] data) {
        try {
            String str = new String(data, TimCharsets.UTF8_CHARSET);
            Gson gson = new Gson();
            Body body = gson.fromJson(str, Body.class);
            // Gson returns null for empty JSON text, so such payloads are logged with their byte
            // length and dropped.
            if (body == null) {
                Logger.log("get new parserCustomMessage  body = null json-->" + str + " elem.getData() size --->" + data.length);
                return;
            }
            Logger.log("new message command ---->" + body.command);
            if (TextUtils.equals(body.command, "call")) {
                IncomingCallHandler.handleIncoming(context, body);
            } else if (TextUtils.equals(body.command, "call_invite")) {
                InviteDispatcher.dispatch(context, body);
            } else if (listener != null) {
                Logger.log("call back message listener");
                listener.onMessage(body, str);
            } else {
                Logger.log("message listener is null");
                // Parses the same text again into the message module's Body type, which is the
                // type MessageRouter.dispatch takes.
                MessageRouter.getInstance().dispatch(new Gson().fromJson(str, com.galmenix.android.sdk.module.message.Body.class),str);
                // waitUserInfo is routed but not recorded in statistics; other non-empty commands
                // are logged with log set to listener_null.
                if (TextUtils.equals("waitUserInfo", body.command)) {
                    return;
                }
                if (!TextUtils.isEmpty(body.command)) {
                    StatisticsLogger.logEvent(context, MapUtils.of("action",
                            body.command, "log", "listener_null"));
                }
            }
        } catch (Exception e) {
            // Malformed JSON or a handler that throws ends up here, and the message is dropped
            // after logging.
            Logger.log(e.getMessage());
        }
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }

    public interface MessageListener{
        boolean onMessage(Body body, String origin);
    }

    /**
     * Removes the listener so later commands fall back to MessageRouter, and records the removal
     * as a statistics event.
     */
    public void clearListener() {
        try {
            listener = null;
            StatisticsLogger.logEvent(context, MapUtils.of("Action", "NewMessage clearListener"));
        } catch (Exception e) {
            Logger.log("NewMessage clearListener is Error:" + e.getMessage());
        }
    }
}
