package com.nordaria.pukangbao.net.exception;

/**
 * A request that failed at the HTTP level: the status code (-1 when no response came) and message.
 */
public class PKHttpException extends RuntimeException {
    private final int code;

    public PKHttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
