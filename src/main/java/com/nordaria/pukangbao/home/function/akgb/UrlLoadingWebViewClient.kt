/*
 * Keeps every link navigation inside the WebView by loading it there and consuming the event.
 */
package com.nordaria.pukangbao.home.function.akgb

import android.webkit.WebView
import android.webkit.WebViewClient

class UrlLoadingWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url)
        return true
    }
}
