package com.galmenix.android.sdk.base.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.galmenix.android.sdk.base.net.UserSession;
import com.google.gson.Gson;

/**
 * Login data of the SDK. The login token, the uuid and the user info are kept in SharedPreferences
 * (PREFS); the user info is also held in memory as the static user. Every saved value is copied into
 * UserSession, which the requests read.
 */
public final class UserInfoHelper {
    public static final String PREFS = "hh_sdk_user";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_USER = "user";

    private static UserExtension staticUser;

    private UserInfoHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveToken(Context context, String token) {
        prefs(context).edit().putString(KEY_TOKEN, token).apply();
        UserSession.setUserToken(token);
    }

    /**
     * The token the user logged in with.
     */
    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, null);
    }

    /**
     * The account is the token the user logged in with.
     */
    public static String getAccount(Context context) {
        return getToken(context);
    }

    public static String getUserToken(Context context) {
        return getToken(context);
    }

    public static void saveUserExtension(UserExtension user, Context context) {
        if (user == null) {
            return;
        }
        staticUser = user;
        prefs(context).edit()
                .putString(KEY_USER, new Gson().toJson(user))
                .putString(KEY_UUID, String.valueOf(user.uuid))
                .apply();
        UserSession.setUuid(user.uuid);
    }

    public static boolean hasStaticUser() {
        return staticUser != null;
    }

    /**
     * The cached user, read from the preferences when memory holds none; null when none is stored.
     */
    public static UserExtension getStaticUser(Context context) {
        if (staticUser == null) {
            refresh(context);
        }
        return staticUser;
    }

    public static HHUser getUser(Context context) {
        return getStaticUser(context);
    }

    /**
     * The uuid as text; null when no user was stored.
     */
    public static String getUuid(Context context) {
        return prefs(context).getString(KEY_UUID, null);
    }

    public static String getUserId(Context context) {
        return getUuid(context);
    }

    public static boolean hasUserUuid(Context context) {
        try {
            return Long.parseLong(getUuid(context)) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static boolean isLoggedIn(Context context) {
        return hasUserUuid(context) && !TextUtils.isEmpty(getToken(context));
    }

    /**
     * Reloads the static user and the session from the preferences.
     */
    public static void refresh(Context context) {
        SharedPreferences prefs = prefs(context);
        String json = prefs.getString(KEY_USER, null);
        staticUser = TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserExtension.class);
        if (staticUser != null) {
            UserSession.setUuid(staticUser.uuid);
        }
        UserSession.setUserToken(prefs.getString(KEY_TOKEN, null));
    }

    /**
     * Drops the in-memory user, so the next user info request goes to the server.
     */
    public static void reset() {
        staticUser = null;
    }

    /**
     * Removes the stored user info. The token and the uuid stay, so a following login can still
     * tell whether the account changed.
     */
    public static void clearUserData(Context context) {
        staticUser = null;
        prefs(context).edit().remove(KEY_USER).apply();
    }

    /**
     * Ends the in-memory login state: the static user and the request session.
     */
    public static void clearUserState() {
        staticUser = null;
        UserSession.clearSession();
    }
}
