/*
 * Web chrome client that sends each file chooser request from a page to a FileWebChromeClient,
 * built with the same activity and ResultBackManager. Every other callback comes from
 * BaseWebChromeClient.
 */
package com.nordaria.pukangbao.web.base;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.nordaria.pkweb.core.BaseWebChromeClient;
import com.nordaria.pkweb.resultback.ResultBackManager;

/**
 * Chrome client of PkWebActivity: a page's file chooser is answered from the app's image picker.
 */
public class PKWebChromeClient extends BaseWebChromeClient {
    /**
     * Created once per client and kept for its whole life.
     */
    private final FileWebChromeClient fileChooser;

    public PKWebChromeClient(Activity activity, ResultBackManager resultBackManager) {
        super(activity);
        fileChooser = new FileWebChromeClient(activity, resultBackManager);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Whatever the delegate returns is passed back unchanged.
        return fileChooser.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }
}
