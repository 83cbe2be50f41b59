package com.galmenix.android.sdk.base.utils.im;

import android.content.Context;

import com.galmenix.android.sdk.base.user.UserInfoHelper;

/**
 * Runs before an IM login.
 */
public final class ImPreparer {
    private ImPreparer() {
    }

    /**
     * Loads the stored user, whose uuid and signature the IM login uses, and its session.
     */
    public static void prepare(Context context) {
        UserInfoHelper.refresh(context);
    }
}
