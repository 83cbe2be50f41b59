/*
 * Catches WebView URLs that contain the getName marker anywhere and hands the whole URL to the
 * system as an ACTION_VIEW intent, so another app opens it. doInterceptor returns true on a match
 * and false otherwise.
 */
package com.nordaria.pkweb.urlinterceptor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.nordaria.pkweb.util.LogUtil;

/**
 * 下载App  拦截器
 */
public class KadAppDownInterceptor implements IUrlInterceptor {

    private static final String TAG = "KadAppDownInterceptor";

    private Activity context;

    public KadAppDownInterceptor(Activity context) {
        this.context = context;
    }

    public void doDownload(String url) {
        try {
            Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(mIntent);
        } catch (Exception e) {
            LogUtil.e(TAG, "下载app: " + e);
        }
    }


    @Override
    public boolean doInterceptor(WebView webView, String url) {
        // contains rather than startsWith, so the marker may sit in the path or query, e.g. a URL
        // ending in ?kad_appdown=1 matches.
        if (!TextUtils.isEmpty(url) && url.contains(getName())) {
            doDownload(url);
            return true;
        }
        return false;
    }

    public String getName() {
        return "kad_appdown";
    }
}
