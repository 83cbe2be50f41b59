/*
 * Drives a mall screen built around a WebView whose start page comes from two combined network
 * requests, plus the action bar, progress indicator and error layouts around it. requestNet pairs
 * a user permission list with a URL response. JYUrlCallBack then shows a no-permission state, an
 * error state, or publishes the address through jyUrl. The WebViewClient hands payment, phone and
 * download links to other apps, and the WebChromeClient sends JavaScript dialogs to the fragment
 * and file choosers to pickImage. The fields isOpen, url, clearHistory, mOriginalUrl and
 * valueCallback are shared between these callbacks, so refresh does nothing until requestNet has
 * delivered an open permission.
 */
package com.nordaria.pukangbao.mall;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.baidu.location.LocationClient;
import com.nordaria.imagepicker.OnImagePickListener2;
import com.nordaria.imagepicker.PKImagePicker;
import com.nordaria.permission.PKPermission;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.PKPermissionCallback;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentMallBinding;
import com.nordaria.pukangbao.model.JYUrl;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.util.IntentUtil;
import com.nordaria.pukangbao.web.base.PkWebActivity;
import com.nordaria.utils.CoreUtil;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;

public class MallFragmentViewModel extends BaseFragmentViewModel<MallFragment, FragmentMallBinding> implements View.OnClickListener {

    /**
     * Data binding calls this for a view's "url" attribute and passes the value straight to
     * loadUrl.
     */
    @BindingAdapter("url")
    public static void loadUrl(WebView view, String url) {
        view.loadUrl(url);
    }

    /**
     * Address exposed to data binding; it is set only in JYUrlCallBack.onNext, from
     * url.getFullUrl().
     */
    public ObservableField<String> jyUrl = new ObservableField<>();
    /**
     * Set to true when a weixin pay link is handed to another app; nothing in this class sets it
     * back.
     */
    public boolean isWxPay = false; // 是否调起微信支付
    /**
     * Set to true when an alipay scheme or the h5Continue page is seen in
     * shouldOverrideUrlLoading.
     */
    private boolean flag = false; // 调起支付宝的标识
    /**
     * Pending file-chooser callback from the WebView; every path that answers it then nulls it, so
     * each chooser is answered at most once.
     */
    private ValueCallback<Uri[]> valueCallback;
    private LocationClient mLocationClient; // 百度地图用的定位功能
    /**
     * Set by refresh after a reload; the next doUpdateVisitedHistory clears the back stack and
     * resets it, so Back cannot return to pages from before the refresh.
     */
    private boolean clearHistory = false;
    /**
     * Last URL response with a non-empty full URL, written inside the combineLatest function and
     * read by refresh and onNext.
     */
    private JYUrl url;
    /**
     * Taken from the first "WSYD" entry of the permission list; false until requestNet delivers,
     * and refresh returns early while it is false.
     */
    private boolean isOpen;
    /**
     * Baseline address for the home-tab observer: onLoadResource records the first page address
     * after this is null, and onNext nulls it again before each new start page.
     */
    public String mOriginalUrl; // 初始化的URL
    /**
     * Current WebView address, posted by onLoadResource only when it differs from the value
     * already held.
     */
    private MutableLiveData<String> mUrlData = new MutableLiveData<>();

    public MallFragmentViewModel(MallFragment fragment, FragmentMallBinding binding) {
        super(fragment, binding);
    }

    /**
     * Asks for camera and storage permissions, then opens the image picker and passes the chosen
     * URIs to valueCallback. Denial, an empty pick or a picker failure answer null, which tells
     * the WebView the chooser was cancelled. The WebView needs every chooser answered before it
     * shows another one.
     */
    private void pickImage() {
        PKPermission.with(context)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PKPermissionCallback(context) {
                    @Override
                    public void onDenied(@NonNull List<String> permissionsDenied, @NonNull List<String> permissionsDeniedForever) {
                        super.onDenied(permissionsDenied, permissionsDeniedForever);
                        if (valueCallback != null) {
                            valueCallback.onReceiveValue(null);
                        }
                        valueCallback = null;
                    }

                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        PKImagePicker.Builder builder = PKImagePicker.builder(context);
                        builder.setSelectMode(10);
                        builder.setUriFailListener(new OnImagePickListener2<Uri>() {
                            @Override
                            public void onImagePick(@Nullable ArrayList<Uri> list) {
                                if (valueCallback == null) {
                                    return;
                                }
                                if (ListUtil.isEmpty(list)) {
                                    valueCallback.onReceiveValue(null);
                                } else {
                                    // A zero-length array lets toArray allocate one of the list's
                                    // size, so three picked images become a Uri[3].
                                    valueCallback.onReceiveValue(list.toArray(new Uri[]{}));
                                }
                                valueCallback = null;
                            }

                            @Override
                            public void onPickFailed(int errorCode, String errorMsg) {
                                if (valueCallback != null) {
                                    valueCallback.onReceiveValue(null);
                                }
                                valueCallback = null;
                            }
                        });
                        builder.request();
                    }
                }).request();

    }

    /**
     * Shows the no-data layout and a toast with the generic error text; JYUrlCallBack calls it
     * when the combined result is false.
     */
    private void showError() {
        binding.noDataLayout.setIsShow(true);
        ToastUtil.show(context, getString(R.string.str_error_message), 0);
    }

    /**
     * The left area is shown only when defaultLeft is true; the left text, left icon and refresh
     * icon all route their clicks to onClick.
     */
    public void initActionBar(String title, boolean defaultLeft) {
        binding.actionBar.tvTitle.setText(title);
        binding.actionBar.layoutLeft.setVisibility(defaultLeft ? View.VISIBLE : View.GONE);
        binding.actionBar.tvLeft.setOnClickListener(this);
        binding.actionBar.ivLeft.setOnClickListener(this);
        binding.actionBar.ivRefresh.setOnClickListener(this);
    }

    @SuppressLint({"JavascriptInterface", "ObsoleteSdkInt"})
    @Override
    public void initData(Bundle bundle) {
        binding.indicator.setMax(100);
        // 监听返回按钮
        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                        //表示按返回键
                        //时的操作
                        if (binding.webView.canGoBack()) {
                            binding.webView.goBack();  //返回上一页面
                            return true;
                        }
                    }
                }
                // For key-up, any other key, or Back with no WebView history, returning false
                // leaves the event to the fragment's normal handling.
                return false;
            }
        });
        // Built on the application context so the client does not keep the fragment's context; it
        // is started below and stopped in onDestroy.
        mLocationClient = new LocationClient(CoreUtil.getApp());
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // With these three settings, pages cannot read local files, and file: pages cannot reach
        // other files or other origins.
        binding.webView.getSettings().setAllowFileAccess(false);
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Removes interfaces that older WebView versions register on their own, so page
            // scripts cannot call them.
            binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
            binding.webView.removeJavascriptInterface("accessibility");
            binding.webView.removeJavascriptInterface("accessibilityTraversal");
        }
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        binding.webView.getSettings().setJavaScriptEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The client is started before assisted location is attached to the WebView; onDestroy
        // undoes both in reverse order.
        mLocationClient.start();
        // 百度定位API
        mLocationClient.enableAssistantLocation(binding.webView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                if (clearHistory) {
                    view.clearHistory();
                    clearHistory = false;
                }
            }

            // Runs for every resource of a page, so it reads the WebView's current address rather
            // than the resource url.
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                if (StringUtil.isNull(mOriginalUrl)){
                    mOriginalUrl = binding.webView.getUrl();
                }
                // For example, with the value at page A, resources loaded on A post nothing, and
                // the first resource after moving to B posts B once. postValue is used so the
                // update reaches observers on the main thread.
                if (StringUtil.isNull(mUrlData.getValue()) || !mUrlData.getValue().equals(binding.webView.getUrl())){
                    mUrlData.postValue(binding.webView.getUrl());
                    PKLogUtil.d("MallFragment: postValue: ", binding.webView.getUrl());
                }

            }

            // 重写点击事件拦截,点击链接是在当前页面视图中链接跳转
            @SuppressLint("NewApi")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the link was handed off or answered with a dialog and the
                // WebView does not load it; returning false lets the WebView load it itself.
                PKLogUtil.d("MallFragmentViewModel", "shouldOverrideUrlLoading url: " + url);
                // The pay link is opened as an external view; if no app can take it, the error is
                // logged and the link is still consumed.
                if (url.startsWith("weixin://wap/pay?")) {
// 微信WAP支付，会直接唤起手机上的微信客户端.点击“确认支付”后，就回到支付页面。
                    isWxPay = true;
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        PKLogUtil.e("MallFragmentViewModel", "no activity for weixin pay", e);
                    }
                    return true;
                }
                // Any exception while starting the app shows an install dialog whose positive
                // button opens the download page; either way the link is consumed.
                if (url.startsWith("alipays:") || url.startsWith("alipay")) {
// 支付宝的H5支付，会直接唤起手机上的支付宝客户端.点击“付款”后，就回到支付页面。
                    try {
                        flag = true;
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                .parse(url)));
                    } catch (Exception e) {
                        new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                                .setMessage("未检测到支付宝客户端,请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        context.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                    return true;
                }
                // Only the flag is set here; the URL goes on to the remaining checks and is
                // otherwise loaded in the WebView.
                if (url.startsWith("https://mclient.alipay.com/h5Continue.htm")) {
                    flag = true;
                }
                // 拨打电话
                if (url.startsWith("tel:")) {
                    // Phone links are passed to IntentUtil, together with the message to use when
                    // it cannot handle the link.
                    new IntentUtil(context).intentToTel(url, getString(R.string.phone_json_error));
                    return true;
                }
                // Any URL containing kad_appdown is sent to an external viewer instead of the
                // WebView.
                if (url.contains("kad_appdown")) {
                    Uri uri = Uri.parse(url);
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(it);
                    return true;
                }
                if (url.contains("http://") || url.contains("https://")) {
                }
                // Ordinary links stay in this WebView, which keeps navigation inside the current
                // view.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                PKLogUtil.d("MallFragmentViewModel", "onPageStarted url: " + url);
                // Progress starts on every page start and finishes in onPageFinished, so each
                // navigation gets its own indicator run.
                binding.indicator.startProgress();
            }

            // webview加载完成后进行的操作
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                PKLogUtil.d("MallFragmentViewModel", "onPageFinished url: " + url);
                binding.indicator.finishProgress();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

        });
        binding.webView.addJavascriptInterface(new Object() {
        }, "pukangbao");

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override//地理位置权限申请
            public void onGeolocationPermissionsShowPrompt(String origin,
                                                           GeolocationPermissions.Callback callback) {
                // Asks the user, then answers for this origin and this request only; false means
                // the answer is not kept.
                new AlertDialog.Builder(context)
                        .setMessage("是否允许 " + origin + " 获取您的位置？")
                        .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
                        .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
                        .setOnCancelListener(dialog -> callback.invoke(origin, false, false))
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Returning true tells the WebView the dialog is handled here; the fragment must
                // confirm or cancel result, or the page's script stays blocked.
                fragment.showJsAlert(message, result);
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                // Same contract as onJsAlert: the fragment must answer result with confirm or
                // cancel.
                fragment.showJsConfirm(message, result);
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // The fragment answers the prompt through result; returning true stops the
                // WebView's own dialog.
                fragment.showJsPrompt(message, result);
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // Stores the callback before pickImage runs, because the permission and picker
                // callbacks answer it later; returning true tells the WebView the chooser is
                // handled.
                valueCallback = filePathCallback;
                pickImage();
                return true;
            }
        });
        // Only on the home tab: every address other than the baseline opens in a separate
        // PkWebActivity, and refresh reloads the start page so the tab stays on it.
        if (fragment.isFromHomeTab()){
            // The fragment is the lifecycle owner, so values reach this observer only while the
            // fragment is active.
            mUrlData.observe(fragment, url -> {
                PKLogUtil.d("MallFragment", "接收到url=" + url);
                // For example, with baseline A, tapping a link to B posts B, which opens B in
                // PkWebActivity and reloads the full URL here.
                if (StringUtil.isNotNull(mOriginalUrl) && StringUtil.isNotNull(url) && !url.equals(mOriginalUrl)){
                    Intent intent = PkWebActivity.getIntent(context, fragment.getTitle(), url);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    context.startActivity(intent);
                    refresh();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // tv_left goes back in the WebView when there is history. iv_left, and tv_left with no
        // history, finish the host through context.finish().
        switch (v.getId()) {
            case R.id.iv_refresh:
                refresh();
                break;
            case R.id.tv_left:
            case R.id.iv_left:
                if (v.getId() == R.id.tv_left) {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack();
                        break;
                    }
                }
                context.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.disableAssistantLocation();
            mLocationClient.stop();
        }
    }

    /**
     * Does nothing until requestNet has set isOpen to true. Otherwise it reloads the full URL and
     * sets clearHistory so the older history is dropped; a null or empty full URL leaves the page
     * as it is.
     */
    public void refresh() {
        if (!isOpen) {
            return;
        }
        if (url != null) {
            if (StringUtil.isNotNull(url.getFullUrl())) {
                binding.webView.loadUrl(url.getFullUrl());
                clearHistory = true;
            }
        }
    }

    @Override
    public void requestNet() {
        // combineLatest emits only after both requests have emitted, then runs the function again
        // for each new pair; requests run on the io scheduler and results arrive on the main
        // thread.
        RequestService rxRequest = RequestHelper.getRxRequest(context);
        Observable<Boolean> jyUrl = Observable.combineLatest(rxRequest.getUserPermission(),
                rxRequest.getJYUrl(),
                new Func2<UserPermissionInfo, JYUrl, Boolean>() {
                    @Override
                    public Boolean call(UserPermissionInfo permissionInfo, JYUrl jyUrl) {
                        // A missing permission response yields false without touching isOpen or
                        // url.
                        if (permissionInfo == null || permissionInfo.getOpenList() == null) {
                            return false;
                        }

                        // Only the first WSYD entry counts; with no such entry, isOpen keeps its
                        // previous value.
                        for (UserPermissionInfo.OpenListBean item : permissionInfo.getOpenList()) {
                            if ("WSYD".equals(item.getFunctionName()))  {
                                isOpen = item.isOpen();
                                break;
                            }
                        }


                        // A null response or an empty full URL yields false and leaves url at its
                        // previous value.
                        if (jyUrl == null || "".equals(jyUrl.getFullUrl())) {
                            return false;
                        }

                        url = jyUrl;

                        return true;
                    }
                });
        jyUrl
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new JYUrlCallBack(context));
    }


    /**
     * Receives the combined result on the main thread; completion and errors are left to
     * PKSubscriber.
     */
    private class JYUrlCallBack extends PKSubscriber<Boolean> {

        JYUrlCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            super.onNext(aBoolean);
            // Permission is checked first, so a closed permission shows the no-permission state
            // even when a URL arrived. For example, isOpen true with false input hides the
            // no-permission layout and then shows the error state.
            if (!isOpen) {
                fragment.showNoPermission();
                return;
            }
            binding.noPermissionLayout.setIsShow(false);
            if (!aBoolean) {
                showError();
                return;
            }
            binding.noDataLayout.setIsShow(false);
            // Clearing the baseline makes onLoadResource record the new start page, so the
            // home-tab observer does not treat it as a move away.
            mOriginalUrl = null;
            // Publishes the full URL to the observable field read by data binding.
            jyUrl.set(url.getFullUrl());
        }
    }
}
