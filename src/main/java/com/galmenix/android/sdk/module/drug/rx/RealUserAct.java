/*
 * Activity that collects a person's real-name details, submits them and then decides where to go
 * next. The three start methods pack an optional user, URL, RxData and autoBuy flag into the
 * intent. initViews binds the buttons, then initData reads those extras to prefill the form; with
 * prescription data and no autoBuy, it also shows a second, submit-only button and the tips. A
 * submit checks the form, adds the member token and message id, and sends RealNameSubmitConfig. On
 * success, onSubmitSuccess opens the URL, starts a call, buys the drug or just closes.
 */
package com.galmenix.android.sdk.module.drug.rx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.base.net.NetErrorUtils;
import com.galmenix.android.sdk.base.net.request.NetworkRequester;
import com.galmenix.android.sdk.module.SDKRoute;
import com.galmenix.android.sdk.module.account.HHUserPro;
import com.galmenix.android.sdk.module.call.HHCall;
import com.galmenix.android.sdk.module.drug.DrugBuyer;
import com.galmenix.android.sdk.module.realname.widget.RealNameView;
import com.galmenix.android.sdk.uikit.HHActivity;
import com.galmenix.android.sdk.uikit.widget.LoadingHelper;

import java.io.Serializable;

public class RealUserAct extends HHActivity {
    private final LoadingHelper loadingHelper = new LoadingHelper();
    private HHUserPro user;
    private String url;
    private RealNameView realNameView;
    private RxData rxData;
    private boolean autoBuy;
    private Button onlySubmitButton;
    private Button submitButton;
    /**
     * Must run after initViews has looked up the buttons and realNameView, because it uses them
     * directly. An extra of the wrong type is ignored and leaves its field null.
     */
    private void initData() {
        Serializable user = getIntent().getSerializableExtra("user");
        if (user instanceof HHUserPro) {
            this.user = (HHUserPro) user;
        }
        url = getIntent().getStringExtra("url");
        Serializable data = getIntent().getSerializableExtra("data");
        if (data instanceof RxData) {
            rxData = (RxData) data;
        }
        autoBuy = getIntent().getBooleanExtra("autoBuy", false);
        // In this mode the main button is relabelled for calling: it submits with useRxFlow true,
        // which leads to a call. The submit-only button submits with false.
        if (rxData != null && !autoBuy) {
            onlySubmitButton.setVisibility(View.VISIBLE);
            submitButton.setText(StringIds.hh_real_name_for_call_text);
            View topTips = findViewById(IdRes2.hh_top_tips);
            if (topTips != null) topTips.setVisibility(View.VISIBLE);
        }
        if (this.user != null) {
            realNameView.setPatientName(this.user.name);
            if (!TextUtils.isEmpty(this.user.phoneNum)) realNameView.setPhoneNum(this.user.phoneNum);
        }
    }

    public static void startWithUser(Context context, HHUserPro user) {
        Intent intent = new Intent(context, RealUserAct.class);
        if (user != null) {
            intent.putExtra("user", user);
        }
        context.startActivity(intent);
    }

    public static void startWithUrl(Context context, HHUserPro user, String url) {
        Intent intent = new Intent(context, RealUserAct.class);
        if (user != null) {
            intent.putExtra("user", user);
        }
        if (url != null) {
            intent.putExtra("url", url);
        }
        context.startActivity(intent);
    }

    public static void start(Context context, HHUserPro user, RxData rx, boolean autoBuy) {
        Intent intent = new Intent(context, RealUserAct.class);
        if (user != null) {
            intent.putExtra("user", user);
        }
        if (rx != null) {
            intent.putExtra("data", rx);
        }
        intent.putExtra("autoBuy", autoBuy);
        context.startActivity(intent);
    }

    private boolean isInputValid() {
        return realNameView != null && realNameView.validateInput();
    }

    /**
     * Order of checks: a non-empty url wins and opens the browser. Otherwise close=true calls the
     * user if one is known, then finishes. With close=false it buys when rxData is present with
     * autoBuy, or else finishes. The buy branch returns without finishing, so the activity stays
     * open.
     */
    private void onSubmitSuccess(boolean close) {
        loadingHelper.dismiss(this);
        loadingHelper.showSuccess(this, getString(StringIds.hh_submit_real_name_data_success));
        if (!TextUtils.isEmpty(url)) {
            SDKRoute.browser(this, "", url, false);
        } else {
            if (close) {
                if (user != null) HHCall.create(this).call(user.userToken);
            } else {
                if (rxData != null && autoBuy) DrugBuyer.buy(this, rxData);
                else {
                    finish();
                }
                return;
            }
        }
        finish();
    }

    /**
     * useRxFlow is true only when prescription data came without autoBuy. For example, start(ctx,
     * user, rx, true) gives false, so a successful submit buys the drug.
     */
    private void onSubmitClick() {
        boolean useRxFlow = rxData != null && !autoBuy;
        submit(useRxFlow);
    }

    private void submit(final boolean useRxFlow) {
        if (isInputValid()) {
            // The RealName from the form gets the member token and, when prescription data exists,
            // its message id as informationId. Without rxData, informationId keeps whatever the
            // form set.
            final RealName name = realNameView.getRealName();
            if (user != null) name.memberUserToken = user.userToken;
            if (rxData != null) name.informationId = rxData.mMessageId;
            loadingHelper.showLoading(this);
            realNameView.hideErrorTips();
            NetworkRequester.request(this, new RealName.RealNameSubmitConfig(name), model -> {
                loadingHelper.dismiss(this);
                onSubmitSuccess(useRxFlow);
            }, error -> {
                loadingHelper.dismiss(this);
                if (realNameView != null) realNameView.setErrorTips(NetErrorUtils.getErrorMessage(this, error));
            });
        }
    }

    @Override
    protected int getLayoutResId() {
        return LayoutRes2.activity_hh_real_name_layout;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        setupToolbar((Toolbar) findViewById(IdRes2.toolbar));
        realNameView = (RealNameView) findViewById(IdRes2.hh_real_name);
        realNameView.hideSelectCardTypeLayout();
        this.submitButton = this.findViewById(IdRes2.submit_btn);
        this.submitButton.setOnClickListener((View v) -> {
            onSubmitClick();
        });
        onlySubmitButton = (Button) findViewById(IdRes2.hh_only_submit_btn);
        onlySubmitButton.setOnClickListener((View v) -> {
            submit(false);
        });
        initData();
    }

    @Override
    protected void onDestroy() {
        if (realNameView != null) realNameView.release();
        super.onDestroy();
    }
}
