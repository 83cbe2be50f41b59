/*
 * simpleDetail sends the doctor's uuid and the order id through the base controller's request.
 * DetailConfig supplies the endpoint path and the response type. The reply is parsed as an HHModel
 * wrapping an HHDoctorInfo, and the outcome reaches the given callback through HHDataController.
 */
package com.galmenix.android.sdk.module.video.data;

import android.content.Context;

import com.galmenix.android.sdk.base.controller.HHDataController;
import com.galmenix.android.sdk.base.controller.ResultCallback;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.base.utils.MapUtils;
import com.galmenix.android.sdk.module.call.data.entity.HHDoctorInfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Loads the doctor who takes an order, through /doctor/simpleDetail; the doctor is kept in mData.
 */
public class DoctorDetailDC extends HHDataController<HHDoctorInfo> {

    public DoctorDetailDC(Context context) {
        super(context);
    }

    public void simpleDetail(long doctorUuid, String orderId, ResultCallback callback) {
        // The request parameters are the two keys doctorUuid and orderId, taken from the
        // arguments.
        request(new DetailConfig(MapUtils.of("doctorUuid", doctorUuid, "orderId", orderId)), callback);
    }

    private static class DetailConfig extends BaseRequestConfig {
        DetailConfig(HashMap<String, Object> params) {
            super(params, null);
        }

        @Override
        public String getPath() {
            return "/doctor/simpleDetail";
        }

        @Override
        public Type getResponseType() {
            // An anonymous TypeToken subclass keeps the full generic type HHModel<HHDoctorInfo>,
            // which erasure would otherwise lose. This lets Gson build the nested doctor object.
            return new TypeToken<HHModel<HHDoctorInfo>>() {
            }.getType();
        }
    }
}
