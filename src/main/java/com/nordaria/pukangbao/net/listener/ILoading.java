/*
 * Contract for a loading dialog: show it with a message, then dismiss it.
 */
package com.nordaria.pukangbao.net.listener;

/**
 * 加载Dialog需要实现的接口
 */
public interface ILoading {

    void showLoading(String message);

    void dismissLoading();
}
