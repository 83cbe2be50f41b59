package com.galmenix.android.sdk;

import android.content.Context;

import com.galmenix.android.sdk.base.user.HHUser;
import com.galmenix.android.sdk.base.user.UserInfoHelper;
import com.galmenix.android.sdk.video.VideoLauncher;

/**
 * SDK functions reached from inside the SDK; wait is looked up by name (ExpertDateVM).
 */
public final class HHSdk {
    private HHSdk() {
    }

    /**
     * The user stored by the last login.
     */
    public static HHUser getLoginData(Context context) {
        return UserInfoHelper.getUser(context);
    }

    /**
     * Enters the video room of a booked expert consultation to wait for the expert.
     */
    public static void wait(Context context, String orderId) {
        VideoLauncher.startRoom(context, orderId);
    }
}
