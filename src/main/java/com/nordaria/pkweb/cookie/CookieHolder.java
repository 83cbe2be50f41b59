package com.nordaria.pkweb.cookie;

import android.webkit.CookieManager;

/**
 * WebView cookies: accepted, and written to the persistent store before a page is loaded.
 */
public class CookieHolder {

    public static void syncCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.flush();
    }
}
