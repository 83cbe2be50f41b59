/*
 * Describes a request to the "/ocr/passport" path. It passes the parameter map and a null second
 * argument to BaseRequestConfig, and declares HHModel wrapping OcrResult as the type to parse the
 * response into.
 */
package com.galmenix.android.sdk.module.realname.data;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;

import java.lang.reflect.Type;
import java.util.HashMap;

public class OcrConfig extends BaseRequestConfig {

    public OcrConfig(HashMap<String, Object> m) {
        super(m, null);
    }

    @Override
    public Type getResponseType() {
        return new TypeToken<HHModel<OcrResult>>(){}.getType();
    }

    @Override
    public String getPath() {
        return "/ocr/passport";
    }
}
