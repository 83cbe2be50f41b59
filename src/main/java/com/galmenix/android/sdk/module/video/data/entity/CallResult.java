package com.galmenix.android.sdk.module.video.data.entity;

/**
 * Reply of /order/updateOrderStatus; nothing in it is read.
 */
public class CallResult {
}
