/*
 * Fetches order details for one order id through the base data controller. getOrderInfo wraps the
 * id in a parameter map and hands a Config to request, and the ResultCallback reports success or
 * failure. Config supplies the "/order/info" path and the reply type HHModel<MultiOrderInfo>.
 * InviteDispatcher reads the controller's mData after a successful callback.
 */
package com.galmenix.android.sdk.video.multi.data;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.controller.HHDataController;
import com.galmenix.android.sdk.base.controller.ResultCallback;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.base.utils.MapUtils;
import com.galmenix.android.sdk.video.multi.entity.MultiOrderInfo;

import java.lang.reflect.Type;
import java.util.HashMap;

public class OrderInfoDC extends HHDataController<MultiOrderInfo> {

    public OrderInfoDC(Context context) {
        super(context);
    }

    public void getOrderInfo(String orderId, ResultCallback callback) {
        HashMap<String, Object> map = MapUtils.mapOf("orderId", orderId);
        request(new Config(map), callback);
    }

    private class Config extends BaseRequestConfig {

        Config(HashMap<String, Object> map) {
            super(map, null);
        }
        @Override
        public String getPath() {
            return "/order/info";
        }
        @Override
        public Type getResponseType() {
            // The anonymous TypeToken subclass keeps the full generic type HHModel<MultiOrderInfo>
            // at runtime, which a plain class literal would lose to erasure.
            return new TypeToken<HHModel<MultiOrderInfo>>() {
            }.getType();
        }
    }
}
