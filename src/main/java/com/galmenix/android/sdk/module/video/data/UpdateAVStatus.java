/*
 * Marks an order as accepted on the server by queueing a request to /order/updateOrderStatus with
 * orderId and status "accept" on the shared request queue; the method returns without waiting for
 * the reply.
 */
package com.galmenix.android.sdk.module.video.data;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.HHGsonRequest;
import com.galmenix.android.sdk.base.net.RequestQueueHolder;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.base.utils.MapUtils;
import com.galmenix.android.sdk.module.video.data.entity.CallResult;

import java.lang.reflect.Type;
import java.util.HashMap;

public class UpdateAVStatus {
    public static void updateOrderStatus(Context context, String orderId) {
        // A null or empty orderId sends nothing.
        if(TextUtils.isEmpty(orderId)) return;
        UpdateOrderStatus request = new UpdateOrderStatus(MapUtils.toMap("orderId", orderId, "status", "accept"));
        HHGsonRequest<CallResult> hhRequest = new HHGsonRequest<>(request, null, null);
        RequestQueueHolder.getRequestQueue(context).add(hhRequest);
    }

    /**
     * Request config handed to HHGsonRequest, supplying the endpoint path and the response type.
     */
    private static class UpdateOrderStatus extends BaseRequestConfig {
        UpdateOrderStatus(HashMap<String, Object> params) {
            super(params, null);
        }

        @Override
        public String getPath() {
            return "/order/updateOrderStatus";
        }

        @Override
        public Type getResponseType() {
            // The anonymous TypeToken subclass keeps the generic HHModel<CallResult> type past
            // erasure so Gson can parse the nested result.
            return (new TypeToken<HHModel<CallResult>>() {}).getType();
        }
    }
}
