package com.igexin.sdk.message;

/** Stand-in (Getui push SDK): a pass-through message, its bytes in the payload. */
public class GTTransmitMessage {
    private byte[] payload;

    public byte[] getPayload() {
        return payload;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }
}
