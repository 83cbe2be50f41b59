/*
 * Targets the same user-info path as InitUserConfig but sends no parameters and has Gson parse the
 * reply as the full HHUserPro profile.
 */
package com.galmenix.android.sdk.module.account;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;

import java.lang.reflect.Type;

/**
 * 详细用户信息检索
 */
public class UserInfoConfig extends BaseRequestConfig {

    public UserInfoConfig() {
        super(null, null);
    }

    @Override
    public Type getResponseType() {
        return new TypeToken<HHModel<HHUserPro>>() {
        }.getType();
    }

    @Override
    public String getPath() {
        return "/user/userInfo";
    }

}
