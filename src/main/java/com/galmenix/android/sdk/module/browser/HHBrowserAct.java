/*
 * initViews reads the intent extras and picks one of two modes: face verification, which hides the
 * web views, or web browsing, which sets up the WebView before loading. In web mode the two
 * clients keep the progress bar and the title in step with the page. Back steps through the page
 * history only while the WebView is visible. onDestroy tears the WebView down in both modes.
 */
package com.galmenix.android.sdk.module.browser;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.galmenix.android.sdk.R;
import com.galmenix.android.sdk.module.verify.FaceVerify;
import com.galmenix.android.sdk.module.verify.widget.FaceConfirmView;
import com.galmenix.android.sdk.uikit.HHActivity;
import com.galmenix.android.sdk.uikit.utils.HHStatusBarHelper;

/**
 * The SDK's web page screen: loads the "URL" extra under the "HH.TITLE" extra, or the page's own
 * title without one; "HH.PARAM.IGNORE" lets the page take the whole screen under the status bar.
 * With "hh.call.face.verify" it instead shows whose identity face recognition will check (the user
 * of "next.call.token", else of the call "next.call.uuid") and starts the recognition.
 */
public class HHBrowserAct extends HHActivity {
    private WebView webView;
    private ProgressBar progressBar;
    private boolean fixedTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.hh_sdk_browser_layout;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setupToolbar(toolbar);
        String title = getIntent().getStringExtra("HH.TITLE");
        // onReceivedTitle reads this flag later, so a title the caller passed is never replaced by
        // the page's title.
        fixedTitle = !TextUtils.isEmpty(title);
        setTitle(fixedTitle ? title : "");
        if (getIntent().getBooleanExtra("HH.PARAM.IGNORE", false)) {
            toolbar.setVisibility(View.GONE);
            HHStatusBarHelper.translucent(this);
        }
        // Both views are looked up before the branch because face mode also needs them, to hide
        // them.
        progressBar = findViewById(R.id.hh_browser_progress);
        webView = findViewById(R.id.hh_browser_web);
        // In face mode initWebView is skipped, so the WebView gets no JavaScript settings or
        // clients and no page loads, even when a "URL" extra is present.
        if (getIntent().getBooleanExtra("hh.call.face.verify", false)) {
            showFaceVerify();
        } else {
            initWebView();
            String url = getIntent().getStringExtra("URL");
            // A missing or empty URL leaves the configured WebView blank.
            if (!TextUtils.isEmpty(url)) webView.loadUrl(url);
        }
    }

    private void showFaceVerify() {
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        final FaceConfirmView confirmView = findViewById(R.id.hh_browser_face_confirm);
        confirmView.setVisibility(View.VISIBLE);
        String token = getIntent().getStringExtra("next.call.token");
        final String serviceType = getIntent().getStringExtra("next.call.service.type");
        if (!TextUtils.isEmpty(token)) {
            confirmView.checkUserByToken(token);
        } else {
            // Without a "next.call.uuid" extra this passes 0.
            confirmView.checkUser(getIntent().getLongExtra("next.call.uuid", 0));
        }
        // A single FaceVerify is created per screen and reused on every tap of the confirm view.
        final FaceVerify faceVerify = new FaceVerify(this);
        // Until the user info has loaded there is nobody to verify, and a tap does nothing.
        confirmView.setVerifyListener(isGuardian -> {
            if (confirmView.getUserInfo() != null) {
                faceVerify.startVerify(confirmView.getUserInfo(), serviceType, isGuardian);
            }
        });
    }

    /**
     * The annotation turns off Android lint's warning about the setJavaScriptEnabled call below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage lets loaded pages use localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the http or https page itself.
                if (url.startsWith("http://") || url.startsWith("https://")) return false;
                // Other schemes (tel:, payment and shop apps) go to the app that handles them.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    Log.e("HH", "no app for " + url);
                }
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // At 100 the bar is hidden. For example, at 40 it stays visible and shows 40
                // percent.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (!fixedTitle) setTitle(title);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // In face mode the WebView is GONE, so back closes the screen. In web mode, after
        // following two links, two presses return to the first page and a third closes the screen.
        if (webView != null && webView.getVisibility() == View.VISIBLE && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is part of the layout in both modes, so it is destroyed here whichever mode
        // ran.
        if (webView != null) webView.destroy();
        super.onDestroy();
    }
}
