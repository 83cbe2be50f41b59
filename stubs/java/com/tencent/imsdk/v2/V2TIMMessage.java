/*
 * Stand-in for the Tencent IM SDK's message (see V2TIMManager): a C2C custom message with its
 * sender and its time in seconds.
 */
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    private final String userID;
    private final V2TIMCustomElem customElem;
    private final long timestamp = System.currentTimeMillis() / 1000;

    V2TIMMessage(String userID, V2TIMCustomElem customElem) {
        this.userID = userID;
        this.customElem = customElem;
    }

    /** The other party of the C2C conversation: the sender of a received message. */
    public String getUserID() {
        return userID;
    }

    public int getElemType() {
        return V2TIM_ELEM_TYPE_CUSTOM;
    }

    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isRead() {
        return false;
    }
}
