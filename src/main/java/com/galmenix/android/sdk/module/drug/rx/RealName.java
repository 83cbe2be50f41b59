/*
 * Holds the real-name details sent for a user and turns them into request parameters.
 * RealNameSubmitConfig wraps those parameters in a request to /user/saveIdCard, and its response
 * is parsed as HHModel<HHEmptyModel>.
 */
package com.galmenix.android.sdk.module.drug.rx;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.model.HHEmptyModel;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.base.utils.MapUtils;

import java.lang.reflect.Type;
import java.util.HashMap;

public final class RealName {
    public String idCard = null;
    public long informationId = 0;
    public String memberUserToken = null;
    public String name = null;
    public String phoneNum = null;
    public String certificatesType;
    public String guardianName;
    public String guardianCardInfo;
    public String cardInfoUrl;

    public static class RealNameSubmitConfig extends BaseRequestConfig {
        public RealNameSubmitConfig(RealName realName) {
            // Parameters are built once, when the config is constructed, so the fields must be set
            // first; later edits to the RealName fields don't reach this map.
            super(realName.buildParams(), null);
        }

        @Override
        public String getPath() {
            return "/user/saveIdCard";
        }

        @Override
        public Type getResponseType() {
            return new TypeToken<HHModel<HHEmptyModel>>(){}.getType();
        }
    }

    /**
     * Changes the fields in place: null core fields become empty strings and an empty
     * certificatesType becomes ID_CARD, so the six core keys are always sent. The guardian and
     * card URL keys are added only when they are non-empty.
     */
    HashMap<String, Object> buildParams() {
        if (TextUtils.isEmpty(idCard)) {
            idCard = "";
        }
        if (memberUserToken == null) {
            memberUserToken = "";
        }
        if (name == null) {
            name = "";
        }
        if (phoneNum == null) {
            phoneNum = "";
        }
        if (TextUtils.isEmpty(certificatesType)){
            certificatesType = "ID_CARD";
        }
        HashMap<String, Object> params = MapUtils.fourParams("idCard", idCard, "informationId", informationId, "memberUserToken", memberUserToken, "name", name);
        params.put("phoneNum", phoneNum);
        params.put("certificatesType",certificatesType);
        if (!TextUtils.isEmpty(guardianName)){
            params.put("guardianName",guardianName);
        }
        if (!TextUtils.isEmpty(guardianCardInfo)){
            params.put("guardianCardInfo",guardianCardInfo);
        }
        if (!TextUtils.isEmpty(cardInfoUrl)){
            params.put("cardInfoUrl",cardInfoUrl);
        }
        return params;
    }
}
