/*
 * Forwards the host screen's resume, pause and destroy to a BaseWebView; on destroy its history
 * and result observers are cleared before the view is released.
 */
package com.nordaria.pkweb.core;

import com.nordaria.pkweb.util.BridgeWebUtils;

/**
 * Follows the host page's lifecycle for a BaseWebView.
 */
public class WebLifeCycle {

    private final BaseWebView mWebView;

    WebLifeCycle(BaseWebView webView) {
        mWebView = webView;
    }

    public void onResume() {
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    public void onPause() {
        mWebView.onPause();
    }

    public void onDestroy() {
        mWebView.getHistoryBack().clear();
        mWebView.getResultBack().clear();
        BridgeWebUtils.clearWebView(mWebView);
    }
}
