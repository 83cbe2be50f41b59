package com.galmenix.android.sdk.module.video.data.entity;

/**
 * Which video room to join: the room number taken from the order id, and the order.
 */
public class CallRtcParam {
    public final int roomId;
    public final String orderId;

    public CallRtcParam(int roomId, String orderId) {
        this.roomId = roomId;
        this.orderId = orderId;
    }
}
