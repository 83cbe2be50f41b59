/*
 * Shows either the user service agreement or the privacy policy, chosen by an int extra set
 * through start. initData reads the type and sets the matching title. It then fetches the
 * agreement HTML from the server and renders it in a WebView.
 */
package com.nordaria.pukangbao.home.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.base.PKBaseActivity;
import com.nordaria.pukangbao.model.AgreementBean;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.widget.ActionBarUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * desc: 隐私政策或者是用户协议
 */
public class AgreementWebActivity extends PKBaseActivity implements View.OnClickListener {
    private WebView webView;
    private final static String KEY_TYPE = "type";
    public static final int TYPE_USER_SERVICE = 0;
    public static final int TYPE_PRIVACY_POLICY = 1;
    /**
     * Only TYPE_PRIVACY_POLICY changes behaviour; any other value is treated as the user service
     * agreement in both the title and the request code.
     */
    private int type = TYPE_USER_SERVICE;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement_web;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Passes TYPE_USER_SERVICE as the fallback value for the extra.
        type = bindExtra(KEY_TYPE, true, TYPE_USER_SERVICE);
        String titleString = "用户服务协议";
        if (type == TYPE_PRIVACY_POLICY) {
            titleString = "隐私政策";
        }
        ActionBarUtil.wrapCustomPKActionBarLeft(this, titleString);
        // The WebView is looked up before requestNet because the response callback writes into it.
        webView = findViewById(R.id.webview);
        requestNet();
    }

    private void requestNet() {
        // Requests agreement code 5 for the privacy policy and 7 otherwise; the response arrives
        // on the main thread, with a loading indicator shown meanwhile.
        RequestHelper.getRxRequest()
                .getAgreement(type == TYPE_PRIVACY_POLICY ? 5 : 7, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<AgreementBean>(this) {
                    @Override
                    public void onNext(AgreementBean agreementBean) {
                        super.onNext(agreementBean);
                        if (agreementBean == null) {
                            return;
                        }
                        // The content is an HTML string rendered as UTF-8 with no base URL; a null
                        // bean leaves the page blank.
                        webView.loadDataWithBaseURL(null, agreementBean.agreementContent, "text/html; charset=UTF-8", "UTF-8", null);
                    }
                }.loading(this));
    }

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AgreementWebActivity.class);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ActionBar_left) {
            finish();
        }
    }
}
