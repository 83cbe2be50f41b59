package com.nordaria.pukangbao.model;

/**
 * The envelope of the newer endpoints: the payload comes under "data".
 */
public class ResponseData<T> extends ErrorResponse {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
