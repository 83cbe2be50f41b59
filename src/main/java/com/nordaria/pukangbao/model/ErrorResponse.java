package com.nordaria.pukangbao.model;

import java.io.Serializable;

/**
 * The envelope of every backend answer: errorCode 0 means success, anything else carries
 * errorMessage. Models returned whole by an endpoint extend it. Serializable, so that the
 * envelope travels with a subclass put in an intent or a bundle.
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

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
