/*
 * Shows an authorization dialog before opening an Ele page in the SDK browser. Both buttons first
 * return to the message screen, and only confirm then opens the URL.
 */
package com.galmenix.android.sdk.module.drug.ele;

import android.content.Context;

import util.log.core.Logger;

import com.galmenix.android.sdk.base.utils.ChatTipUtils;
import com.galmenix.android.sdk.module.SDKRoute;
import com.galmenix.android.sdk.uikit.widget.dialog.HHAuthDialog;

public class EleNavigator {

    public static void showAuthAndOpen(Context context, String url) {
        try {
            // No dialog is built when the context is an activity that is finishing.
            if (ChatTipUtils.isActivityFinishing(context)) return;

            HHAuthDialog.Builder builder = new HHAuthDialog.Builder(context);
            builder.setCancelListener(v -> {
                SDKRoute.backMessage(context);
            });
            builder.setConfirmListener(v -> {
                SDKRoute.backMessage(context);
                SDKRoute.browser(context, url);
            });
            builder.create().show();
        } catch (Exception e) {
            Logger.log("");
        }
    }

    public static void openOrderPage(Context context) {
        SDKRoute.browser(context, "https://h5.ele.me/order");
    }
}
