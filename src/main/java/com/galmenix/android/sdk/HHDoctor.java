package com.galmenix.android.sdk;

import android.app.Application;
import android.content.Context;

import com.galmenix.android.sdk.base.user.UserInfoHelper;
import com.galmenix.android.sdk.config.HHSDKOptions;
import com.galmenix.android.sdk.listener.SdkController;
import com.galmenix.android.sdk.listener.VideoNotificationDispatcher;
import com.galmenix.android.sdk.listener.HHCallListener;
import com.galmenix.android.sdk.listener.HHLoginListener;
import com.galmenix.android.sdk.module.SdkFacade;
import com.galmenix.android.sdk.module.call.HHCall;
import com.galmenix.android.sdk.tim.IMInitializer;
import com.galmenix.android.sdk.tim.ImLoginManager;

/**
 * Entry point of the video-doctor SDK for the app.
 */
public final class HHDoctor {
    private HHDoctor() {
    }

    /**
     * Applies the options, follows the app's activities and starts IM, which logs the stored user
     * in again.
     */
    public static void init(Application application, HHSDKOptions options) {
        SdkFacade.init(application, options);
        application.registerActivityLifecycleCallbacks(SdkController.getInstance());
        IMInitializer.initSdk(application);
        SdkFacade.setInitialized(true);
    }

    /**
     * Logs in with the user's token: the SDK user is loaded from the server and stored, then IM
     * logs in.
     */
    public static void login(Context context, String userToken, HHLoginListener listener) {
        ImLoginManager.getInstance().loginAccount(context, userToken, listener);
    }

    public static boolean isLoggedIn(Context context) {
        return UserInfoHelper.isLoggedIn(context);
    }

    /**
     * Opens the SDK home, where the user picks the member to call.
     */
    public static void call(Context context, HHCallListener listener) {
        VideoNotificationDispatcher.setListener(listener);
        SdkFacade.openHome(context, null);
    }

    /**
     * Calls a doctor for the member with this token.
     */
    public static void call(Context context, String userToken, HHCallListener listener) {
        VideoNotificationDispatcher.setListener(listener);
        HHCall.create(context).call(userToken);
    }

    /**
     * Opens the message list of the SDK home.
     */
    public static void message(Context context) {
        SdkFacade.openHome(context, null);
    }

    /**
     * Extension information (e.g. an order id) set before login; kept in SdkSettings.
     */
    public static void setExtension(String extension) {
        SdkFacade.setExtensionString(extension);
    }

    /**
     * True while a screen is being launched; incoming calls wait for it.
     */
    public static boolean isMainTaskLaunching() {
        return SdkController.getInstance().isLaunching();
    }
}
