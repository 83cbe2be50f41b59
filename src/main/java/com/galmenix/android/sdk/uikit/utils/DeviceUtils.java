package com.galmenix.android.sdk.uikit.utils;

import android.content.Context;
import android.content.res.Configuration;

public class DeviceUtils {

    /**
     * A device counts as a pad when its screen is of the large size class or bigger.
     */
    public static boolean isPad(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
