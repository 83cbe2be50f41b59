/*
 * Signs a user into the SDK session and out of it, storing the login token and loading the user
 * profile. Third-party login posts the caller's map through ThirdAccountConfig, takes userToken
 * from the reply and hands it to loginWithToken. loginWithToken saves the token and has InitUserDC
 * fetch or reuse the profile. Both login paths wipe cached user data before starting. Every
 * outcome, bad input included, reaches the caller only through ResultCallback.onResult with a
 * success flag and a message.
 */
package com.galmenix.android.sdk.module.account;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import util.log.core.Logger;

import com.galmenix.android.sdk.base.controller.ResultCallback;
import com.galmenix.android.sdk.base.net.NetErrorUtils;
import com.galmenix.android.sdk.base.net.request.NetworkRequester;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galmenix.android.sdk.base.user.UserInfoHelper;
import com.galmenix.android.sdk.base.utils.storage.CacheUtils;

import java.util.HashMap;

public final class HHAccount {
    /**
     * 清除本地缓存的数据及用户状态
     */
    public static void logout(Context context) {
        // Local cached data is cleared before the user state, so both stores are empty when a new
        // login begins.
        CacheUtils.clearLocalData(context);
        UserInfoHelper.clearUserState();
    }

    //第三方登录：先提交第三方信息，由服务端返回token后再以token登录
    public static void loginWithThirdInfo(final Context context, HashMap<String, Object> thirdInfo, final ResultCallback listener) {
        if (context == null) {
            Log.e("HH", "context is null,error");
            if (listener != null) {
                listener.onResult(false, "context is null,error");
            }
            return;
        }
        if (thirdInfo == null) {
            Log.e("HH", "third info is empty");
            if (listener != null) {
                listener.onResult(false, "third info is empty");
            }
            return;
        }
        // User data is wiped before the network call, so a failed third-party login still leaves
        // the app logged out.
        UserInfoHelper.clearUserData(context);
        logout(context);
        ThirdAccountConfig request = new ThirdAccountConfig(thirdInfo);
        Response.Listener<ThirdAccountConfig.ThirdCallback> suc = new Response.Listener<ThirdAccountConfig.ThirdCallback>() {
            @Override
            public void onResponse(ThirdAccountConfig.ThirdCallback response) {
                if (response != null) {
                    // A reply whose userToken is null or empty ends in loginWithToken's "token is
                    // empty" failure, not a success.
                    loginWithToken(context, response.userToken, listener);
                } else if (listener != null) {
                    listener.onResult(false, "Server data is null");
                }
            }
        };
        Response.ErrorListener error = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onResult(false, NetErrorUtils.getErrorMessage(context, error));
                }
            }
        };
        // The request runs asynchronously; the caller hears back from the listeners above, not
        // from this method.
        NetworkRequester.request(context, request, suc, error);
    }

    /**
     * 以token进行登录
     */
    public static void loginWithToken(Context context, String token, ResultCallback listener) {
        if (context == null) {
            Log.e("HH", "context is null,error");
            if (listener != null) {
                listener.onResult(false, "context is null,error");
            }
            return;
        }
        if (TextUtils.isEmpty(token)) {
            Log.e("HH", "token is empty");
            if (listener != null) {
                listener.onResult(false, "token is empty");
            }
            return;
        }
        UserInfoHelper.clearUserData(context);
        // Runs before saveToken so the comparison sees the previously cached value, not the new
        // token.
        clearIfAccountChanged(context, token);
        UserInfoHelper.saveToken(context, token);
        InitUserDC action = new InitUserDC(context);
        // The result comes from InitUserDC, at once if a static user is already held, otherwise
        // after the user-info request.
        action.getUserInfo(listener);
    }

    // 本地已缓存的账号与新的不一致时清除本地数据
    private static void clearIfAccountChanged(Context context, String newId) {
        try {
            // The cached uuid is compared with the incoming value; an empty cached value leaves
            // nothing to compare, so nothing is cleared.
            String oldId = UserInfoHelper.getUuid(context);
            if (TextUtils.isEmpty(oldId)) {
                return;
            }
            boolean changed = !TextUtils.equals(newId, oldId);
            if (changed) {
                logout(context);
            }
        } catch (Exception e) {
            Logger.error(e.toString());
        }
    }
}
