/*
 * Catches tel: URLs from a WebView and opens the system dialer with the number filled in, without
 * placing the call. doInterceptor passes the whole URL, scheme included, to doCall, which builds
 * an ACTION_DIAL intent.
 */
package com.nordaria.pkweb.urlinterceptor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.nordaria.pkweb.util.LogUtil;

/**
 * 直接点击打开默认 电话拨打界面
 */
public class TelephoneInterceptor implements IUrlInterceptor {
    private static final String TAG = "TelephoneInterceptor";
    private Activity context;

    public TelephoneInterceptor(Activity context) {
        this.context = context;
    }

    public void doCall(String phoneNo) {
        if (context == null) return;
        if (TextUtils.isEmpty(phoneNo)) return;
        LogUtil.d(TAG, "电话：" + phoneNo);
        try {
            // The URL is parsed as is, so tel:123 keeps its scheme, which ACTION_DIAL needs to
            // fill in the number.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneNo));//自动跳转到拨号界面
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // LogUtil.e with a throwable skips the entry when getMessage is null.
            LogUtil.e(TAG, e.getMessage(), e);
        }


    }

    @Override
    public boolean doInterceptor(WebView webView, String url) {
        // startsWith is case sensitive, so TEL: is not taken.
        if (!TextUtils.isEmpty(url) && url.startsWith(getName())) {
            doCall(url);
            return true;
        }
        return false;
    }

    public String getName() {
        return "tel:";
    }
}
