/*
 * Stand-in for the Tencent IM SDK's message listener (see V2TIMManager): told of each message
 * received.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
