package com.sdk.xmwebviewsdk.interf;

/**
 * XMWebView 事件回调
 */
public interface WebviewCallBack {
    /**
     * 页面通过 AndroidXM.webrtcEvent 传来的事件参数
     */
    void onWebrtcEvent(String params);

    /**
     * 加载出错；返回 true 表示已自行处理，不再显示网络错误视图
     */
    boolean onReceivedError(String url, int errorCode);
}
