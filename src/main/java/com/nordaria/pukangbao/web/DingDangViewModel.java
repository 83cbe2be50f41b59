/*
 * Shows a web page in the activity's WebView once a network check decides whether the feature may
 * be shown. initData configures the WebView: a LocationClient assists page geolocation, and a key
 * listener and a WebViewClient handle back navigation and send payment, dial and download URLs to
 * other apps. It also attaches a JavaScript bridge named pukangbao. requestNet combines a
 * user-permission request with an H5 URL request, and CallBack then loads the returned URL, shows
 * a no-permission header, or shows the footer. The flag field is shared by URL interception,
 * history updates and the back key.
 */
package com.nordaria.pukangbao.web;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.baidu.location.LocationClient;
import com.nordaria.pkweb.util.BridgeWebUtils;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityDdkyBinding;
import com.nordaria.pukangbao.model.H5UrlInfo;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.util.IntentUtil;
import com.nordaria.pukangbao.web.handler.PKCommonHandler;
import com.nordaria.pukangbao.web.view.WebTitleBar;
import com.nordaria.utils.CoreUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

@SuppressWarnings("unused")
public class DingDangViewModel extends BaseViewModel<DingDangActivity, ActivityDdkyBinding> implements View.OnClickListener {
    /**
     * Raised when an alipays:/alipay URL or the mclient h5Continue page is intercepted. While it
     * is true, doUpdateVisitedHistory clears history, and the back key pops three entries or
     * reloads mHomeUrl. Only the three-step back path resets it to false.
     */
    private boolean flag = false;
    private LocationClient mLocationClient = null;
    /**
     * Set in CallBack.onNext only when the H5 URL response has errorCode 0; the back key skips
     * reloading it while it is still null.
     */
    private String mHomeUrl;
    private RequestService request;
    /**
     * Written inside the combineLatest function and read later in CallBack.onNext on the main
     * thread.
     */
    private H5UrlInfo data;
    /**
     * Open state of the first DDKY entry in the permission list; keeps its previous value,
     * initially false, when no entry has that name.
     */
    private boolean isOpen;

    public DingDangViewModel(DingDangActivity context, ActivityDdkyBinding viewDataBinding) {
        super(context, viewDataBinding);
    }

    @SuppressLint({"SetJavaScriptEnabled", "ObsoleteSdkInt"})
    @Override
    public void initData(Bundle savedInstanceState) {
        WebTitleBar.initActionBar(context, "送药到家", true);
        binding.indicator.setMax(100);

        //webview定位需要;
        mLocationClient = new LocationClient(CoreUtil.getApp());
        // The client is started and bound to the WebView before any page loads so page geolocation
        // can use it; onDestroy disables and stops it.
        mLocationClient.start();
        mLocationClient.enableAssistantLocation(binding.webView);


        // Mixed content mode exists only from Lollipop on; compatibility mode lets an https page
        // load some http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                String url = binding.webView.getUrl();
                Log.e("webView", "------------------------------触发返回----------------------------------");
                // Only a back key-down while the WebView has history is consumed; key-ups and
                // other keys return false so the activity sees them.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
                    boolean tempUrl = url.startsWith("https://mclient.alipay.com");
                    if (flag) {
                        if (tempUrl) {
                            binding.webView.goBack();
                            binding.webView.goBack();
                            binding.webView.goBack();
                            flag = false;
                        } else {
                            if (mHomeUrl != null) {
                                binding.webView.loadUrl(mHomeUrl);
                            }
                        }

                    } else {
                        if (tempUrl) {
                            binding.webView.goBack();
                            binding.webView.goBack();
                        } else {
                            binding.webView.goBack();
                        }
                    }
                    return true;
                }
                return false;
            }
        });
        WebSettings webSetting = binding.webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                // While flag is set, each history update clears the back list, so pages before the
                // payment redirect can no longer be reached with back.
                if (flag) {

                    view.clearHistory();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Pairs with startProgress in onPageStarted so the indicator spans each page load.
                binding.indicator.finishProgress();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.indicator.startProgress();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning true stops the WebView from loading the scheme itself; the URL goes
                // out as ACTION_VIEW, and a missing handler is only logged.
                if (url.startsWith("weixin://wap/pay?")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("webView", "no activity for weixin pay", e);
                    }
                    return true;
                }
                // flag is raised before the launch. If no app takes the scheme, startActivity
                // throws and a dialog offers to open the download page in a browser instead.
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        flag = true;
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        new AlertDialog.Builder(context, R.style.DialogTheme).setMessage("未检测到支付宝客户端,请安装后重试。").setPositiveButton("立即安装",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        context.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                    }
                                }).setNegativeButton("取消", null).show();

                    }
                    return true;
                }
                // This page still loads in the WebView by falling through to false; only flag is
                // raised.
                if (url.startsWith("https://mclient.alipay.com/h5Continue.htm")) {
                    flag = true;
                }
                // tel: links are passed to IntentUtil.intentToTel with the dial_tips string and
                // are not loaded.
                if (url.startsWith("tel:")) {
                    new IntentUtil(context).intentToTel(url, getString(R.string.dial_tips));
                    return true;
                }
                // Any URL containing kad_appdown is opened outside the WebView with ACTION_VIEW.
                if (url.contains("kad_appdown")) {
                    Uri uri = Uri.parse(url);
                    Intent appDownIntent = new Intent("android.intent.action.VIEW", uri);
                    context.startActivity(appDownIntent);
                    return true;
                }
                // Both this branch and the fallback return false, so every URL not matched above
                // loads in the WebView.
                if (url.contains("http://") || url.contains("https://")) {
                    return false;
                }

                return false;
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Hands the origin and callback to WebViewModel.askLocation before calling the
                // default implementation.
                WebViewModel.askLocation(context, origin, callback);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
        // Page scripts reach PKCommonHandler through the global object pukangbao.
        binding.webView.addJavascriptInterface(new PKCommonHandler(context, binding.webView), "pukangbao");
    }

    @Override
    public void onClick(View v) {
        // cmSettingTV closes the page at once; cmQuitTV steps back in WebView history and closes
        // only when no history is left.
        switch (v.getId()){
            case R.id.cmSettingTV:
                context.finish();
                break;
            case R.id.cmQuitTV:
                if(binding.webView.canGoBack()){
                    binding.webView.goBack();
                } else {
                    // 无法后退时关闭页面
                    context.finish();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mLocationClient is set only in initData, so it is null if that never ran.
        if (mLocationClient != null) {
            mLocationClient.disableAssistantLocation();
            mLocationClient.stop();
        }
        if (binding.webView != null) {
            BridgeWebUtils.clearWebView(binding.webView);
        }

    }

    @Override
    public void requestNet() {
        // The progress bar started here is finished in CallBack's onCompleted or onError.
        binding.indicator.startProgress();
        // The request service is created on the first call and reused afterwards.
        if (request == null) {
            request = RequestHelper.getRxRequest(context);
        }
        // combineLatest emits only after both requests have emitted at least once. The combiner
        // stores isOpen and data before returning, and observeOn delivers the Boolean to CallBack
        // on the main thread, where those fields are read.
        Observable.combineLatest(request.getUserPermission(), request.getPKH5Url("SYDJ"), new Func2<UserPermissionInfo, H5UrlInfo, Boolean>() {
            @Override
            public Boolean call(UserPermissionInfo permissionInfo, H5UrlInfo urlInfo) {
                // Returns false when either response is null; isOpen and data then keep their
                // earlier values.
                if (permissionInfo != null && urlInfo != null) {
                    for (UserPermissionInfo.OpenListBean openListBean : permissionInfo.getOpenList()) {
                        if (openListBean.getFunctionName().equals("DDKY")) {
                            isOpen = openListBean.isOpen();
                            break;
                        }
                    }
                    data = urlInfo;
                    return true;
                }
                return false;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallBack(context));
    }
    /**
     * Subscriber whose onCompleted and onError both end the progress bar started in requestNet.
     */
    private class CallBack extends PKSubscriber<Boolean> {
        CallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            binding.indicator.finishProgress();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            binding.indicator.finishProgress();
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            // Example: true with isOpen true loads the URL if errorCode is 0. False, meaning a
            // null response, shows only the footer whatever isOpen is. True with isOpen false
            // shows the header and the no-permission layout with its description.
            if (isOpen || !aBoolean) {
                if (aBoolean) {
                    // A nonzero errorCode leaves the layout unchanged and loads nothing.
                    if(data != null && data.getErrorCode() == 0){
                        mHomeUrl = data.getUrl();
                        binding.webView.loadUrl(mHomeUrl);
                    }
                }else{
                    binding.footerLayout.setVisibility(View.VISIBLE);
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.headerLayout.setVisibility(View.GONE);
                }
            } else {
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.footerLayout.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.layoutNoPermission.setIsShow(true);
                binding.layoutNoPermission.setDescribe("客官，您的保单暂未提供送药到家的功能哦");
            }
        }
    }
}
