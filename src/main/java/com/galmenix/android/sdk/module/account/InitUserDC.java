/*
 * Loads the current user's extension data and caches it both in mData and through UserInfoHelper.
 * getUserInfo serves a static user already held in memory without a request and otherwise sends
 * the user-info request. refreshUserInfo always sends it. The overridden request stores the
 * caller's callback in the shared mNetListener. Its Volley listeners cache the reply first and
 * then report through that field.
 */
package com.galmenix.android.sdk.module.account;

import android.content.Context;
import android.text.TextUtils;

import util.log.core.Logger;

import com.galmenix.android.sdk.base.controller.HHDataController;
import com.galmenix.android.sdk.base.controller.ResultCallback;
import com.galmenix.android.sdk.base.net.HHGsonRequest;
import com.galmenix.android.sdk.base.net.NetErrorUtils;
import com.galmenix.android.sdk.base.net.RequestQueueHolder;
import com.galmenix.android.sdk.base.net.BaseRequestConfig;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galmenix.android.sdk.base.user.UserExtension;
import com.galmenix.android.sdk.base.user.UserInfoHelper;

/**
 * 初始化拿到用户信息
 */

public final class InitUserDC extends HHDataController<UserExtension> {

    public InitUserDC(Context context) {
        super(context);
    }

    private void cache(UserExtension data) {
        // A null reply leaves the previous mData and the stored extension untouched, though
        // success is still reported.
        if (null != data) {
            mData = data;
            UserInfoHelper.saveUserExtension(mData, mContext);
        }
    }

    /**
     * 获取用户信息，请求成功后缓存
     **/
    public void getUserInfo(ResultCallback listener) {
        // Fails only when both token and uuid are empty; either one alone lets the request go
        // ahead.
        if (TextUtils.isEmpty(UserInfoHelper.getToken(mContext)) && TextUtils.isEmpty(UserInfoHelper.getUuid(mContext))) {
            if (listener != null) {
                listener.onResult(false, "token or uuid is null");
            }
            return;
        }
        //如果本地有用户信息，那么就返回本地用户信息
        if (UserInfoHelper.hasStaticUser()) {
            Logger.debug("have static_user");
            // The static user replaces mData and success is reported synchronously, with no
            // network call.
            mData = UserInfoHelper.getStaticUser(mContext);
            if (listener != null) {
                listener.onResult(true, null);
            }
            return;
        }
        request(new InitUserConfig(null), listener);
    }

    /**
     * 刷新用户信息，如果成功会缓存信息
     */
    public void refreshUserInfo(ResultCallback listener) {
        BaseRequestConfig config = new InitUserConfig(null);
        ResultCallback rb = new ResultCallback() {
            @Override
            public void onResult(boolean success, String errorDetail) {
                if (success) {
                    // Saves mData once more after success; if the reply was null, this writes the
                    // data held before the refresh.
                    UserInfoHelper.saveUserExtension(mData, mContext);
                }
                if (listener != null) {
                    listener.onResult(success, errorDetail);
                }
            }
        };
        request(config, rb);
    }

    @Override
    protected void request(BaseRequestConfig config, ResultCallback listener) {
        // Replaces any earlier listener, so overlapping requests on one instance report only to
        // the last caller.
        mNetListener = listener;
        Response.Listener<UserExtension> suc = new Response.Listener<UserExtension>() {
            @Override
            public void onResponse(UserExtension response) {
                cache(response);
                success();
            }
        };
        Response.ErrorListener err = new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (mNetListener != null) {
                    mNetListener.onResult(false, NetErrorUtils.getErrorMessage(mContext, error));
                }
            }
        };
        HHGsonRequest<UserExtension> request = new HHGsonRequest<>(config, suc, err);
        // The queue delivers the reply later through suc or err; this method returns at once.
        RequestQueueHolder.getRequestQueue(mContext).add(request);
    }

    private void success() {
        if (mNetListener != null)
            mNetListener.onResult(true, null);
    }

}
