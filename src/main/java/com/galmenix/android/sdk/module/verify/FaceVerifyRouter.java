/*
 * Routes a verification request either to the face-verify web page or straight to a native call,
 * for a call ID or for a token with a service type. Each entry point uses the cached remote config
 * when one exists. Otherwise it fetches the config, caches it on success, and routes from both the
 * success and the error callback. If no config is cached after a failed fetch, isFaceOAuthEnabled
 * returns false and the native call is made.
 */
package com.galmenix.android.sdk.module.verify;

import android.content.Context;

import com.galmenix.android.sdk.module.call.HHCall;
import com.galmenix.android.sdk.module.remoteConfig.RemoteConfig;
import com.galmenix.android.sdk.module.remoteConfig.RemoteData;

/**
 * SDK内部统一路由类，
 * 自动检查配置状态：RemoteData.getConfig()
 * 自动执行路由：
 *     - isFaceOAuth=true → FaceVerify.launchFaceVerifyPage()
 *     - isFaceOAuth=false → HHCall.create().call()
 */
public class FaceVerifyRouter {
    public static void startCallVerify(Context context,long callId){
        RemoteConfig remoteConfig = RemoteData.getConfig();
        if(remoteConfig!=null){
            launchCallOrFaceVerify(context,callId);
        }else {
            // remoteConfig = null，立即发请求，并且等待请求结果返回
            RemoteData.fetchConfig(context, config -> {
                RemoteData.setConfig(config);
                launchCallOrFaceVerify(context,callId);
            }, error -> launchCallOrFaceVerify(context,callId));
        }
    }

    public static void startTokenVerify(Context context,String serviceType,String token){
        RemoteConfig remoteConfig = RemoteData.getConfig();
        if(remoteConfig!=null){
            launchTokenOrFaceVerify(context,serviceType,token);
        }else {
            // remoteConfig = null，立即发请求；并且等待请求结果返回
            RemoteData.fetchConfig(context, config -> {
                RemoteData.setConfig(config);
                launchTokenOrFaceVerify(context,serviceType,token);
            }, error -> launchTokenOrFaceVerify(context,serviceType,token));
        }
    }

    private static void launchCallOrFaceVerify(Context activity, long callId){
        if(FaceVerify.isFaceOAuthEnabled()){
            FaceVerify.launchFaceVerifyPage(activity,callId);
        } else {
            // 原生呼叫
            HHCall.create(activity).call(callId);
        }
    }

    /**
     * On the native path the service type becomes the call scene, and the token replaces the call
     * ID used by launchCallOrFaceVerify.
     */
    private static void launchTokenOrFaceVerify(Context context,String serviceType,String token){
        if(FaceVerify.isFaceOAuthEnabled()){
            FaceVerify.launchFaceVerifyWithToken(context,serviceType,token);
        } else {
            // 原生呼叫
            HHCall.create(context)
                    .setCallScene(serviceType)
                    .call(token);
        }
    }
}
