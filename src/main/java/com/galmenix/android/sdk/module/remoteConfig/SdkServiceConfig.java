/*
 * Describes the request to the SDK config endpoint, whose body is parsed as an HHModel wrapping a
 * RemoteConfig.
 */
package com.galmenix.android.sdk.module.remoteConfig;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;

import java.lang.reflect.Type;

public class SdkServiceConfig extends BaseRequestConfig {
    public SdkServiceConfig() {
        super(null, null);
    }

    @Override
    public String getPath() {
        return "/sdkConfig/getConfig";
    }

    @Override
    public Type getResponseType() {
        // The anonymous TypeToken subclass keeps the generic type, which a plain class literal
        // would erase.
        return new TypeToken<HHModel<RemoteConfig>>() {
        }.getType();
    }

    @Override
    public int getMethod() {
        // 0 is GET in Volley's Request.Method codes.
        return 0;
    }

}
