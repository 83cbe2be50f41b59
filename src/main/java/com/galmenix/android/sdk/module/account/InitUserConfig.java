/*
 * Describes the user-info request whose reply Gson parses into HHModel<UserExtension>; InitUserDC
 * builds it with a null parameter map.
 */
package com.galmenix.android.sdk.module.account;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.base.user.UserExtension;

import java.lang.reflect.Type;
import java.util.HashMap;

public class InitUserConfig extends BaseRequestConfig {


    public InitUserConfig(HashMap<String, Object> paramMap) {
        super(paramMap, null);
    }

    @Override
    public Type getResponseType() {
        // The anonymous TypeToken subclass keeps the generic argument, so the wrapped
        // UserExtension type survives erasure.
        return new TypeToken<HHModel<UserExtension>>() {
        }.getType();
    }

    @Override
    public String getPath() {
        return "/user/userInfo";
    }

}
