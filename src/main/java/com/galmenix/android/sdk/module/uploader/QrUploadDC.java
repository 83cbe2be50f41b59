/*
 * Data controller that fetches the QR code for an order. get wraps the order id into a one-entry
 * argument map and hands a QrCodeConfig and the caller's callback to the inherited request.
 * QrCodeConfig names the order QR path and declares the reply as an HHModel wrapping a QrCode.
 */
package com.galmenix.android.sdk.module.uploader;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.galmenix.android.sdk.base.controller.HHDataController;
import com.galmenix.android.sdk.base.controller.ResultCallback;
import com.galmenix.android.sdk.base.model.HHModel;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.galmenix.android.sdk.base.utils.MapUtils;

import java.lang.reflect.Type;
import java.util.HashMap;

public class QrUploadDC extends HHDataController<QrCode> {
    public QrUploadDC(Context context) {
        super(context);
    }

    public void get(String orderId, ResultCallback callback) {
        // The only argument sent is the order id, under the key orderId.
        HashMap<String,Object> args = MapUtils.of("orderId", orderId);
        super.request(new QrCodeConfig(args), callback);
    }

    public static class QrCodeConfig extends BaseRequestConfig {

        QrCodeConfig(HashMap<String, Object> args) {
            super(args, null);
        }

        @Override
        public Type getResponseType() {
            return new TypeToken<HHModel<QrCode>>(){}.getType();
        }

        @Override
        public String getPath() {
            return "/order/getQrCode";
        }
    }
}
