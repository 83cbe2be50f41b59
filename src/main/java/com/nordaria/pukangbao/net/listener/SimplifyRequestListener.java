package com.nordaria.pukangbao.net.listener;

/**
 * 简化回调接口
 */
public interface SimplifyRequestListener<T> {
    /**
     * request success
     * @param info callback data
     */
    void onSuccess(T info);

    /**
     * request failed
     * @param e error
     */
    void onFailed(Throwable e);
}
