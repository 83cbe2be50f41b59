/*
 * Hosts an online customer-service chat inside the SDK's web view activity and identifies the
 * signed-in member to the chat service. onCreate builds the visitor parameters, hands the web view
 * to the base class and starts it with the configured account and chat ids. onDestroy detaches the
 * view from its parent before the base teardown.
 */
package com.nordaria.pukangbao.home.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.base.comm.AppConfig;
import com.nordaria.pukangbao.base.util.AesUtil;
import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.widget.ActionBarUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;
import com.sdk.xmwebviewsdk.ui.XMWebViewActivity;
import com.sdk.xmwebviewsdk.view.XMWebView;

import java.util.HashMap;
import java.util.Map;

public class CloudCustomerActivity extends XMWebViewActivity implements View.OnClickListener {
    private XMWebView webView;

    /**
     * Builds the visitor fields sent to the chat service. The key is an MD5 of the timestamp, the
     * member code and the app secret concatenated into one string. For example, timestamp t and
     * member code A1 hash t + "A1" + secret, and that same t appears in businessParam beside the
     * key. businessParam is a comma-separated list of name:value pairs.
     */
    private Map<String, String> buildCustomParams() {
        Map<String, String> customParams = new HashMap<>();
        String memberCode = StringUtil.formatNull(UserDataManager.get().getPersonCode());
        long timestamp = System.currentTimeMillis();
        String key = AesUtil.md5(timestamp + memberCode + AppConfig.SECRET_KEY);
        customParams.put("nickName", UserDataManager.get().getUserName());
        customParams.put("visitorId", memberCode);
        customParams.put("businessParam", "platform:pukangbao" + ",terminal:Android" +
                ",version:" + AppConfig.VERSION_NAME + ",timestamp:" + timestamp + ",key:" + key);
        return customParams;
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, CloudCustomerActivity.class));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ActionBar_left:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_service);
        ActionBarUtil.wrapCustomPKActionBarLeft(this, "在线客服");
        webView = findViewById(R.id.xm_webview);
        setXmWebView(webView);
        // The lambda runs only when the web view fails to initialize; it shows a retry toast and
        // logs the failure.
        webView.initWebView(0, AppConfig.CLOUD_SERVICE_ACCOUNTID, AppConfig.CLOUD_SERVICE_CHATID, buildCustomParams(), () -> {
            ToastUtil.show("加载失败，请退出重试！");
            PKLogUtil.e("CloudCustomerActivity", "initWebView失败");
        });
        // Debug builds only: the web view's URL is logged 2000 ms after creation rather than
        // immediately.
        if (AppConfig.DEBUG) {
            webView.postDelayed(() -> PKLogUtil.w("CloudCustomerActivity", "cloud service url:" + webView.getUrl()), 2000);
        }
    }

    @Override
    protected void onDestroy() {
        // The view is detached from its parent only when running on the main thread, and before
        // super.onDestroy, because view hierarchy changes belong on that thread.
        if (webView != null && Looper.myLooper() == Looper.getMainLooper()) {
            ViewGroup viewGroup = (ViewGroup) webView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(webView);
            }
        }
        super.onDestroy();
    }
}
