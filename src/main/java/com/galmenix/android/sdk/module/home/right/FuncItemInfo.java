/*
 * Describes one entry in the more-functions menu and runs the steps that follow a tap on it. init
 * must come first, because it stores the Context that every later step uses. When the entry has a
 * rule, init loads the family members, then picks a user, either from a chooser dialog or the
 * account's own user. It then parses the rule JSON again to decide between face verification for a
 * call and opening forwardUrl in the browser. The browser path may first ask the server whether
 * the user is authenticated, and sends unauthenticated users to real-name registration with the
 * built URL.
 */
package com.galmenix.android.sdk.module.home.right;

import android.content.Context;
import android.text.TextUtils;

import util.log.core.Logger;

import com.google.gson.Gson;
import com.galmenix.android.sdk.base.net.NetErrorUtils;
import com.galmenix.android.sdk.base.net.request.NetworkRequester;
import com.galmenix.android.sdk.base.controller.ResultCallback;
import com.galmenix.android.sdk.base.user.UserInfoHelper;
import com.galmenix.android.sdk.base.utils.ParamEncoder;
import com.galmenix.android.sdk.module.SDKRoute;
import com.galmenix.android.sdk.module.account.HHUserPro;
import com.galmenix.android.sdk.module.account.VipRight;
import com.galmenix.android.sdk.module.call.widget.CallDialog;
import com.galmenix.android.sdk.module.call.widget.CallHelper;
import com.galmenix.android.sdk.module.drug.rx.RealUserAct;
import com.galmenix.android.sdk.module.drug.rx.RxBuy;
import com.galmenix.android.sdk.module.member.data.HHMembersDC;
import com.galmenix.android.sdk.module.verify.FaceVerifyRouter;
import com.galmenix.android.sdk.uikit.adapter.MultiItem;
import com.galmenix.android.sdk.uikit.widget.LoadingHelper;

import java.io.Serializable;
import java.util.HashMap;

public final class FuncItemInfo implements MultiItem {
    private final LoadingHelper loadingHelper = new LoadingHelper();
    private Context context;
    private HHMembersDC membersDc;

    public String title;
    public String icon;
    public String rule;
    public String serviceType;
    public String forwardUrl;

    public FuncItemInfo(String title, String icon) {
        this.title = title;
        this.icon = icon;
    }

    /**
     * Copies only the display and routing fields, taking the icon from the right's icon2.
     */
    public static FuncItemInfo fromVipRight(VipRight right) {
        FuncItemInfo info = new FuncItemInfo(right.title, right.icon2);
        info.rule = right.rule;
        info.serviceType = right.serviceType;
        info.forwardUrl = right.forwardUrl;
        return info;
    }

    @Override
    public int getItemType() {
        return 10000;
    }

    /**
     * Entries without a rule do nothing here beyond keeping the context.
     */
    public void init(Context context) {
        this.context = context;
        if (!TextUtils.isEmpty(rule)) {
            fetchMembers();
        }
    }

    private HHMembersDC getMembersDc() {
        if (membersDc == null) {
            membersDc = new HHMembersDC(context);
        }
        return membersDc;
    }

    /**
     * The rule string is parsed again on each selection, and its isCall flag picks the path. A
     * missing user token falls back to the token stored for the logged-in user.
     */
    private void doAfterSelectUser(HHUserPro userPro) {
        try {
            if (userPro == null) {
                Logger.log("doAfterSelectUser userPro is null ");
                return;
            }
            FuncItemInfo.RuleJson json = new Gson().fromJson(rule, FuncItemInfo.RuleJson.class);
            if (json == null) {
                Logger.log("doAfterSelectUser json is null ");
                return;
            }
            String token = userPro.userToken;
            if (TextUtils.isEmpty(token)) {
                token = UserInfoHelper.getUserToken(context);
            }
            if (json.isCall) {
                startCallVerify(userPro);
            } else {
                verifyAuth(userPro, token, json);
            }
        } catch (Exception e) {
            Logger.log("doAfterSelectUser error:" + e.getMessage());
        }
    }

    /**
     * Members flagged by needAddInfo are sent to the edit-member dialog instead of verification.
     */
    private void startCallVerify(HHUserPro userPro) {
        if (userPro.needAddInfo()) {
            CallHelper.showEditMemberDialog(context, userPro);
        } else {
            String token = userPro.userToken;
            if (TextUtils.isEmpty(token)) token = UserInfoHelper.getUserToken(context);
            FaceVerifyRouter.startTokenVerify(context, serviceType, token);
        }
    }

    private void openBrowser(HHUserPro userPro, String url) {
        if (userPro.needAddInfo()) {
            CallHelper.showEditMemberForServiceDialog(context, userPro);
        } else {
            SDKRoute.browser(context, url);
        }
    }

    /**
     * Member selection starts only after a successful fetch. On failure the error text is shown
     * and no user is picked.
     */
    private void fetchMembers() {
        loadingHelper.showLoading(context);
        getMembersDc().getMembers(new ResultCallback() {
            @Override
            public void onResult(boolean isSucceed, String description) {
                try {
                    loadingHelper.hideLoading(context);
                    if (isSucceed) {
                        selectUser();
                    } else {
                        loadingHelper.showError(context, description);
                    }
                } catch (Exception e) {
                    Logger.log(" createMembersDC().getMembers error:" + e.getMessage());
                }
            }
        });
    }

    /**
     * When isChooseMember is false, the account's own user is used directly, and nothing happens
     * if the member data is still null.
     */
    private void selectUser() {
        RuleJson json = new Gson().fromJson(rule, RuleJson.class);
        if (json == null) return;
        if (json.isChooseMember) {
            CallDialog.showWithListener(context, getMembersDc().mData, new CallDialog.OnMemberSelectListener() {
                @Override
                public void onMemberSelected(HHUserPro user) {
                    doAfterSelectUser(user);
                }
            });
        } else {
            if (getMembersDc().mData != null) {
                doAfterSelectUser(getMembersDc().mData.user);
            }
        }
    }

    /**
     * The URL is built before the auth check, so the same address goes either to the browser or to
     * the registration screen. The check uses the token and tests the auth flag on the returned
     * profile.
     */
    private void verifyAuth(HHUserPro userPro, String token, FuncItemInfo.RuleJson json) {
        String destUrl = buildUrl(token, json);
        if (!(json.isNeedAuth)) {
            openBrowser(userPro, destUrl);
        } else {
            loadingHelper.showLoading(context);
            RxBuy.CheckUserInfoByTokenConfig config = new RxBuy.CheckUserInfoByTokenConfig(token);
            NetworkRequester.request(context,
                    config,
                    (HHUserPro checkUserPro) -> {
                        loadingHelper.hideLoading(context);
                        if (checkUserPro != null && checkUserPro.auth) {
                            openBrowser(userPro, destUrl);
                        } else {
                            RealUserAct.startWithUrl(context, checkUserPro, destUrl);
                        }
                    },
                    error -> {
                        loadingHelper.hideLoading(context);
                        loadingHelper.showError(context, NetErrorUtils.getErrorMessage(context, error));
                    });
        }
    }

    /**
     * The query always includes source, type and isNeedCheck, while title and the token are added
     * only when present. The separator depends on whether forwardUrl already has a query. For
     * example, "page" becomes "page?..." and "page?a=1" becomes "page?a=1&...".
     */
    private String buildUrl(String token, FuncItemInfo.RuleJson json) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("source", "user");
        params.put("type", serviceType);
        if (!TextUtils.isEmpty(title)) params.put("title", title);
        if (!TextUtils.isEmpty(token)) params.put("realPatientUserToken", token);
        params.put("isNeedCheck", json.isNeedCheck);
        String encoded = ParamEncoder.encode(params, true);
        String separator = "?";
        if (forwardUrl.contains("?")) {
            separator = "&";
            return forwardUrl + separator + encoded;
        } else {
            return forwardUrl + separator + encoded;
        }
    }

    /**
     * Gson fills these flags from the rule JSON, and any key that is absent stays false.
     */
    private static final class RuleJson implements Serializable {
        boolean isCall;
        boolean isNeedCheck;
        boolean isChooseMember;
        boolean isNeedAuth;
    }
}
