package com.galmenix.android.sdk.module.call;

/**
 * Kind of doctor a call asks for; the code is what the server is sent. 0 stands for no type.
 */
public enum CallType {
    all(1);

    private final int code;

    CallType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
