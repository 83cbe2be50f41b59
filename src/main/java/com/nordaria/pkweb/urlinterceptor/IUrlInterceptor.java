package com.nordaria.pkweb.urlinterceptor;

import android.webkit.WebView;

/**
 * URL 拦截器: BaseWebView asks its interceptors, in the order they were added, before a URL is
 * loaded. Returning true means the URL is consumed and the WebView does not load it.
 */
public interface IUrlInterceptor {
    boolean doInterceptor(WebView webView, String url);
}
