/*
 * Callback that receives either the typed result or an error message.
 */
package com.sdk.xmwebviewsdk.interf;

/**
 * 请求结果回调
 */
public interface HttpResponseCallBack<T> {
    void onSuccess(T t);

    void onFailUre(String error);
}
