/*
 * Starts face verification in one of two ways. The static launchers open HHBrowserAct with extras
 * that flag a face-verify page and carry either a call ID or a token with an optional service
 * type. An instance instead shows a progress dialog, stores the user and service type in fields
 * and requests a BDTokenConfig token. On a non-null response it hands access_token to
 * startFaceSdk, which reads those fields to build the parameters for a face-recognition class
 * loaded by reflection. isFaceOAuthEnabled reads the cached remote config, and FaceVerifyRouter
 * uses it to choose between the web page and a native call.
 */
package com.galmenix.android.sdk.module.verify;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galmenix.android.sdk.StringIds;
import com.galmenix.android.sdk.base.net.NetErrorUtils;
import com.galmenix.android.sdk.base.net.request.NetworkRequester;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.galmenix.android.sdk.module.account.HHUserPro;
import com.galmenix.android.sdk.module.browser.HHBrowserAct;
import com.galmenix.android.sdk.module.remoteConfig.RemoteConfig;
import com.galmenix.android.sdk.module.remoteConfig.RemoteData;
import com.galmenix.android.sdk.module.verify.data.AccessToken;
import com.galmenix.android.sdk.module.verify.data.BDTokenConfig;
import com.galmenix.android.sdk.uikit.widget.LoadingHelper;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class FaceVerify {
    /**
     * One helper serves both the progress spinner and the error or tip messages, across the
     * request callbacks and the reflection path.
     */
    private final LoadingHelper tipDialog = new LoadingHelper();
    private String serviceType;
    private HHUserPro userInfo;
    private Context context;

    public FaceVerify(Context context) {
        this.context = context;
    }

    /**
     * The call ID travels as a long under "next.call.uuid". The page title comes from a string
     * resource resolved with the caller's context.
     */
    public static void launchFaceVerifyPage(Context context, long callID) {
        Intent intent = new Intent(context, HHBrowserAct.class);
        intent.putExtra("hh.call.face.verify", true);
        intent.putExtra("next.call.uuid", callID);
        intent.putExtra("HH.TITLE", context.getString(StringIds.hh_face_web_title));
        context.startActivity(intent);
    }

    public static void launchFaceVerifyWithToken(Context context, String serviceType, String token) {
        Intent intent = new Intent(context, HHBrowserAct.class);
        intent.putExtra("hh.call.face.verify", true);
        intent.putExtra("next.call.token", token);
        // A null or empty service type leaves the extra out entirely, so the receiving activity
        // finds no "next.call.service.type" key at all rather than an empty value.
        if (!TextUtils.isEmpty(serviceType)) {
            intent.putExtra("next.call.service.type", serviceType);
        }
        intent.putExtra("HH.TITLE", context.getString(StringIds.hh_face_web_title));
        context.startActivity(intent);
    }

    /**
     * The user and service type are stored before the request because the success callback reaches
     * startFaceSdk, which reads them from fields. If the response is null, the spinner is
     * dismissed and nothing else happens. On a network error, the spinner is dismissed and
     * NetErrorUtils supplies the message.
     */
    public void startVerify(HHUserPro userInfo,String serviceType, final boolean isGuardianVerify) {
        tipDialog.showProgress(context);
        this.userInfo = userInfo;
        this.serviceType = serviceType;

        BDTokenConfig cfg = new BDTokenConfig();
        NetworkRequester.request(context, cfg, new Response.Listener<AccessToken>() {
            @Override
            public void onResponse(AccessToken response) {
                tipDialog.dismissProgress(context);
                if (response != null) {
                    String token = response.access_token;
                    startFaceSdk(token, isGuardianVerify);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                tipDialog.dismissProgress(context);
                tipDialog.showMessage(context, NetErrorUtils.getErrorMessage(context, error));
            }
        });
    }

    /**
     * The face-recognition class is looked up by its full name at runtime. It needs a public
     * no-argument constructor and a public startFaceRecognize(Context, HashMap) method. If the
     * class is absent or the reflective call fails, the generic catch shows "实名认证异常：" followed by
     * the exception message.
     */
    private void startFaceSdk(String token, boolean isGuardian) {
        try {
            String hhFaceSdkName = "com.hh.android.sdk.face.HHFaceVerify";
            Class faceClz = Class.forName(hhFaceSdkName);
            if (faceClz != null) {
                Object bdFace = faceClz.newInstance();
                Method startFaceRecognize = faceClz.getMethod("startFaceRecognize", Context.class, HashMap.class);
                if (startFaceRecognize == null) {
                    return;
                }
                HashMap<String, String> cfg = new HashMap<>();
                // In guardian mode the name and ID come from userInfo.userExtra's guardian fields.
                // Otherwise they come from the user's own realName and cardInfo.
                String name = isGuardian ? userInfo.userExtra.guardianName : userInfo.realName;
                String id = isGuardian ? userInfo.userExtra.guardianCardInfo : userInfo.cardInfo;
                cfg.put("bdToken", token);
                cfg.put("hhToken", userInfo.userToken);
                cfg.put("serviceType", serviceType);
                cfg.put("name", name);
                cfg.put("id", id);
                // The guardian name is added in both modes; only "isGuardianSelf" below marks
                // which identity is being checked.
                cfg.put("guardianName", userInfo.getGuardianName());

                // 添加此标记，表示此次验证为本人的监护人身份验证
                if (isGuardian)
                {
                    cfg.put("isGuardianSelf", "self");
                }

                // This check runs after the map is filled, so a blank name or ID only skips the
                // invoke and shows a message. For example, a user with realName set but cardInfo
                // empty, in self mode, never reaches startFaceRecognize.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(id)) {
                    tipDialog.showMessage(context, "缺少实名信息，无法验证");
                    return;
                }
                startFaceRecognize.invoke(bdFace, context, cfg);
            } else {
                tipDialog.showMessage(context, "实名认证异常：无法加载认证模块");
            }
        } catch (Exception e) {
            e.printStackTrace();
            tipDialog.showMessage(context, "实名认证异常：" + e.getMessage());
        }
    }

    /**
     * Returns false while no remote config is cached. Both router entry points fetch the config
     * first when it is missing.
     */
    static boolean isFaceOAuthEnabled() {
        RemoteConfig remoteConfig = RemoteData.getConfig();
        if (remoteConfig != null) {
            return remoteConfig.isFaceOAuth;
        }
        return false;
    }
}
