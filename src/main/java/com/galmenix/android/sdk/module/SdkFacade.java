/*
 * Public entry point for hosts. init validates the options, copies them into SdkSettings and
 * SdkConfig, initialises SdkConfig and clears cached remote config. The other methods delegate to
 * routing, the medical-record URL builders and the call overlay. The initialized flag changes only
 * through setInitialized; init itself never sets it.
 */
package com.galmenix.android.sdk.module;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.galmenix.android.sdk.config.HHSDKOptions;
import com.galmenix.android.sdk.config.SdkSettings;
import com.galmenix.android.sdk.config.Version;
import com.galmenix.android.sdk.config.SdkConfig;
import com.galmenix.android.sdk.module.call.HHCall;
import com.galmenix.android.sdk.module.medicRecord.MedicRecordUrls;
import com.galmenix.android.sdk.module.remoteConfig.RemoteData;
import com.galmenix.android.sdk.module.video.callhelper.OverlayHolder;

public class SdkFacade {
    private static boolean initialized;

    //获取小助手医疗记录地址
    public static String getRecordEncrypted(Context context, String userId) {    //加密
        return MedicRecordUrls.getRecordListUrl(context, userId, true);
    }

    //获取小助手通话界面
    public static View getVideoView() {
        return OverlayHolder.getOverlayView();
    }

    //打开小助手首页
    public static void openHome(Context context, HHCall.Callback cb) {
        SDKRoute.home(context, cb);
    }

    public static String getRecordWithKey(Context context, String recordId, String aesKey) {  //明文
        return MedicRecordUrls.getRecordDetailUrl(context, recordId, aesKey);
    }

    //获取小助手医疗记录地址
    public static String getRecordPlain(Context context, String userId) {  //明文
        return MedicRecordUrls.getRecordListUrl(context, userId, false);
    }


    public static String getSdkVersion() {
        return SdkSettings.getSdkVersion();
    }

    public static void setExtensionString(String extensionString) {
        SdkSettings.setExtensionString(extensionString);
    }

    /**
     * 小助手入口初始化
     */
    public static void init(Context context, HHSDKOptions option) {
        // Only a null options object or an empty product id throws. Failures after this point are
        // logged and swallowed, so init returns normally even when a step fails.
        if (option == null || TextUtils.isEmpty(option.getSdkProductId())) {
            throw new IllegalArgumentException("productId is null");
        }
        try {
            Log.i("HH", "init");
            // Options are applied before SdkConfig.init(context), so the copied values are already
            // in place when it runs; remote config is cleared last.
            applyInitOptions(option);
            SdkConfig.init(context);
            RemoteData.clearConfig();
        } catch (Exception e) {
            Log.e("HH", e.toString());
        }
    }

    /**
     * Product id and dev flag are written to both SdkSettings and SdkConfig. The coop id is set
     * only when non-empty, whereas the IMEI is passed even if null.
     */
    private static void applyInitOptions(HHSDKOptions mOptions) {
        if (mOptions != null) {
            SdkSettings.applyOptions(mOptions);

            SdkConfig.debug = mOptions.isDebug;
            SdkConfig.setSdkProductId(mOptions.getSdkProductId());
            SdkConfig.devMode = mOptions.dev;
            SdkConfig.configured = true;
            if (!TextUtils.isEmpty(mOptions.mCoopId)) {
                SdkConfig.setCoopId(mOptions.mCoopId);
            }
            SdkConfig.setImei(mOptions.mImei);
            SdkConfig.setSdkVersion(SdkSettings.getSdkVersion());
            // Takes Version's value as it stands now, so a setCommonV call must come before init
            // to reach SdkConfig. setCommonV checks the product id held in SdkSettings at the
            // moment it is called.
            SdkConfig.setAppVersion(Version.getVersion());
            if (SdkConfig.debug) {
                SdkConfig.enableDebugLogging();
            }
        }

    }


    /**
     * 是否初始化成功
     *
     * @return 是否初始化成功
     */
    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean init) {
        initialized = init;

    }
}
