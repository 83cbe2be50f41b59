package com.galmenix.android.sdk.base.utils.storage;

import android.content.Context;

import com.galmenix.android.sdk.base.user.UserInfoHelper;

/**
 * Local data of the SDK.
 */
public final class CacheUtils {
    private CacheUtils() {
    }

    /**
     * Deletes everything the SDK stored for the user: token, uuid and user info.
     */
    public static void clearLocalData(Context context) {
        context.getSharedPreferences(UserInfoHelper.PREFS, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
