/*
 * Static entry points for setting up the network layer at startup: each call hands its argument to
 * a shared holder (lifecycle callbacks, the base URL field, the code checker or the HTTP client
 * option) and does no work of its own.
 */
package com.nordaria.pukangbao.net;

import android.app.Application;

import com.nordaria.pukangbao.net.core.CheckCodeDelegate;
import com.nordaria.pukangbao.net.core.OkHttpClientImpl;
import com.nordaria.pukangbao.net.listener.ICheckCode;

public class NetClient {
    public static void registerActivityLifecycleCallbacks(Application app) {
        app.registerActivityLifecycleCallbacks(RequestLifecycle.get());
    }

    /**
     * 请设置接口的域名地址
     */
    public static void domain(String domain) {
        RuntimeHelper.BASE_URL = domain;
    }

    public static void setCheckCode(ICheckCode checkCode) {
        CheckCodeDelegate.get().init(checkCode);
    }

    /**
     * 请设置请求的参数
     */
    public static void setHttpClientOption(PKHttpClientOption clientOption) {
        OkHttpClientImpl.get().init(clientOption);
    }
}
