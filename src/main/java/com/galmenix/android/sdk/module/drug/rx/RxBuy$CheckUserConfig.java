package com.galmenix.android.sdk.module.drug.rx;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.request.RequestConfig;
import com.galmenix.android.sdk.base.utils.MapUtils;
import com.galmenix.android.sdk.module.account.HHUserPro;

import java.lang.reflect.Type;

/**
 * Looks up a user by numeric id, sent as patientUuid. The reply is parsed as an HHUserPro.
 */
public class RxBuy$CheckUserConfig extends RequestConfig {
        public RxBuy$CheckUserConfig(long userId) {
            super(MapUtils.singleParam("patientUuid", userId), null);
        }

        @Override
        public String getPath() {
            return "/user/userInfo";
        }

        @Override
        public Type getResultType() {
            return new TypeToken<HHModel<HHUserPro>>(){}.getType();
        }
    }
