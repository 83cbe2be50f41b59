/*
 * Stand-in for the Tencent IM SDK (imsdk, whose native library can't load here): one IM client in
 * this process. Init always succeeds; login succeeds and records the user id (getLoginUser,
 * getLoginStatus), logout clears it. A C2C custom message sent to the logged-in user reaches the
 * registered message listeners in this process; messages to anyone else go nowhere. The far side
 * (e.g. a doctor) sends through the static sendC2CCustomMessageFrom(fromUserID, data, toUserID).
 * The IM server's side of a signature: expireUserSig() expires the logged-in user's signature (the
 * user is logged out and the SDK listener hears onUserSigExpired); a login with an expired
 * signature fails with 70001.
 * Callbacks and messages arrive on the main thread, as the real SDK delivers them.
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMMessageManager messageManager = new V2TIMMessageManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final java.util.Set<String> expiredSigs = new java.util.HashSet<>();
    private V2TIMSDKListener sdkListener;
    private String loginUser;
    private String loginSig;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return messageManager;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        sdkListener = listener;
        return true;
    }

    /** Logs out and drops the message listeners; a fresh start knows no expired signatures. */
    public void unInitSDK() {
        loginUser = null;
        expiredSigs.clear();
        messageManager.listeners.clear();
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (expiredSigs.contains(userSig)) {
            handler.post(() -> callback.onError(70001, "userSig expired"));
            return;
        }
        loginUser = userID;
        loginSig = userSig;
        handler.post(callback::onSuccess);
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        handler.post(callback::onSuccess);
    }

    /** The IM server expires the logged-in user's signature: the user is logged out and told. */
    public static void expireUserSig() {
        instance.expiredSigs.add(instance.loginSig);
        instance.loginUser = null;
        if (instance.sdkListener != null) instance.handler.post(instance.sdkListener::onUserSigExpired);
    }

    /** The logged-in user id, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    public int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    /** Server time in seconds. */
    public long getServerTime() {
        return System.currentTimeMillis() / 1000;
    }

    public void sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginUser == null) {
            handler.post(() -> callback.onError(6014, "not logged in"));
            return;
        }
        V2TIMMessage message = sendC2CCustomMessageFrom(loginUser, customData, userID);
        handler.post(() -> callback.onSuccess(message));
    }

    /**
     * The far side: fromUserID sends a custom message to toUserID; it reaches this process's
     * listeners when toUserID is the logged-in user.
     */
    public static V2TIMMessage sendC2CCustomMessageFrom(String fromUserID, byte[] customData, String toUserID) {
        V2TIMMessage message = new V2TIMMessage(fromUserID, new V2TIMCustomElem(customData));
        if (toUserID.equals(instance.loginUser)) {
            instance.handler.post(() -> messageManager.deliver(message));
        }
        return message;
    }
}
