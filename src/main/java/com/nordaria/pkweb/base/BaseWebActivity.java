/*
 * Activity that shows one web page in a BaseWebView, taking its title and URL from intent extras.
 * onCreate runs a fixed order: read the extras, look up the progress bar, run the initView hook,
 * configure the web view, then load the main URL. Configuring sets the clients, syncs cookies,
 * adds URL interceptors and runs the native-handler hook. Subclasses customise behaviour by
 * overriding the protected hooks for layout, web view lookup, clients and interceptors. Key
 * presses, pause, resume, destroy and activity results are forwarded to the web view's own
 * handlers.
 */
package com.nordaria.pkweb.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.nordaria.pkweb.R;
import com.nordaria.pkweb.cookie.CookieHolder;
import com.nordaria.pkweb.core.BaseWebChromeClient;
import com.nordaria.pkweb.core.BaseWebView;
import com.nordaria.pkweb.urlinterceptor.KadAppDownInterceptor;
import com.nordaria.pkweb.urlinterceptor.PayUrlInterceptor;
import com.nordaria.pkweb.urlinterceptor.TelephoneInterceptor;

public class BaseWebActivity extends AppCompatActivity {

    /**
     * Builds the same intent that start launches, for callers that need to start it themselves,
     * for example to wait for a result.
     */
    public static Intent getIntent(Context context, String mTitle, String mUrl) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, mTitle);
        intent.putExtra(EXTRA_KEY_URL, mUrl);
        return intent;
    }

    public static void start(Context context, String mTitle, String mUrl) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, mTitle);
        intent.putExtra(EXTRA_KEY_URL, mUrl);
        context.startActivity(intent);
    }

    /**
     * BaseWebFragment uses the same two strings as its argument keys.
     */
    public static final String EXTRA_KEY_TITLE = "name";
    public static final String EXTRA_KEY_URL = "Url";
    private String mTitleName;
    private String mMainUrl;
    protected BaseWebView mWebView;
    protected ProgressBar progressBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // With no extras, both fields stay null, so loadMainUrl receives null rather than the
        // empty-string default.
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                mTitleName = bundle.getString(EXTRA_KEY_TITLE, "");
                mMainUrl = bundle.getString(EXTRA_KEY_URL, "");
            }
        }
        // Set before the clients are created. If the layout lacks this id, the field stays null
        // and the clients skip progress updates.
        progressBar = findViewById(R.id.pkweb_activity_webview_pb);
        initView(savedInstanceState);
        initWebView();
        loadPage();
    }

    /**
     * An overriding layout should keep the ids used by getWebView and the progress bar; otherwise
     * web view setup is skipped.
     */
    protected int getLayoutId() {
        return R.layout.pkweb_activity_webview;
    }

    protected void initView(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Reassigns mWebView on every call, so initWebView and loadPage each repeat the view lookup.
     */
    protected BaseWebView getWebView() {
        mWebView = findViewById(R.id.pkweb_activity_webview);
        return mWebView;
    }

    public void initWebView() {
        mWebView = getWebView();
        // A null web view, meaning the layout has no such id, skips all setup, and loadPage then
        // does nothing either.
        if (null == mWebView) return;
        mWebView.setWebClientDelegate(getWebViewClient());
        mWebView.setWebChromeClient(getWebChromeClient());
        // Cookies are synced here, before loadPage issues the first load.
        CookieHolder.syncCookies();
        buildUrlInterceptors();
        registerNativeHandler();
    }

    public void loadPage() {
        if (getWebView() != null) {
            getWebView().loadMainUrl(mMainUrl);
        }
    }

    /**
     * Reached only from initWebView after its null check, so mWebView is set here. Overriding
     * subclasses can add or replace interceptors.
     */
    protected void buildUrlInterceptors() {
        mWebView.addUrlInterceptor(new PayUrlInterceptor(this, mWebView,this))
                .addUrlInterceptor(new TelephoneInterceptor(this))
                .addUrlInterceptor(new KadAppDownInterceptor(this));
    }

    protected void registerNativeHandler() {
        //TODO 注入jsbridge
    }

    protected WebViewClient getWebViewClient() {
        // Page start shows the progress bar and page finish hides it. The null checks cover
        // layouts that have no bar.
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if(progressBar != null)
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if(progressBar != null)
                progressBar.setVisibility(View.VISIBLE);
            }
        };
    }

    protected WebChromeClient getWebChromeClient() {
        // Feeds WebView load progress, ranging from 0 to 100, into the bar before the base
        // client's own handling.
        return new BaseWebChromeClient(this) {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                if (progressBar != null) {
                    progressBar.setProgress(progress);
                }
                super.onProgressChanged(webView, progress);
            }
        };
    }

    public String getMainUrl() {
        return mMainUrl;
    }

    public String getTitleName() {
        return mTitleName;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The web view gets the key first; only keys it does not consume reach the activity's
        // default handling.
        if (null != mWebView && mWebView.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume are forwarded only when the web view exposes a lifecycle object.
        if (mWebView != null && null != mWebView.getWebLifeCycle()) {
            mWebView.getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null && null != mWebView.getWebLifeCycle()) {
            mWebView.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null){
            mWebView.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The web view's result handler receives the result first, with null as its fourth
        // argument, before the default handling runs.
        if (mWebView != null && mWebView.getResultBack() != null) {
            mWebView.getResultBack().onActivityResult(requestCode, resultCode, data, null);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
