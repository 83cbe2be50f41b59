/*
 * Activity that confirms the drug count before an Ele purchase. start passes RxData in the "data"
 * extra, and initViews reads it back and wires the add button to submitCount. submitCount shows a
 * loading indicator and posts the count, order id and message id. The returned card message is
 * parsed into drug JSON, turned into an Ele URL that is stored on rxData, and opened through the
 * authorization dialog. Both the success handler and the error handler hide the loading indicator
 * first.
 */
package com.galmenix.android.sdk.module.drug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.IdRes2;
import com.galmenix.android.sdk.LayoutRes2;
import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.NetErrorUtils;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.base.net.request.NetworkRequester;
import com.android.volley.VolleyError;
import com.galmenix.android.sdk.base.utils.MapUtils;
import com.galmenix.android.sdk.module.card.CardParser;
import com.galmenix.android.sdk.module.card.entity.CardMessageInfo;
import com.galmenix.android.sdk.module.drug.ele.EleData;
import com.galmenix.android.sdk.module.drug.ele.EleNavigator;
import com.galmenix.android.sdk.module.drug.rx.RxData;
import com.galmenix.android.sdk.uikit.HHActivity;
import com.galmenix.android.sdk.uikit.widget.LoadingHelper;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;

public class UpdateCountAct extends HHActivity {

    /**
     * One helper instance is kept so that hideLoading dismisses the same indicator that
     * showLoading opened.
     */
    private LoadingHelper loadingDialog = new LoadingHelper();

    public static void start(Context context, RxData data) {
        Intent intent = new Intent(context, UpdateCountAct.class);
        // With null data the activity starts without the extra, and initData then leaves the
        // button unwired.
        if (data != null) {
            intent.putExtra("data", data);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return LayoutRes2.activity_hh_drug_update_count_layout;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        setupToolbar((Toolbar) findViewById(IdRes2.toolbar));
        initData();
    }

    private RxData rxData;

    private void initData() {
        Serializable serializableExtra = getIntent().getSerializableExtra("data");
        // A missing or wrongly typed extra fails this check, so rxData stays null and the button
        // has no click handler.
        if (serializableExtra instanceof RxData) {
            rxData = (RxData) serializableExtra;
            Button addBtn = findViewById(IdRes2.add_btn);
            // The string resource is formatted with the count first and then the button text, for
            // example 3 and rxData.mBtnStr.
            addBtn.setText(getString(StringIds.hh_drug_add_count_btn_title, rxData.mDrugCount, rxData.mBtnStr));
            addBtn.setOnClickListener(v -> {
                submitCount();
            });
        }
    }

    private void handleCardInfo(CardMessageInfo cardMessageInfo) {
        loadingDialog.hideLoading(this);
        // A null response or a missing rxData only hides the loading indicator; nothing is opened.
        if (cardMessageInfo != null && rxData != null) {
            Gson gson = new Gson();
            // Gson reads the message content string into CardParser.DrugJson, which getEleUrl then
            // turns into the Ele link.
            CardParser.DrugJson drugJson = gson.fromJson(cardMessageInfo.content, CardParser.DrugJson.class);
            rxData.mEleData = EleData.getEleUrl(drugJson);
            EleNavigator.showAuthAndOpen(this, rxData.mEleData);
        }
    }

    private void submitCount() {
        loadingDialog.showLoading(this);
        NetworkRequester.request(this, new UpdateCountConfig(buildParams()), this::handleCardInfo, this::onSubmitError);
    }

    private void onSubmitError(VolleyError error) {
        loadingDialog.hideLoading(this);
        loadingDialog.showError(this, NetErrorUtils.getErrorMessage(this, error));
    }

    /**
     * Builds the request body; informationId carries rxData.mMessageId.
     */
    private HashMap<String, Object> buildParams() {
        if(rxData == null) return MapUtils.ofPair("", "");
        return MapUtils.ofThreePairs("drugCount", rxData.mDrugCount, "drugOrderId", rxData.mDrugOrderId, "informationId", rxData.mMessageId);
    }

    /**
     * Request config for the count update. The response type wraps CardMessageInfo in HHModel,
     * matching the CardMessageInfo that handleCardInfo receives.
     */
    private static class UpdateCountConfig extends BaseRequestConfig {

        public UpdateCountConfig(HashMap<String, Object> params) {
            super(params, null);
        }

        @Override
        public Type getResponseType() {
            // The anonymous TypeToken subclass keeps the generic type HHModel<CardMessageInfo>,
            // which a plain class literal would lose to erasure.
            return new TypeToken<HHModel<CardMessageInfo>>() {
            }.getType();
        }

        @Override
        public String getPath() {
            return "/drug/order/updateDrugCount";
        }
    }
}
