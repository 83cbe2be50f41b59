package com.galmenix.android.sdk.module.call.data;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.galmenix.android.sdk.base.controller.HHDataController;
import com.galmenix.android.sdk.base.controller.ResultCallback;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.base.net.NetErrorUtils;
import com.galmenix.android.sdk.base.net.request.NetworkRequester;
import com.galmenix.android.sdk.base.utils.MapUtils;
import com.galmenix.android.sdk.module.call.data.entity.Call;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Asks the server for a doctor through /call/create: for a member (uuid or token), for a kind of
 * doctor, or again for a department of a running order. The call created is kept in mData; a
 * failure keeps the server status in errorCode.
 */
public class CallDC extends HHDataController<Call> {
    public int errorCode;

    public CallDC(Context context) {
        super(context);
    }

    public static CallConfig create(long memberUuid, String orderId) {
        return new CallConfig(MapUtils.of("memberUuid", memberUuid, "orderId", orderId));
    }

    public static CallConfig create(String deptId, String orderId) {
        return new CallConfig(MapUtils.of("deptId", deptId, "orderId", orderId));
    }

    public static CallConfig createForType(int callType) {
        return new CallConfig(MapUtils.mapOf("callType", callType));
    }

    public static CallConfig createForToken(String userToken) {
        return new CallConfig(MapUtils.mapOf("patientUserToken", userToken));
    }

    public void call(CallConfig config, ResultCallback callback) {
        mData = null;
        NetworkRequester.request(mContext, config, (Response.Listener<Call>) call -> {
            mData = call;
            if (callback != null) callback.onResult(true, null);
        }, e -> {
            errorCode = NetErrorUtils.getErrorCode(e);
            if (callback != null) callback.onResult(false, NetErrorUtils.getErrorMessage(mContext, e));
        });
    }

    /**
     * True when the call has both its order and a doctor.
     */
    public boolean haveData() {
        return mData != null && mData.order != null && mData.doctor != null;
    }

    public static class CallConfig extends BaseRequestConfig {
        CallConfig(HashMap<String, Object> params) {
            super(params, null);
        }

        /**
         * The service the call is for, when the caller names one.
         */
        public CallConfig scene(String scene) {
            if (!TextUtils.isEmpty(scene)) urlParams.put("serviceType", scene);
            return this;
        }

        @Override
        public String getPath() {
            return "/call/create";
        }

        @Override
        public Type getResponseType() {
            return new TypeToken<HHModel<Call>>() {
            }.getType();
        }
    }
}
