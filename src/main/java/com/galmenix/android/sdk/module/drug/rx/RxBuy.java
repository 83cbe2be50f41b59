/*
 * Builds the two /user/userInfo lookups, by patient uuid or by patient user token; both expect an
 * HHModel<HHUserPro> reply and differ only in the one parameter they send.
 */
package com.galmenix.android.sdk.module.drug.rx;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.base.utils.MapUtils;
import com.galmenix.android.sdk.module.account.HHUserPro;

import java.lang.reflect.Type;

/**
 * User lookups made before buying prescribed drugs (their bodies were the decompiled files
 * RxBuy$CheckUserConfig.java and RxBuy$CheckUserInfoByTokenConfig.java).
 */
public final class RxBuy {

    /**
     * Looks the patient up by numeric uuid, sent as patientUuid.
     */
    public static class CheckUserConfig extends BaseRequestConfig {
        public CheckUserConfig(long userId) {
            super(MapUtils.singleParam("patientUuid", userId), null);
        }

        @Override
        public String getPath() {
            return "/user/userInfo";
        }

        @Override
        public Type getResponseType() {
            // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson
            // parses the data into an HHUserPro rather than a plain map.
            return new TypeToken<HHModel<HHUserPro>>(){}.getType();
        }
    }

    /**
     * Same path and reply type as CheckUserConfig; the patient is named by user token instead of
     * uuid.
     */
    public static class CheckUserInfoByTokenConfig extends BaseRequestConfig {
        public CheckUserInfoByTokenConfig(String patientToken) {
            super(MapUtils.singleParam("patientUserToken", patientToken), null);
        }

        @Override
        public String getPath() {
            return "/user/userInfo";
        }

        @Override
        public Type getResponseType() {
            return new TypeToken<HHModel<HHUserPro>>(){}.getType();
        }
    }
}
