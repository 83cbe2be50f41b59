package com.nordaria.pkweb.core;

import android.webkit.WebView;

/**
 * 历史记录更新回调: called from WebViewClient.doUpdateVisitedHistory. Returning true stops the
 * callbacks registered after this one.
 */
public interface IDoHistoryBack {
    boolean doUpdateVisitedHistory(WebView view, String url, boolean isReload);
}
