/*
 * Fragment counterpart of BaseWebActivity, showing one page in a BaseWebView with the title and
 * URL passed as arguments by newInstance. onCreate reads the arguments and onCreateView inflates
 * the layout. onViewCreated finds the web view and progress bar and runs initWebView, which sets
 * the clients, syncs cookies, adds interceptors, runs the native-handler hook and loads the page.
 * Setup does not null-check the web view or the progress bar, so the layout must contain both ids.
 * Pause, resume, destroy and activity results are forwarded to the web view, while key handling is
 * left to the host through handleKeyEvent.
 */
package com.nordaria.pkweb.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nordaria.pkweb.R;
import com.nordaria.pkweb.cookie.CookieHolder;
import com.nordaria.pkweb.core.BaseWebChromeClient;
import com.nordaria.pkweb.core.BaseWebView;
import com.nordaria.pkweb.urlinterceptor.KadAppDownInterceptor;
import com.nordaria.pkweb.urlinterceptor.PayUrlInterceptor;
import com.nordaria.pkweb.urlinterceptor.TelephoneInterceptor;

public class BaseWebFragment extends Fragment {

    private String mTitle;
    private String mMainUrl;

    /**
     * These keys match the string values of BaseWebActivity's extra keys.
     */
    private static final String EXTRA_KEY_NAME = "name";
    private static final String EXTRA_KEY_URL = "Url";
    protected BaseWebView webView;
    protected ProgressBar progressBar;

    /**
     * The values travel in the argument Bundle, so they survive fragment re-creation; onCreate
     * reads them back.
     */
    public static BaseWebFragment newInstance(String mTitle, String mUrl) {
        BaseWebFragment fragment = new BaseWebFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_KEY_NAME, mTitle);
        args.putString(EXTRA_KEY_URL, mUrl);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave both fields null, while a missing key alone yields an empty
        // string.
        if (getArguments() != null) {
            mTitle = getArguments().getString(EXTRA_KEY_NAME, "");
            mMainUrl = getArguments().getString(EXTRA_KEY_URL, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.pkweb_fragment_webview, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.pkweb_fragment_webview);
        progressBar = view.findViewById(R.id.pkweb_fragment_webview_pb);
        // Setup runs here, once the views exist, and runs again each time the fragment's view is
        // recreated.
        initWebView();
    }

    protected void initWebView() {
        webView.setWebClientDelegate(getWebViewClient());
        webView.setWebChromeClient(getWebChromeClient());
        CookieHolder.syncCookies();
        buildUrlInterceptors();
        registerNativeHandler();
        // Unlike in the activity, loading happens inside initWebView, so an override of it must
        // also load the page.
        loadPage();
    }

    protected void loadPage() {
        if (webView != null) {
            webView.loadMainUrl(getMainUrl());
        }
    }

    protected void registerNativeHandler() {
        //TODO 注入jsbridge
    }

    /**
     * Returns null while the fragment is detached. The interceptors and the chrome client receive
     * this value.
     */
    protected Activity get() {
        return getActivity();
    }

    protected void buildUrlInterceptors() {
        // Passes the fragment itself as the third argument, in the same place where the activity
        // passes itself.
        webView.addUrlInterceptor(new PayUrlInterceptor(get(), webView, this))
                .addUrlInterceptor(new TelephoneInterceptor(get()))
                .addUrlInterceptor(new KadAppDownInterceptor(get()));
    }

    protected boolean handleKeyEvent(int keyCode, KeyEvent event) {
        // Returns false before the view is created. Fragments receive no key events, so the host
        // activity must call this itself.
        return null != webView && webView.handleKeyEvent(keyCode, event);
    }

    protected WebViewClient getWebViewClient() {
        // Shows the bar at page start and hides it at finish, with no null check on the bar.
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }
        };
    }

    protected WebChromeClient getWebChromeClient() {
        // Pushes WebView progress, ranging from 0 to 100, into the bar before the base client's
        // own handling.
        return new BaseWebChromeClient(get()) {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                progressBar.setProgress(progress);
                super.onProgressChanged(webView, progress);
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume reach the web view only when it exposes a lifecycle object.
        if (webView != null && null != webView.getWebLifeCycle()) {
            webView.getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null && null != webView.getWebLifeCycle()) {
            webView.getWebLifeCycle().onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroy runs after onDestroyView, and the field is never cleared, so it still holds
        // the last web view here.
        if (webView != null && null != webView.getWebLifeCycle()) {
            webView.getWebLifeCycle().onDestroy();
        }
    }

    public String getMainUrl() {
        return mMainUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public BaseWebView getWebView() {
        return webView;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Same forwarding as the activity: the web view's handler goes first with null as its
        // fourth argument, then the default handling runs.
        if (webView != null && webView.getResultBack() != null) {
            webView.getResultBack().onActivityResult(requestCode, resultCode, data, null);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
