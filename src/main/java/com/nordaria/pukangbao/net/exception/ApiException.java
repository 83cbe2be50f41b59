package com.nordaria.pukangbao.net.exception;

/**
 * A response whose errorCode is not 0. It keeps the code, the message and the raw response body.
 */
public class ApiException extends RuntimeException {
    private final int errorCode;
    private final String errorMessage;
    private final String response;

    public ApiException(int errorCode, String errorMessage, String response) {
        super(errorMessage);
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.response = response;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getResponse() {
        return response;
    }
}
