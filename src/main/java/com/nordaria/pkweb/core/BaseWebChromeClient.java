package com.nordaria.pkweb.core;

import android.app.Activity;
import android.webkit.WebChromeClient;

/**
 * WebChromeClient of the pages shown in a BaseWebView, bound to their host activity.
 */
public class BaseWebChromeClient extends WebChromeClient {

    protected Activity mActivity;

    public BaseWebChromeClient(Activity activity) {
        mActivity = activity;
    }
}
