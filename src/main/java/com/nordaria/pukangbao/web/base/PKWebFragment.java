/*
 * Fragment that shows one page in a BaseWebView, with the page's title and URL passed as fragment
 * arguments. newInstance packs them, and initData reads them into mTitle and mMainUrl.
 * onViewCreated finds the web view and progress bar, then initWebView sets up the clients,
 * cookies, URL interceptors and native handlers before loading mMainUrl. Lifecycle events and
 * activity results are forwarded to the web view's own helpers. Protected hooks let subclasses
 * change the chrome client, interceptors, handlers or how the page loads.
 */
package com.nordaria.pukangbao.web.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.coolindicator.sdk.CoolIndicator;
import com.nordaria.pkweb.cookie.CookieHolder;
import com.nordaria.pkweb.core.BaseWebChromeClient;
import com.nordaria.pkweb.core.BaseWebView;
import com.nordaria.pkweb.urlinterceptor.KadAppDownInterceptor;
import com.nordaria.pkweb.urlinterceptor.PayUrlInterceptor;
import com.nordaria.pkweb.urlinterceptor.TelephoneInterceptor;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.PKBaseFragment;

public class PKWebFragment extends PKBaseFragment {
    private static final String ARG_PARAM_NAME = "param_name";
    private static final String ARG_PARAM_URL = "param_url";

    private String mTitle;
    private String mMainUrl;

    /**
     * param1 is stored as the title and param2 as the page URL.
     */
    public static PKWebFragment newInstance(String param1, String param2) {
        PKWebFragment fragment = new PKWebFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_NAME, param1);
        args.putString(ARG_PARAM_URL, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds three interceptors to the web view in a chained call; context comes from the base
     * fragment.
     */
    protected void buildUrlInterceptors() {
        webView.addUrlInterceptor(new PayUrlInterceptor(context, webView, this))
                .addUrlInterceptor(new TelephoneInterceptor(context))
                .addUrlInterceptor(new KadAppDownInterceptor(context));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pk_web;
    }

    public String getMainUrl() {
        return mMainUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Builds a new client on each call; override to supply a different one.
     */
    protected WebChromeClient getWebChromeClient() {

        return new BaseWebChromeClient(context);
    }

    protected WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // progressBar is set in onViewCreated before any page loads, so it is available in
                // these callbacks.
                progressBar.finishProgress();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.startProgress();
            }
        };
    }

    /**
     * Returns false when the view does not exist yet, leaving the key to the caller.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return webView != null && webView.handleKeyEvent(keyCode, keyEvent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (getArguments() != null) {
            // A missing key yields an empty string, but with no arguments at all both fields stay
            // null.
            mTitle = getArguments().getString(ARG_PARAM_NAME, "");
            mMainUrl = getArguments().getString(ARG_PARAM_URL, "");
        }
    }

    protected void initWebView() {

        // Clients, cookies, interceptors and handlers are all set before loadPage, so they apply
        // from the first page load.
        webView.setWebClientDelegate(getWebViewClient());
        webView.setWebChromeClient(getWebChromeClient());
        CookieHolder.syncCookies();
        buildUrlInterceptors();
        registerNativeHandler();
        loadPage();
    }

    protected void loadPage() {
        if (webView != null) {
            webView.loadMainUrl(getMainUrl());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // The result is forwarded to the web view before the base fragment sees it.
        if (webView != null && webView.getResultBack() != null) {
            webView.getResultBack().onActivityResult(requestCode, resultCode, data, null);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and is skipped if the view was never created.
        if (webView != null && webView.getWebLifeCycle() != null) {
            webView.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null && webView.getWebLifeCycle() != null) {
            webView.getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null && webView.getWebLifeCycle() != null) {
            webView.getWebLifeCycle().onResume();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both views must be assigned before initWebView, which uses them straight away.
        webView = view.findViewById(R.id.pk_bridgeWebView);
        progressBar = view.findViewById(R.id.my_progress_bar);
        initWebView();
    }

    /**
     * Empty hook for subclasses that expose native handlers to the page.
     */
    protected void registerNativeHandler() {
    }

    /**
     * Null until onViewCreated, which is why the lifecycle methods check it.
     */
    protected BaseWebView webView;
    protected CoolIndicator progressBar;

}
