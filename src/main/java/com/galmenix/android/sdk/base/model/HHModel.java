package com.galmenix.android.sdk.base.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Envelope of every SDK response: status 200 carries data, any other status carries error_msg.
 */
public class HHModel<T> implements Serializable {
    public int status;
    public String error_msg;
    public T data;

    /**
     * Called on a failed status; a reply without a message gets one naming the status.
     */
    public void error() {
        if (TextUtils.isEmpty(error_msg)) {
            error_msg = "status " + status;
        }
    }
}
