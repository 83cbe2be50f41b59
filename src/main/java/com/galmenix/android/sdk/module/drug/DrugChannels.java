/*
 * Tells whether a channel string names the Ele channel; a null channel gives false.
 */
package com.galmenix.android.sdk.module.drug;

import android.text.TextUtils;

/**
 * Drug渠道
 */
public class DrugChannels {

    public static boolean isEle(String channel) {
        return TextUtils.equals(channel, "eleme");
    }
}
