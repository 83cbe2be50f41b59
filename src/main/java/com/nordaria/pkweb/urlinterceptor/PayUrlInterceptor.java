/*
 * Sends payment URLs from a WebView to external payment apps and tells the page when the user
 * comes back. doInterceptor tries the WeChat check first, then the Alipay check, and reports
 * whether either took the URL. Starting the WeChat app sets isWxPay; the ON_RESUME handler then
 * clears it and runs the page's JavaScript payed() once.
 */
package com.nordaria.pkweb.urlinterceptor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * 支付拦截
 */
public class PayUrlInterceptor implements IUrlInterceptor, LifecycleObserver {

    public static final String WEIXIN_PAY = "weixin://wap/pay?";
    public static final String ALIPAY = "alipays:";
    public static final String ALIPAY_2 = "alipay";

    private Activity context;
    private WebView webview;
    private boolean isWxPay;

    public PayUrlInterceptor(Activity context, WebView webview, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.webview = webview;
        // Without a lifecycle owner, resume is not wired to the lifecycle, so the page is not told
        // when a WeChat payment returns.
        if (lifecycleOwner != null) lifecycleOwner.getLifecycle().addObserver(this);

    }

    @Override
    public boolean doInterceptor(WebView webView, String url) {
        if (handleWXPay(webView, url)) {
            return true;
        }
        if (handleAlipay(webView, url)) {
            return true;
        }
        return false;
    }


    public boolean handleAlipay(WebView view, String url) {
        if (view != null && !TextUtils.isEmpty(url)) {
            if (url.startsWith(ALIPAY)) {
                if (url.startsWith(ALIPAY_2)) {
                    try {
                        Intent alipayIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        context.startActivity(alipayIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(context, "未检测到支付宝客户端,请安装后重试。", Toast.LENGTH_SHORT).show();
                    }
                    // Returns true even when no Alipay client could be started, after the toast,
                    // so the URL still counts as handled.
                    return true;
                }
            }
        }
        return false;
    }

    public boolean handleWXPay(WebView view, String url) {
        if (view != null && !TextUtils.isEmpty(url)) {
            if (url.startsWith(WEIXIN_PAY)) {
                try {
                    Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // A null result means no installed app handles the weixin URL; then a toast is
                    // posted to the view's thread and isWxPay stays false, so resume does nothing.
                    if (mIntent.resolveActivity(view.getContext().getPackageManager()) == null) {
                        //没有安装微信 的提示
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(view.getContext(), "应用未安装", Toast.LENGTH_SHORT).show();
                            }
                        });
                    } else {
                        isWxPay = true;
                        // NEW_TASK allows starting the activity from the view's context even when
                        // that context is not an Activity.
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        view.getContext().startActivity(mIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Every WeChat pay URL is consumed, whether or not the app was found or started.
                return true;
            }
        }
        return false;
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        if (isWxPay) {
            // Cleared before the callback so a later resume without a new payment does not call
            // payed() again.
            isWxPay = false;
            if (webview != null) {
                webview.loadUrl("javascript:payed()");
            }
        }
    }
}
