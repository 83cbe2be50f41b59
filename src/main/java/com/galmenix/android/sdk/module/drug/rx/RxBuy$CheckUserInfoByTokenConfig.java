package com.galmenix.android.sdk.module.drug.rx;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.base.utils.MapUtils;
import com.galmenix.android.sdk.module.account.HHUserPro;

import java.lang.reflect.Type;

/**
 * Looks up a user by the patient's token, sent as patientUserToken. Same path and result type as
 * the id-based lookup.
 */
public class RxBuy$CheckUserInfoByTokenConfig extends BaseRequestConfig {
        public RxBuy$CheckUserInfoByTokenConfig(String patientToken) {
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
