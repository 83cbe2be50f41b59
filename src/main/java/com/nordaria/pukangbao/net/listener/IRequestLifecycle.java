/*
 * Callback that a request implements so that its pending work can be cancelled.
 */
package com.nordaria.pukangbao.net.listener;

/**
 * 生命周期
 */
public interface IRequestLifecycle {
    void onCancel();
}
