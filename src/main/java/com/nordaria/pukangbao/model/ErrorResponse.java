package com.nordaria.pukangbao.model;

import java.io.Serializable;

/**
 * The envelope every response carries: errorCode 0 is success, any other code comes with
 * errorMessage. Response beans extend it.
 */
public class ErrorResponse implements Serializable {
    private int errorCode;
    private String errorMessage;

    public ErrorResponse() {
    }

    public ErrorResponse(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
