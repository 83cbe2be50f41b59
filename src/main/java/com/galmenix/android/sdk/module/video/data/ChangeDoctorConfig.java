/*
 * Request config for the change-doctor call. It sends a single orderId parameter to
 * /feedback/changeDoctor and expects an HHModel that wraps an empty model.
 */
package com.galmenix.android.sdk.module.video.data;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.model.HHEmptyModel;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.base.utils.MapUtils;

import java.lang.reflect.Type;

public class ChangeDoctorConfig extends BaseRequestConfig {
    public ChangeDoctorConfig(String orderId){
        // The parameter map holds only orderId; the second base argument is null.
        super(
                MapUtils.of("orderId", orderId),
                null
        );
    }

    @Override
    public Type getResponseType() {
        // The anonymous TypeToken subclass keeps the generic type so Gson can parse the wrapped
        // response.
        return new TypeToken<HHModel<HHEmptyModel>>(){}.getType();
    }

    @Override
    public String getPath() {
        return "/feedback/changeDoctor";
    }
}
