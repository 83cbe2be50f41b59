/*
 * Holds the app version string reported to SdkConfig, with a built-in default that the host can
 * replace through setCommonV for certain product ids only. getVersion falls back to the default
 * whenever the stored value is empty.
 */
package com.galmenix.android.sdk.config;

import android.text.TextUtils;

import java.io.Serializable;

@SuppressWarnings("serial")
public final class Version implements Serializable {

    private static String VERSION = "6.3.0";
    private static String APP_VERSION = VERSION;


    public static String getVersion() {
        if (TextUtils.isEmpty(APP_VERSION)) {
            // set default version
            APP_VERSION = VERSION;
        }
        return APP_VERSION;
    }

    public static void setCommonV(String appVersion) {
        if (TextUtils.isEmpty(appVersion)) {
            return;
        }
        // The override applies only when SdkSettings currently holds one of these three ids. With
        // the default id it does; with any other id the call is silently ignored.
        if (TextUtils.equals("3001", SdkSettings.getSdkProductId())
                || TextUtils.equals("3010", SdkSettings.getSdkProductId())
                || TextUtils.equals("3011", SdkSettings.getSdkProductId())) {
            APP_VERSION = appVersion;
        }
    }

}
