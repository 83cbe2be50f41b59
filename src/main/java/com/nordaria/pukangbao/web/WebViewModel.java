/*
 * Hosts a web page inside WebActivity and connects it to native features: location, file picking,
 * calls, external payment apps, and an in-app order flow. initData subscribes to the event bus,
 * reads the "name" and "Url" extras and restricts file access. requestNet then enables JavaScript,
 * installs the key listener, both web clients and three JavaScript interfaces, and loads the URL.
 * The page submits an order through jsCallClient, and the pay dialog's bus action then pays it
 * through requestPayOrder. The flag and needClearHistory fields are shared by the key listener and
 * doUpdateVisitedHistory and change how back navigation and history behave.
 */
package com.nordaria.pukangbao.web;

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
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.nordaria.imagepicker.OnImagePickListener2;
import com.nordaria.imagepicker.PKImagePicker;
import com.nordaria.permission.PKPermission;
import com.nordaria.pkweb.util.BridgeWebUtils;
import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.PKPermissionCallback;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityWebBinding;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.CreateAKGBOrderInfo;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.UserAddressListInfo;
import com.nordaria.pukangbao.model.UserInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.personal.address.AddressActivity;
import com.nordaria.pukangbao.util.IntentUtil;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.ToastUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Drives the activity's web view and also handles the action bar's back, close and refresh clicks.
 */
public class WebViewModel extends BaseViewModel<WebActivity, ActivityWebBinding> implements View.OnClickListener {
  /**
   * Refresh reloads this URL, and the back key reloads it after a hand-off to an external payment
   * app.
   */
  private String articleUrl;
  private RequestService request;
  private String title;
  private LocationClient mLocationClient;
  /**
   * Set by OnCreateOrderResponse and read by requestPayOrder for its order id, so an order must be
   * created before a pay action arrives.
   */
  private CreateAKGBOrderInfo createAKGBOrderInfo;
  /**
   * The bus subscription made in initData; onDestroy reads it, so initData must run first.
   */
  private Subscription subscribe;
  /**
   * Becomes true when the page hands off to an alipay scheme or reaches the h5Continue page. It is
   * cleared only by the three-step back path in the key listener.
   */
  private boolean flag;
  /**
   * Set when a weixin pay URL is handed off; no code in this class resets it.
   */
  public boolean isWxPay;
  /**
   * The file-chooser callback waiting for an answer. Each pick path answers it at most once and
   * then nulls it.
   */
  private ValueCallback<Uri[]> valueCallback;
  /**
   * A one-shot request for the next visited-history update to clear history after a refresh.
   */
  private Boolean needClearHistory;
  public WebViewModel(WebActivity context, ActivityWebBinding binding) {
    super(context, binding);
    request = RequestHelper.getRxRequest(context);
    needClearHistory = false;
    flag = false;
    isWxPay = false;
  }

  /**
   * Asks for camera and storage permissions, then opens the picker. Every outcome ends by
   * answering valueCallback.
   */
  private void pickImage() {
    PKPermission.with(context)
        .permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        .callback(new PKPermissionCallback(context) {
          @Override
          public void onDenied(@NonNull List<String> permissions, @NonNull List<String> neverAsk) {
            // Calling super first keeps the base callback's denial handling. Answering with null
            // then tells the page that nothing was picked.
            super.onDenied(permissions, neverAsk);
            if (valueCallback != null) {
              valueCallback.onReceiveValue(null);
            }
            valueCallback = null;
          }

          @Override
          public void onGranted(List<String> permissions) {
            PKImagePicker.Builder builder = PKImagePicker.builder(context);
            builder.setSelectMode(10);
            builder.setUriFailListener(new OnImagePickListener2<Uri>() {
              @Override
              public void onImagePick(@Nullable ArrayList<Uri> pickResults) {
                // The callback may already have been answered and cleared by another path.
                if (valueCallback == null) {
                  return;
                }
                // A null or empty result reports no files. Two picked Uris, for example, become a
                // two-element array.
                if (ListUtil.isEmpty(pickResults)) {
                  valueCallback.onReceiveValue(null);
                } else {
                  valueCallback.onReceiveValue(pickResults.toArray(new Uri[0]));
                }
                valueCallback = null;
              }

              @Override
              public void onPickFailed(int code, String msg) {
                if (valueCallback != null) {
                  valueCallback.onReceiveValue(null);
                }
                valueCallback = null;
              }
            });
            builder.request();
          }
        })
        .request();
  }

  /**
   * Closes the pay dialog and shows progress. It then pays the stored order with the password
   * typed into that dialog, and PayOrderResponse handles the result.
   */
  private void requestPayOrder() {
    context.dismissPayDialog();
    context.showProgressDialog(getString(R.string.loading));
    // The dialog is already dismissed, but its binding still holds the typed password.
    String password = context.payDialogViewModel.getBinding().passwordEdit.getText().toString();
    request.payAKGBOrder(password, createAKGBOrderInfo.getOrderId())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new PayOrderResponse(context));
  }

  @Override
  @SuppressLint("ObsoleteSdkInt")
  public void initData(Bundle savedInstanceState) {
    // Subscribing first lets pay and cancel actions from the pay dialog reach OnActionSubscribe on
    // the main thread.
    subscribe =
        RxBus.getDefault().toObservable(ActionBean.class)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new OnActionSubscribe());
    // The title is also the page name sent to analytics in onPause and onResume.
    title = context.getIntent().getStringExtra("name");
    articleUrl = context.getIntent().getStringExtra("Url");
    binding.actionbarBinding.titleText.setText(title);
    binding.actionbarBinding.backImg.setOnClickListener(this);
    binding.actionbarBinding.closeImg.setOnClickListener(this);
    binding.actionbarBinding.refreshImg.setOnClickListener(this);
    // The location client is tied to the web view and started here; onDestroy stops it.
    mLocationClient = new LocationClient(context);
    mLocationClient.enableAssistantLocation(binding.webView);
    mLocationClient.start();
    // The mixed-content setting exists only from API 21.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    // Blocks file access and cross-origin access from file URLs.
    binding.webView.getSettings().setAllowFileAccess(false);
    binding.webView.getSettings().setAllowFileAccessFromFileURLs(false);
    binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

    // Takes these three named interfaces out of the page's reach before any page loads;
    // removeJavascriptInterface exists from API 11.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      binding.webView.removeJavascriptInterface("searchBoxJavaBridge_");
      binding.webView.removeJavascriptInterface("accessibility");
      binding.webView.removeJavascriptInterface("accessibilityTraversal");
    }
    // The indicator is driven by onPageStarted and onPageFinished.
    binding.indicator.setMax(100);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A result code of 16 with data carries an address bean, which is sent as JSON to the page's
    // userAddress function. For example, {"id":3} becomes userAddress('{"id":3}'). The script's
    // return value is ignored.
    super.onActivityResult(requestCode, resultCode, data);
    if (data != null) {
      if (resultCode == 16) {
        UserAddressListInfo.AddressListBean addressListBean = (UserAddressListInfo.AddressListBean) data.getSerializableExtra("addressBean");
        String s = new Gson().toJson(addressListBean);
        String s1 = "userAddress('" + s + "')";
        // evaluateJavascript needs API 19, so older devices get no address.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
          binding.webView.evaluateJavascript(s1, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
          });
        }
      } else {
        // Inside this branch data is non-null, so any other result code shows the pay dialog.
        if (data == null) {
          context.showBindMobileDialog();
        } else {
          context.showPayDialog();
        }
      }
    }

  }

  @Override
  public void onClick(View v) {
    // back_img has no break. When there is no page to go back to, it falls through to close_img
    // and finishes the activity.
    switch (v.getId()) {
      case R.id.back_img://返回键
        if (binding.webView.canGoBack()) {
          binding.webView.goBack();// 返回前一个页面
          return;
        }
      case R.id.close_img:// 结束activity
        context.finish();
        break;
      case R.id.refresh_img://refresh_img
        // The page sets temp through JsBridge by passing "0"; while temp is true, refresh does
        // nothing.
        if (context.temp) {
          break;
        }
        // Reloads the start URL and clears history now. needClearHistory then clears it again at
        // the next history update, so the reload's own entry does not leave older pages reachable.
        if (articleUrl != null && articleUrl.length() != 0) {
          binding.webView.loadUrl(articleUrl);

          if (binding.webView != null) {
            binding.webView.clearHistory();
            needClearHistory = true;
          }
        } else {
          requestNet();
        }

        break;
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    context.getMenuInflater().inflate(R.menu.menu_refresh, menu);
    super.onCreateOptionsMenu(menu);
    return false;
  }

  /**
   * Tears down in this order: the bus subscription, location, the web view and both dialogs, then
   * the base class.
   */
  @Override public void onDestroy() {
    if (!subscribe.isUnsubscribed()) {
      subscribe.unsubscribe();
    }
    if (mLocationClient != null) {
      mLocationClient.disableAssistantLocation();
      mLocationClient.stop();
    }
    BridgeWebUtils.clearWebView(binding.webView);
    context.dismissPayDialog();
    context.dismissProgressDialog();
    super.onDestroy();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Does the same refresh as refresh_img. Any menu item is consumed, even when temp blocks the
    // reload.
    if (!context.temp) {
      if (articleUrl != null && articleUrl.length() != 0) {
        binding.webView.loadUrl(articleUrl);

        if (binding.webView != null) {
          binding.webView.clearHistory();
          needClearHistory = true;
        }
      } else {
        requestNet();
      }
    }

    return true;
  }

  /**
   * onPause and onResume bracket the analytics page with the title.
   */
  @Override protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd(title);
  }

  @Override protected void onResume() {
    super.onResume();
    MobclickAgent.onPageStart(title);
  }

  /**
   * Configures the web view and loads articleUrl. The "client" interface is added before loading,
   * and "pukangbao" and "jsCallClient" are added after.
   */
  @SuppressLint({ "JavascriptInterface", "SetJavaScriptEnabled" }) @Override public void requestNet() {
    CookieSyncManager.createInstance(context);
    binding.webView.getSettings().setTextZoom(100);
    binding.webView.getSettings().getAllowFileAccess();
    binding.webView.getSettings().setGeolocationEnabled(true);
    binding.webView.getSettings().setJavaScriptEnabled(true);
    binding.webView.getSettings().setDomStorageEnabled(true);
    binding.webView.addJavascriptInterface(new JsBridge(), "client");
    binding.webView.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
          if ((keyCode == KeyEvent.KEYCODE_BACK) && binding.webView.canGoBack()) {
            if (flag) {
              if (binding.webView.getUrl().startsWith("https://mclient.alipay.com")) {
                binding.webView.goBack();
                binding.webView.goBack();
                binding.webView.goBack();
                flag = false;
              } else {
                if (articleUrl != null) {
                  binding.webView.loadUrl(articleUrl);
                }
              }
            } else {
              if (binding.webView.getUrl().startsWith("https://mclient.alipay.com")) {
                binding.webView.goBack();
              }
              binding.webView.goBack();
            }
            // Returning true consumes the key, so the activity's default back handling does not
            // run.
            return true;
          }
        }
        return false;
      }
    });
    binding.webView.setWebViewClient(new WebViewClient() {
      @Override
      public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
        // While flag is true, every new history entry clears history. needClearHistory clears it
        // only once.
        if (needClearHistory) {
          webView.clearHistory();
          needClearHistory = false;
        }
        if (flag) {
          webView.clearHistory();
        }
      }

      @Override
      public void onPageFinished(WebView webView, String s) {
        super.onPageFinished(webView, s);
        // Together with onPageStarted, marks the indicator's progress for each page load.
        binding.indicator.finishProgress();
      }

      @Override
      public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        super.onPageStarted(webView, s, bitmap);
        binding.indicator.startProgress();
      }

      @Override public void onReceivedSslError(WebView webView, SslErrorHandler handler,
          SslError error) {
        // Any certificate error cancels the load without asking the user.
        handler.cancel();// 证书无效时取消加载
      }

      @Override public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Checks in order: the weixin pay scheme, the alipay schemes, the h5Continue page, tel:,
        // kad_appdown. A URL that matches none of these returns false, and the web view loads it
        // itself.
        PKLogUtil.d("pkb-web", "shouldOverrideUrlLoading=" + url);
        if (url.startsWith("weixin://wap/pay?")) {
          // Set before launching, so it stays true even when no app can take the intent and the
          // failure is only logged.
          isWxPay = true;
          Intent ie = new Intent();
          ie.setAction(Intent.ACTION_VIEW);
          ie.setData(Uri.parse(url));
          try {
            context.startActivity(ie);
          } catch (ActivityNotFoundException e) {
            PKLogUtil.e("pkb-web", "no activity for weixin pay", e);
          }
          return true;
        } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
          try {
            flag = true;
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
          } catch (Exception e) {
            new AlertDialog.Builder(context, R.style.LODCommonDialog).setMessage("未检测到支付宝客户端,请安装后重试。")
                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialogInterface, int i) {
                    Uri alipayUrl = Uri.parse("https://d.alipay.com");
                    context.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                  }
                })
                .setNegativeButton("取消", null)
                .show();//弹框提示
          }
          return true;
        } else {
          // This page stays in the web view but switches the back key and history handling to the
          // flag path.
          if (url.startsWith("https://mclient.alipay.com/h5Continue.htm")) {

            flag = true;
          }
        }
        if (url.startsWith("tel:")) {
          IntentUtil intentUtil = new IntentUtil(context);
          intentUtil.intentToTel(url, getString(R.string.need_permission));
          return true;
        }
        // Matches the marker anywhere in the URL and opens it with a view intent.
        if (url.contains("kad_appdown")) {
          //跳转APP
          Uri uri = Uri.parse(url);
          Intent intent = new Intent("android.intent.action.VIEW", uri);
          context.startActivity(intent);
          return true;
        }
        if (url.contains("http://") || url.contains("https://")) {

          return false;
        }

        return false;
      }
    });

    binding.webView.setWebChromeClient(new WebChromeClient() {

      // 申请地理位置
      @Override
      public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The dialog answers the callback once the user chooses.
        askLocation(context, origin, callback);
        super.onGeolocationPermissionsShowPrompt(origin, callback);
      }

      @Override
      public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
        // Returning true makes the page wait until the activity resolves result; the confirm and
        // prompt handlers below work the same way.
        context.showJsAlert(message, result);
        return true;
      }

      @Override
      public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        context.showJsConfirm(message, result);
        return true;
      }

      @Override
      public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, final JsPromptResult result) {
        context.showJsPrompt(message, result);
        return true;
      }

      @Override public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Keeps the callback for pickImage to answer. Returning true tells the web view that a
        // chooser is being shown.
        valueCallback = filePathCallback;

        pickImage();

        return true;
      }
    });


    // Cookies are accepted and synced before the first load.
    CookieManager.getInstance().setAcceptCookie(true);
    CookieSyncManager.getInstance().sync();
    binding.webView.loadUrl(articleUrl);
    binding.webView.addJavascriptInterface(new Object() {
      @JavascriptInterface
      public boolean isInnerPukang(String url) {
        // Returns true only for the exact string "KAD"; a null argument gives false.
        return "KAD".equals(url);
      }
    }, "pukangbao");
    binding.webView.addJavascriptInterface(new JSInterface(),"jsCallClient");
  }

  /**
   * On success, hides progress, shows the pay dialog and stores the order that requestPayOrder
   * will pay.
   */
  class OnCreateOrderResponse extends PKSubscriber<CreateAKGBOrderInfo> {

    OnCreateOrderResponse(Context context) {
      super(context);
    }

    /**
     * On failure, only hides progress, so no pay dialog appears.
     */
    @Override
    public void onError(Throwable e) {
      super.onError(e);
      context.dismissProgressDialog();
    }

    @Override
    public void onNext(CreateAKGBOrderInfo createOrderInfo) {
      super.onNext(createOrderInfo);
        context.dismissProgressDialog();
        context.showPayDialog();
        createAKGBOrderInfo = createOrderInfo;
    }
  }

  /**
   * On failure, reopens the pay dialog so the user can try again. On success, shows the server's
   * message and closes the activity.
   */
  class PayOrderResponse extends PKSubscriber<ErrorResponse> {
    PayOrderResponse(Context context) {
      super(context);
    }

    @Override
    public void onError(Throwable e) {
      super.onError(e);
      context.dismissProgressDialog();
      context.showPayDialog();
    }

    @Override
    public void onNext(ErrorResponse errorResponse) {
      super.onNext(errorResponse);
      context.dismissProgressDialog();
      ToastUtil.show(context, errorResponse.getErrorMessage(), Toast.LENGTH_SHORT);

      context.finish();
    }
  }

  /**
   * Reacts to any ActionBean posted on the bus while subscribed. "payAKGBOder" pays, "cancelPay"
   * closes the pay dialog, and other actions are ignored.
   */
  class OnActionSubscribe implements Action1<ActionBean> {
    @Override
    public void call(ActionBean actionBean) {
      switch (actionBean.getAction()) {
        case "payAKGBOder":
          requestPayOrder();
          break;
        case "cancelPay":
          context.dismissPayDialog();
          break;
      }
    }
  }
  /**
   * Exposed to the page as jsCallClient. JavaScript interface methods run off the main thread, so
   * UI work here is posted to it.
   */
  private final class JSInterface {

    @JavascriptInterface
    public void aikang_submitOrder(String orderJson) {
      UserInfo userInfo = App.getUserInfo();
      // A missing user, or a null or empty mobile number, shows the bind-mobile dialog and sends
      // no order.
      if (userInfo == null || userInfo.getMobile() == null || "".equals(userInfo.getMobile())) {
        context.runOnUiThread(() -> context.showBindMobileDialog());
        return;
      }
      // Emitting a single value moves the progress dialog onto the main thread.
      Observable.just(1).observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Action1<Integer>() {
            @Override public void call(Integer integer) {
              context.showProgressDialog(getString(R.string.loading));
            }
          });
      // The page's JSON is sent unchanged as the request body.
      RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), orderJson);
      request.createAKGBOrder(body)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new OnCreateOrderResponse(context));
    }
    /**
     * Ignores userId and opens the address page with request code 1. Its result reaches
     * onActivityResult, where a result code of 16 sends the address to the page.
     */
    @JavascriptInterface
    public void aikang_go_to_adress(String userId){
        // 地址页面
        Intent in =new Intent(context, AddressActivity.class);

        context.startActivityForResult(in, 1);
    }
  }
  /**
   * Exposed to the page as "client" and added before the first load.
   */
  private class JsBridge {
    @JavascriptInterface
    public void forbiddenRetureAndHomeButton(String forbidden) {//是否禁止页面上的返回和首页的按钮，0-是 1-否
      // A null argument leaves temp unchanged. Any value other than "0", not only "1", sets it to
      // false.
      if (forbidden != null) {
        if (forbidden.equals("0")) {
          context.temp = true;
        } else {
          context.temp = false;
        }
      }
    }
  }

  /** Asks the user before a page gets the location; the answer holds for this request only. */
  static void askLocation(Context context, String origin, GeolocationPermissions.Callback callback) {
    // The dialog cannot be cancelled, so the user must allow or refuse before the callback is
    // answered.
    new AlertDialog.Builder(context, R.style.DialogTheme).setMessage("是否允许获取您的位置信息？").setCancelable(false)
        .setPositiveButton("允许", (dialog, which) -> callback.invoke(origin, true, false))
        .setNegativeButton("拒绝", (dialog, which) -> callback.invoke(origin, false, false))
        .show();
  }
}
