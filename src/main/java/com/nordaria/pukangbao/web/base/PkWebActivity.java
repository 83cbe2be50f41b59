/*
 * Full-screen activity that shows one page in a BaseWebView, given a title and URL through intent
 * extras. start and getIntent write the extras, and initData reads them back, finishing when the
 * URL is empty. onCreate sets up the title bar, text zoom, clients, cookies, interceptors and
 * native handlers, then loads the URL. It dereferences mWebView right after super.onCreate, so
 * injectViews must have run by then. Toolbar clicks, key events and activity results are routed to
 * the web view, and onResume and onPause report the page to MobclickAgent under the title.
 */
package com.nordaria.pukangbao.web.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.coolindicator.sdk.CoolIndicator;
import com.nordaria.pkweb.cookie.CookieHolder;
import com.nordaria.pkweb.core.BaseWebView;
import com.nordaria.pkweb.core.IDoHistoryBack;
import com.nordaria.pkweb.urlinterceptor.KadAppDownInterceptor;
import com.nordaria.pkweb.urlinterceptor.PayUrlInterceptor;
import com.nordaria.pkweb.urlinterceptor.TelephoneInterceptor;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.PKBaseActivity;
import com.nordaria.pukangbao.web.handler.CallVideoDoctorHandler;
import com.nordaria.pukangbao.web.handler.PKCommonHandler;
import com.nordaria.pukangbao.web.handler.RequestLoginParamsHandler;
import com.nordaria.pukangbao.web.view.WebTitleBar;
import com.nordaria.utils.StringUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * 独立h5界面
 */
public class PkWebActivity extends PKBaseActivity implements View.OnClickListener {
    /**
     * Assigned in injectViews.
     */
    protected BaseWebView mWebView;
    protected CoolIndicator mProgress;

    private String mTitleName;
    private String mMainUrl;

    /**
     * Uses the same extra keys as start; they must match the keys read by bindExtra in initData.
     */
    public static Intent getIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, PkWebActivity.class);
        intent.putExtra("name", title);
        intent.putExtra("Url", url);
        return intent;
    }

    /**
     * Drives the top progress indicator from page start to finish.
     */
    private WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mProgress.finishProgress();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mProgress.startProgress();
            }
        };
    }

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, PkWebActivity.class);
        intent.putExtra("name", title);
        intent.putExtra("Url", url);
        context.startActivity(intent);
    }

    protected void buildUrlInterceptors() {
        mWebView.addUrlInterceptor(new PayUrlInterceptor(this, mWebView, this))
                .addUrlInterceptor(new TelephoneInterceptor(this))
                .addUrlInterceptor(new KadAppDownInterceptor(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pk_web;
    }


    /**
     * Returns false; this activity makes its own MobclickAgent calls in onResume and onPause.
     */
    @Override
    protected boolean needMobclick() {
        return false;
    }

    protected void initActionBar() {
        WebTitleBar.initActionBar(this, mTitleName);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mTitleName = bindExtra("name", true, "");
        mMainUrl = bindExtra("Url", true, "");
        // finish() does not end onCreate, so setup still runs and loadMainUrl is called with the
        // empty URL.
        if (StringUtil.isNull(mMainUrl)) {
            finish();
        }
    }

    @Override
    protected void injectViews() {
        super.injectViews();
        mWebView = findViewById(R.id.pk_bridgeWebView);
        mProgress = findViewById(R.id.my_progress_bar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        if (mWebView != null && mWebView.getResultBack() != null) {
            mWebView.getResultBack().onActivityResult(requestCode, resultCode, data, null);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // cmQuitTV first tries to go back in web history and closes only when back() returns
        // false. cmSettingTV closes at once. cmSettingIV reloads the main URL.
        int id = view.getId();
        if (id == R.id.cmQuitTV) {
            if (!(mWebView != null && mWebView.back())) {
                finish();
            }
        } else if (id == R.id.cmSettingTV) {
            finish();
        } else if (id == R.id.cmSettingIV) {
            if (StringUtil.isNotNull(mMainUrl) && mWebView != null) {
                mWebView.loadUrl(mMainUrl);
                // One-shot callback: on the next history update after the reload, it clears
                // history and unregisters itself, so back will not return to pages visited before
                // the reload.
                mWebView.getHistoryBack().registerCallBack(new IDoHistoryBack() {
                    @Override
                    public boolean doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                        view.clearHistory();
                        mWebView.getHistoryBack().unregisterCallBack(this);
                        return false;
                    }
                });
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initActionBar();
        // Keeps page text at 100% whatever the system font size is.
        mWebView.getSettings().setTextZoom(100);
        mWebView.setWebClientDelegate(getWebViewClient());
        // Passes the web view's result-back helper so the chrome client can work with activity
        // results.
        mWebView.setWebChromeClient(new PKWebChromeClient(this, mWebView.getResultBack()));
        CookieHolder.syncCookies();
        buildUrlInterceptors();
        registerNativeHandler();
        mWebView.loadMainUrl(mMainUrl);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The web view is torn down before the activity's own destruction runs.
            mWebView.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // If the web view handles the key, the activity's default handling is skipped.
        if (mWebView != null && mWebView.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // Page names carry an "h5-" prefix, e.g. title "Orders" becomes "h5-Orders". Pages with no
        // title are not tracked.
        if (StringUtil.isNotNull(mTitleName))
            MobclickAgent.onPageEnd("h5-" + mTitleName);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Pairs with onPageEnd in onPause under the same name.
        if (StringUtil.isNotNull(mTitleName))
            MobclickAgent.onPageStart("h5-" + mTitleName);
    }

    protected void registerNativeHandler() {
        // The page calls these handlers by the names given here.
        mWebView.registerHandler("pukangbao", new PKCommonHandler(this, mWebView));
        mWebView.registerHandler("hhm", new CallVideoDoctorHandler(this));
        mWebView.registerHandler("requestParams", new RequestLoginParamsHandler(this, mWebView));
    }
}
