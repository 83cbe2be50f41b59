/*
 * Describes the face-verify access token request: an empty raw body, an endpoint picked by the
 * NetEnvironmental test flag, and a response parsed as HHModel wrapping AccessToken.
 * FaceVerify.startVerify receives that response. Because the path is empty, the host override is
 * the whole URL.
 */
package com.galmenix.android.sdk.module.verify.data;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.config.NetEnvironmental;

import java.lang.reflect.Type;

public final class BDTokenConfig extends BaseRequestConfig {
    public BDTokenConfig() {
        super(null, null);
        rawBody = new byte[0];
    }

    @Override
    public String getHostOverride() {
        return NetEnvironmental.isTest()
                ? "https://test.service.example/kcmenu/face/authToken"
                : "https://sdk01.service.example/kcmenu/face/authToken";
    }

    @Override
    public Type getResponseType() {
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so the nested
        // AccessToken can be parsed.
        return new TypeToken<HHModel<AccessToken>>() {
        }.getType();
    }

    @Override
    public String getPath() {
        // The host override above is the whole endpoint.
        return "";
    }

}
