/*
 * Process-wide holder that forwards response JSON and HTTP status codes to one ICheckCode handler
 * registered through init. Until init runs, or after init(null), both forwarding calls silently do
 * nothing.
 */
package com.nordaria.pukangbao.net.core;

import com.nordaria.pukangbao.net.listener.ICheckCode;

import org.json.JSONObject;

public class CheckCodeDelegate {

    public ICheckCode checkCode;

    public static CheckCodeDelegate instance;

    private CheckCodeDelegate() {
    }

    public static synchronized CheckCodeDelegate get() {
        if (instance == null) {
            instance = new CheckCodeDelegate();
        }
        return instance;
    }

    public void init(ICheckCode checkCode) {
        this.checkCode = checkCode;
    }

    public void checkCode(JSONObject json) {
        if (checkCode != null) {
            checkCode.checkCode(json);
        }
    }

    public void checkHttpCode(int httpCode, String message) {
        if (checkCode != null) {
            checkCode.checkHttpCode(httpCode, message);
        }
    }
}
