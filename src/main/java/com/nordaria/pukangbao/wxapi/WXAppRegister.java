/*
 * On each broadcast it is registered for, creates a WeChat API object for the receiving context
 * and registers the app ID string with it.
 */
package com.nordaria.pukangbao.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXAppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, null, false);
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }
}
