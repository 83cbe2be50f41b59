/*
 * Signs the current user into Tencent IM with the stored uuid and tencentUserSign. It does this
 * either on its own (autoLogin, login2) or after an account login through HHAccount (loginAccount,
 * loginWithMap). On an IM login failure, code 6208 retries login2 and code 70001 hands off to
 * autoLoginWhenSigExpired, which starts a new token login with the stored account. Before a token
 * login with a different account, logoutIfAccountChanged signs the old IM session out. Outcomes
 * are logged and reported as StatisticsLogger events.
 */
package com.galmenix.android.sdk.tim;

import android.content.Context;
import android.text.TextUtils;

import util.log.core.Logger;

import com.galmenix.android.sdk.HHSdk;
import com.galmenix.android.sdk.base.controller.ResultCallback;
import com.galmenix.android.sdk.base.user.HHUser;
import com.galmenix.android.sdk.base.user.UserInfoHelper;
import com.galmenix.android.sdk.base.utils.MapUtils;
import com.galmenix.android.sdk.base.utils.im.ImPreparer;
import com.galmenix.android.sdk.landing.LandingPage;
import com.galmenix.android.sdk.listener.ResultListener;
import com.galmenix.android.sdk.logger.StatisticsLogger;
import com.galmenix.android.sdk.module.SDKRoute;
import com.galmenix.android.sdk.module.account.HHAccount;
import com.galmenix.android.sdk.module.call.CallManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;

public class ImLoginManager {

    private static ImLoginManager instance;

    private ImLoginManager() {
    }

    public static ImLoginManager getInstance() {
        synchronized (ImLoginManager.class) {
            if(instance == null)
                instance = new ImLoginManager();

            return instance;
        }
    }

    /**
     * Does nothing when no user is stored; otherwise it reconciles the live IM session with that
     * user.
     */
    public void autoLogin(final Context context) {
        ImPreparer.prepare(context);
        final HHUser user = UserInfoHelper.getUser(context);
        if (user != null) {
            Logger.log("do auto login");
            boolean isImLoggedIn = isImLoggedIn();
            if (isImLoggedIn) {
                String currentUid = String.valueOf(user.uuid);
                String loginUser = V2TIMManager.getInstance().getLoginUser();
                // The same user is already logged in, so imLogin is simply called again with the
                // stored signature.
                if (TextUtils.equals(loginUser, currentUid)) {
                    imLogin(context, user);
                } else {
                    // A different user holds the session, so it is logged out first, and the
                    // stored user is logged in whether the logout succeeds or fails.
                    V2TIMManager.getInstance().logout(new V2TIMCallback() {
                        @Override
                        public void onError(int i, String s) {
                            imLogin(context, user);
                        }

                        @Override
                        public void onSuccess() {
                            imLogin(context, user);
                        }
                    });
                }
            } else {
                Logger.log("find can not auto login,now do login");
                // With no IM session at all, login goes through login2, which reports failures
                // under IM_LOGIN_FAIL instead of AUTO_IM_LOGIN_FAIL.
                login2(context);
            }
        }
    }

    private void imLogin(Context context, HHUser user) {
        V2TIMManager.getInstance().login(String.valueOf(user.uuid),
                user.tencentUserSign, new V2TIMCallback() {
                    @Override
                    public void onError(int i, String s) {
                        Logger.log("auto login fail  error --->" + s + "  code --->" + i);
                        StatisticsLogger.logEvent(context, MapUtils.of("action",
                                "AUTO_IM_LOGIN_FAIL",
                                "message", "登录失败 code=" + i));
                        // 6208 retries through login2 and 70001 falls back to a token login; any
                        // other code ends here after logging.
                        if (i == 6208) {
                            login2(context);
                        } else if (i == 70001) {
                            autoLoginWhenSigExpired(context);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        Logger.log("auto login success");
                        StatisticsLogger.logEvent(context, MapUtils.of("action",
                                "AUTO_IM_LOGIN_SUCCESS"));
                    }
                });
    }

    /**
     * Compares the stored account with the one about to log in. For example, stored A and new B
     * logs IM out, while an empty stored account or the same account leaves the session alone. Any
     * exception is logged and not rethrown.
     */
    private static void logoutIfAccountChanged(Context context, final String newAccount) {
        try {
            String oldAccount = UserInfoHelper.getAccount(context);
            if(!TextUtils.isEmpty(oldAccount) && !TextUtils.equals(newAccount, oldAccount)) {
                // 账号切换之前先登出
                ImLoginManager.getInstance().logoutIm();
            }
        } catch (Exception e) {
            Logger.log(e.toString());
        }
    }

    /**
     * Reloads user info to read the stored account, then clears the cached user and logs in again
     * with that account's token. With no stored account it stops without logging in. Passing a
     * null callback means nobody is told the result.
     */
    public static void autoLoginWhenSigExpired(final Context context) {
        try {
            UserInfoHelper.refresh(context);
            String phoneNum = UserInfoHelper.getAccount(context);
            if (TextUtils.isEmpty(phoneNum))
                return;
            UserInfoHelper.reset();
            HHAccount.loginWithToken(context, phoneNum, null);
        } catch (Exception e) {
            Logger.log("doAutoLoginWhenSigExpired exception");
        }
    }

    /**
     * Requires a stored user record, since its uuid and signature are read directly. The error
     * handling mirrors imLogin, including calling login2 again on 6208.
     */
    public void login2(final Context context) {
        ImPreparer.prepare(context);
        final HHUser user = UserInfoHelper.getUser(context);
        V2TIMManager.getInstance().login(String.valueOf(user.uuid),
                user.tencentUserSign, new V2TIMCallback() {
                    @Override
                    public void onError(int i, String s) {
                        Logger.log("do TIM login fail  error --->" + s + "  code --->" + i);
                        StatisticsLogger.logEvent(context,
                                MapUtils.of("action", "IM_LOGIN_FAIL",
                                        "message", "登录失败 code=" + i));
                        if (i == 6208) {
                            login2(context);
                        } else if (i == 70001) {
                            autoLoginWhenSigExpired(context);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        Logger.log("do TIM login success --->");
                        StatisticsLogger.logEvent(context, MapUtils.of("action",
                                "IM_LOGIN_SUCCESS"));
                    }
                });
    }

    /**
     * Logs in with a phone token. Any IM session of a different stored account is logged out
     * first. On success, IM login is started if no IM session exists, and the listener, when
     * given, is told of success without waiting for that IM login to finish.
     */
    public void loginAccount(final Context context, String phone, final ResultListener listener) {
        logoutIfAccountChanged(context, phone);
        HHAccount.loginWithToken(context, phone, (success, message) -> {
            if (success) {
                if(!getInstance().isImLoggedIn()) {
                    // 当前未登录 IM，需要再次登录
                    getInstance().login2(context);
                }
                if(listener != null)
                    listener.onSuccess();
            } else {
                if (listener != null) {
                    listener.onError(message);
                }
            }
        });
    }

    /**
     * Logs in with the third-party data in the map. On success it starts IM login when none is
     * active. CallManager.handleLogin and opening the landing page in the SDK browser run only
     * when a listener was passed, right after its onSuccess.
     */
    public void loginWithMap(final Context context, HashMap<String, Object> map,
                             final ResultListener listener) {
        HHAccount.loginWithThirdInfo(context, map, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg) {
                if (success) {
                    if (!getInstance().isImLoggedIn()) {
                        // 当前未登录 IM，需要再次登录
                        getInstance().login2(context);
                    }
                    if (listener != null) {
                        listener.onSuccess();
                        CallManager.handleLogin(HHSdk.getLoginData(context));
                        SDKRoute.browser(context, LandingPage.getLandingUrl());
                    }
                } else {
                    if (listener != null) {
                        listener.onError(msg);
                    }
                }

            }
        });
    }

    /**
     * Treats any non-empty login user id from V2TIMManager as an active session.
     */
    public boolean isImLoggedIn() {
        String loginUser = V2TIMManager.getInstance().getLoginUser();
        return !TextUtils.isEmpty(loginUser);
    }

    /**
     * Fire-and-forget: the outcome is only logged.
     */
    public void logoutIm() {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onError(int i, String s) {
                Logger.log("Time account login out error --->" + s);
            }

            @Override
            public void onSuccess() {
                Logger.log("Tim account login out success");
            }
        });
    }
}
