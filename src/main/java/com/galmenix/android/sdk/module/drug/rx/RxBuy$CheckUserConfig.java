package com.galmenix.android.sdk.module.drug.rx;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.base.utils.MapUtils;
import com.galmenix.android.sdk.module.account.HHUserPro;

import java.lang.reflect.Type;

/**
 * Looks up a user by numeric id, sent as patientUuid. The reply is parsed as an HHUserPro.
 */
public class RxBuy$CheckUserConfig extends BaseRequestConfig {
        public RxBuy$CheckUserConfig(long userId) {
            super(MapUtils.singleParam("patientUuid", userId), null);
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
