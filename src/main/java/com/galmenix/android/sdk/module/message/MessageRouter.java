/*
 * Routes parsed messages to up to two handlers held by a lazily created process-wide singleton.
 * dispatch sends each message to the overlay handler first and then to the main handler. When no
 * main handler is set, a "waitUserInfo" message is kept as the one pending message and replayed
 * once setMainHandler receives a non-null handler. Only the latest such message survives, because
 * each new one overwrites the field.
 */
package com.galmenix.android.sdk.module.message;

import android.text.TextUtils;

public class MessageRouter {

    private static MessageRouter instance;

    public static MessageRouter getInstance() {
        // Locking on the class makes concurrent first calls create a single instance.
        synchronized (MessageRouter.class) {
            if (null == instance) {
                instance = new MessageRouter();
            }
            return instance;
        }
    }

    private MessageRouter() {}

    private MessageHandler mainHandler;
    private MessageHandler overlayHandler;

    private PendingMessage pendingMessage;

    private static class PendingMessage {

        Body body;
        String json;

        PendingMessage(Body body, String json) {
            this.body = body;
            this.json = json;
        }
    }

    // Keeps a "waitUserInfo" message until a main handler is set
    private void cachePendingMessage(Body b, String json) {
        if (b != null && TextUtils.equals(b.command, "waitUserInfo")) {
            pendingMessage = new PendingMessage(b, json);
        }
    }

    public void setOverlayHandler(MessageHandler handler) {
        this.overlayHandler = handler;
    }

    public void addObserver(MessageObserver observer) {

    }

    public void setMainHandler(MessageHandler handler) {
        this.mainHandler = handler;
        if (pendingMessage != null && handler != null) {
            // The replay runs synchronously, after mainHandler is assigned, so any dispatch made
            // from inside the handler already reaches it.
            handler.handle(pendingMessage.body, pendingMessage.json);
            pendingMessage = null;
        }
    }

    public void clearMainHandler() {
        this.mainHandler = null;
    }

    public void clearOverlayHandler() {
        this.overlayHandler = null;
    }


    public void dispatch(Body b, String json) {
        // The overlay handler sees every message, even when the main handler is absent and the
        // message gets cached.
        if (overlayHandler != null) {
            overlayHandler.handle(b, json);
        }

        if (mainHandler != null) {
            mainHandler.handle(b, json);
        } else {
            cachePendingMessage(b, json);
        }
    }
}
