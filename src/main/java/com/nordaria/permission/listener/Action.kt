package com.nordaria.permission.listener

/**
 * Permission result callback; data is nullable in both methods, so implementations must handle
 * null.
 */
interface Action<T> {

    /**
     * 成功的监听
     *
     * @param data 授权相关的Object
     */
    fun onSuccess(data: T?)

    /**
     * 失败的监听
     *
     * @param data 授权相关的Object
     */
    fun onDenied(data: T?)
}
