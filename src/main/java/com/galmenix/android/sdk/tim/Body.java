package com.galmenix.android.sdk.tim;

import java.io.Serializable;

/**
 * The JSON body of an IM signalling message: the command, its parameter (an order id, a partner id
 * or an invite's JSON) and the sender's uuid.
 */
public class Body implements Serializable {
    public String command;
    public String orderId;
    public long uuid;

    public Body(String command, String orderId) {
        this.command = command;
        this.orderId = orderId;
    }
}
