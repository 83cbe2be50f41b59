package com.galmenix.android.sdk.base.net;

import com.android.volley.VolleyError;

/**
 * A reply whose HHModel status is not 200; code is that status.
 */
public class ServerStatusError extends VolleyError {
    private final int code;

    public ServerStatusError(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
