/*
 * Stand-in for the Tencent IM SDK's message manager (see V2TIMManager): keeps the message
 * listeners that V2TIMManager delivers received messages to.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMMessageManager {
    final List<V2TIMAdvancedMsgListener> listeners = new ArrayList<>();

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.add(listener);
    }

    /** Marks the C2C conversation with userID as read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        callback.onSuccess();
    }

    void deliver(V2TIMMessage message) {
        for (V2TIMAdvancedMsgListener listener : new ArrayList<>(listeners)) {
            listener.onRecvNewMessage(message);
        }
    }
}
