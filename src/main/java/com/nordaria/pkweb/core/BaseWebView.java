package com.nordaria.pkweb.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.nordaria.pkweb.handler.NativeHandler;
import com.nordaria.pkweb.resultback.ResultBackImpl;
import com.nordaria.pkweb.urlinterceptor.IUrlInterceptor;
import com.nordaria.pkweb.util.BridgeWebUtils;
import com.nordaria.pkweb.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 桥接 WebView. Native handlers are registered by name and exposed to the page as JavaScript
 * objects of that name: the page calls {@code window.<name>.<method>(args)} on a handler's
 * {@code @JavascriptInterface} methods, and a handler answers by running the page's own function
 * through {@code evaluateJavascript("javascript:fn(...)")}. URLs the page navigates to pass the URL
 * interceptors first; what none consumes goes to the client delegate.
 */
public class BaseWebView extends WebView {

    private static final String TAG = "BaseWebView";

    private final List<IUrlInterceptor> mUrlInterceptors = new ArrayList<>();
    private final ResultBackImpl mResultBack = new ResultBackImpl();
    private final HistoryBackManager mHistoryBack = new HistoryBackManager();
    private final WebLifeCycle mWebLifeCycle = new WebLifeCycle(this);
    private WebViewClient mClientDelegate = new WebViewClient();

    public BaseWebView(Context context) {
        super(context);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        BridgeWebUtils.setWebViewSettings(this);
        super.setWebViewClient(new BridgeWebViewClient());
    }

    /**
     * Page callbacks of the built-in client are passed on to this client.
     */
    public void setWebClientDelegate(WebViewClient client) {
        mClientDelegate = client;
    }

    public BaseWebView addUrlInterceptor(IUrlInterceptor interceptor) {
        mUrlInterceptors.add(interceptor);
        return this;
    }

    /**
     * Makes the handler's @JavascriptInterface methods callable from the page as window.name.
     */
    public void registerHandler(String name, NativeHandler handler) {
        LogUtil.d(TAG, "registerHandler: " + name);
        addJavascriptInterface(handler, name);
    }

    public void loadMainUrl(String url) {
        if (TextUtils.isEmpty(url)) return;
        loadUrl(url);
    }

    /**
     * Goes one page back; false when there is no page to go back to.
     */
    public boolean back() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    /**
     * The back key steps back in the page history; true when it was used so.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && back();
    }

    public ResultBackImpl getResultBack() {
        return mResultBack;
    }

    public HistoryBackManager getHistoryBack() {
        return mHistoryBack;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    private boolean intercept(WebView view, String url) {
        for (IUrlInterceptor interceptor : mUrlInterceptors) {
            if (interceptor.doInterceptor(view, url)) {
                LogUtil.d(TAG, "intercepted: " + url);
                return true;
            }
        }
        return false;
    }

    private class BridgeWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return intercept(view, request.getUrl().toString()) || mClientDelegate.shouldOverrideUrlLoading(view, request);
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return intercept(view, url) || mClientDelegate.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mClientDelegate.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            mClientDelegate.onPageFinished(view, url);
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            if (!mHistoryBack.doUpdateVisitedHistory(view, url, isReload)) {
                mClientDelegate.doUpdateVisitedHistory(view, url, isReload);
            }
        }
    }
}
