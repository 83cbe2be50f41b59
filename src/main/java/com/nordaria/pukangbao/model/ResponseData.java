package com.nordaria.pukangbao.model;

/**
 * The envelope of the newer endpoints: errorCode/errorMessage plus the payload in data.
 */
public class ResponseData<T> extends ErrorResponse {
    public T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
