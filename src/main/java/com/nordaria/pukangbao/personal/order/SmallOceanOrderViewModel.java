/*
 * Shows an order page in a WebView after two network checks. requestNet combines the user's
 * permission list with the abroad info: the page loads only if the entry named XYLDD is open and
 * the permission list came back. Otherwise the screen shows no permission. initData sets up the
 * WebView beforehand. It handles back navigation, tel and app-download links, and JavaScript
 * dialogs, which are passed to the activity. File chooser requests are answered through an image
 * picker gated by camera and storage permissions. valueCallback holds the page's pending chooser
 * request between onShowFileChooser and the picker's result.
 */
package com.nordaria.pukangbao.personal.order;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordaria.imagepicker.OnImagePickListener2;
import com.nordaria.imagepicker.PKImagePicker;
import com.nordaria.permission.PKPermission;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.PKPermissionCallback;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivitySmallOceanOrderBinding;
import com.nordaria.pukangbao.model.AbroadInfo;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.util.IntentUtil;
import com.nordaria.utils.ListUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class SmallOceanOrderViewModel extends BaseViewModel<SmallOceanOrderActivity, ActivitySmallOceanOrderBinding> {

    private RequestService request;
    private AbroadInfo abroadInfos;
    /**
     * Stays false unless the permission list holds an XYLDD entry that is open, so a missing entry
     * also counts as no permission.
     */
    private boolean isOpen;
    /**
     * Holds at most one pending chooser request. It is set to null after each answer, so each
     * request is answered once.
     */
    private ValueCallback<Uri[]> valueCallback;

    public SmallOceanOrderViewModel(SmallOceanOrderActivity activity, ActivitySmallOceanOrderBinding binding) {
        super(activity, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        binding.webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Back goes through the page history first. Once there is no history, returning
                // false lets the activity handle Back.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
        WebSettings settings = binding.webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        // Mixed content mode exists only from Lollipop on, so older devices keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The loading view is shown from page start to page finish, and requestNet also
                // hides it when the network call ends.
                binding.loading.setVisibility(View.GONE);

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.loading.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Phone links open the dialer through IntentUtil with a dialog title, and
                // returning true keeps the WebView from loading them.
                if (url.startsWith("tel:")) {
                    new IntentUtil(context)
                            .intentToTel(url, getString(R.string.dialog_hespital_tel_title));
                    return true;
                }
                // App-download links are handed to the system as a view intent instead of loading
                // in the WebView.
                if (url.contains("kad_appdown")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(intent);
                    return true;
                }
                if (url.contains("http://") || url.contains("https://")) {
                }
                // All other URLs, http and https included, load in the WebView itself.
                return false;
            }
        });
        // Exposes isInnerPukang to page scripts under the name pukangbao.
        binding.webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public boolean isInnerPukang(String cardCode) {
                return "".equals(cardCode);
            }
        }, "pukangbao");

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The alert, confirm and prompt handlers return true so the WebView shows no
                // dialog of its own. The activity's dialogs must then complete the JsResult.
                context.showJsAlert(message, result);
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                context.showJsConfirm(message, result);
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                context.showJsPrompt(message, result);
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Stores the callback before picking, because the picker answers later through
                // listeners that read the field.
                valueCallback = filePathCallback;
                pickImage();
                return true;
            }
        });

    }

    private void pickImage() {
        PKPermission.with(context)
            .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .callback(new PKPermissionCallback(context) {
                @Override
                public void onDenied(@NonNull List<String> permissions, @NonNull List<String> shouldShowRationalePermissions) {
                    super.onDenied(permissions, shouldShowRationalePermissions);
                    // A denied permission still answers the page with null, so the chooser request
                    // ends with no files.
                    if (valueCallback != null) {
                        valueCallback.onReceiveValue(null);
                    }
                    valueCallback = null;
                }

                @Override
                public void onGranted(List<String> permissions) {
                    PKImagePicker.Builder builder = PKImagePicker.builder(SmallOceanOrderViewModel.this.context);
                    builder.setSelectMode(10);
                    builder.setUriFailListener(new OnImagePickListener2<Uri>() {

                        @Override
                        public void onImagePick(@Nullable ArrayList<Uri> files) {
                            // A null callback means the request was already answered, so the
                            // result is dropped.
                            if (valueCallback == null) {
                                return;
                            }
                            // An empty or null list answers with null; otherwise every picked URI
                            // is sent, for example two picks give a two-element array.
                            if (ListUtil.isEmpty(files)) {
                                valueCallback.onReceiveValue(null);
                            } else {
                                valueCallback.onReceiveValue(files.toArray(new Uri[0]));
                            }
                            valueCallback = null;
                        }

                        @Override
                        public void onPickFailed(int statusCode, String msg) {
                            // A failed pick answers the page with null and clears the pending
                            // request, as a denial does.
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




    @Override
    public void requestNet() {
        // Shown while the two requests run and hidden in onCompleted or onError.
        binding.loading.setVisibility(View.VISIBLE);
        if (request == null) {
            request = RequestHelper.getRxRequest(context);
        }
        // combineLatest emits once both requests have emitted, so the page needs both the
        // permission list and the abroad info.
        Observable.combineLatest(request.getUserPermission(), request.getAbroadInfo(), new Func2<UserPermissionInfo, AbroadInfo, Boolean>() {
            @Override
            public Boolean call(UserPermissionInfo userPermissionInfo, AbroadInfo abroadInfo) {
                boolean isSuccess = false;
                // Success depends only on the permission list being present; abroadInfos is stored
                // only in that case.
                if (userPermissionInfo != null && userPermissionInfo.getMyInfoList() != null) {
                    for (UserPermissionInfo.OpenListBean bean : userPermissionInfo.getMyInfoList()) {
                        if ("XYLDD".equals(bean.getFunctionName())) {
                            isOpen = bean.isOpen();
                            break;
                        }
                    }
                    isSuccess = true;
                    abroadInfos = abroadInfo;
                }
                return isSuccess;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
                binding.loading.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                binding.loading.setVisibility(View.GONE);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // The permission check comes before the success check, so a missing list also
                // leads to the no-permission screen.
                if (!isOpen) {
                    context.showNoPermission();
                    return;
                } else {
                    binding.noPermission.setIsShow(false);
                }

                // With permission but no list, nothing loads, and the loading view is hidden when
                // the stream completes.
                if (!aBoolean) {
                    return;
                }
                binding.bottomBar.setIsShow(false);
                // Loads the order URL from the abroad info that the combine step saved.
                String wapOrderUrl = abroadInfos.getWapOrderUrl();
                binding.webView.loadUrl(wapOrderUrl);
            }
        });
    }
}
