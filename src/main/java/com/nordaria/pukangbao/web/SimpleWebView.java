/*
 * WebView subclass whose every constructor passes the given context through getFixedContext before
 * calling the matching super constructor.
 */
package com.nordaria.pukangbao.web;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

public class SimpleWebView extends WebView {

    public SimpleWebView(Context context) {
        super(getFixedContext(context));
    }

    @SuppressWarnings("unused")
    public SimpleWebView(Context context, AttributeSet attrs) {
        super(getFixedContext(context), attrs);
    }

    @SuppressWarnings("unused")
    public SimpleWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(getFixedContext(context), attrs, defStyleAttr);
    }

    /**
     * TargetApi marks this constructor, since its super constructor exists only from Lollipop on.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @SuppressWarnings("unused")
    public SimpleWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(getFixedContext(context), attrs, defStyleAttr, defStyleRes);
    }

    @SuppressWarnings("unused")
    public SimpleWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(getFixedContext(context), attrs, defStyleAttr, privateBrowsing);
    }

    /**
     * 5.0-6.0之间webView使用新配置创建的context
     */
    public static Context getFixedContext(Context context) {
        // Only on API 21 and 22 is a configuration context built from a fresh Configuration
        // returned. On every other level the caller's context is returned unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return context.createConfigurationContext(new Configuration());
        }
        return context;
    }
}
