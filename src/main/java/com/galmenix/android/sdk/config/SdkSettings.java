/*
 * Process-wide static copy of the SDK options, filled by applyOptions from an HHSDKOptions during
 * SdkFacade.init and read elsewhere through public fields and getters. The field initialisers
 * supply the values in effect before init runs. Some inputs are guarded: an empty product id, a
 * null device type and empty sender credentials leave the current value in place. Most other
 * fields are overwritten unconditionally, including with null. The device-type checks repair a
 * null deviceType to NORMAL on read, because the field is public and can be cleared directly.
 */
package com.galmenix.android.sdk.config;

import android.text.TextUtils;

public class SdkSettings {

    public static boolean isDebug;
    private static boolean devMode;
    public static boolean useCustomRingSound;
    public static boolean videoDefaultFrontCamera = true;
    /**
     * Default id, used until a non-empty one is applied; Version.setCommonV compares against
     * whatever value this holds.
     */
    private static String sdkProductId = "3001";
    private static String extensionString;
    public static MessageOptions messageOptions;
    public static String companySloganTip;
    public static String messageTitle;
    public static DeviceType deviceType = DeviceType.NORMAL;
    public static int orientation = 3;
    public static boolean enableCallErrorToast = true;
    public static boolean enableHighQualityMusic = false;
    public static boolean useSoundStreamMusic = false;
    public static int localRenderRotation = 0;
    public static boolean openEvaluation = true;
    public static boolean closeRealNameInVideo = false;
    public static boolean enableAddMember = true;
    public static boolean enableMultiCall = false;
    public static boolean enableVideoFullScreen = false;
    public static boolean enableActivate = true;
    public static boolean enableMedical = true;
    public static boolean enableCustomPreviewSize = false;
    public static boolean enableVipInfo = true;
    public static boolean enableAddMemberInDoc = true;
    public static boolean enableTvSlogan = false;
    public static boolean enableCloseCamera = false;
    public static boolean isCloseCameraCall = false;  // 关闭摄像头音频呼叫
    public static boolean isCloseMoreFunc = false;  // 关闭"更多功能"


    public static void disableDevMode() {
        devMode = false;
    }

    /**
     * Lazily repairs a null deviceType, so this getter never returns null.
     */
    public static DeviceType getDeviceType() {
        if(deviceType == null){
            deviceType = DeviceType.NORMAL;
        }
        return deviceType;
    }

    public static String getExtensionString() {
        return extensionString;
    }

    // 大屏禁止打开评价
    public static boolean isEvaluationEnabled() {
        // On a NORMAL or SOUND device the stored openEvaluation flag is returned unchanged; on TV
        // the result is false even when openEvaluation is true.
        return isTvDevice()? false:openEvaluation;
    }

    public static String getSdkProductId() {
        return sdkProductId;
    }

    /**
     * Fixed SDK version string, reported separately from the app version kept in Version.
     */
    public static String getSdkVersion() {
        return "3.1.8";
    }


    /**
     * Copies options into the static fields and throws NullPointerException if options is null.
     * SdkFacade calls it first in applyInitOptions, so later SdkConfig setup sees these values.
     */
    public static void applyOptions(HHSDKOptions options) {
        // Calling one of the two mode setters either way means a later apply with dev false turns
        // dev mode back off.
        if (options.dev) {
            enableDevMode();
        } else {
            disableDevMode();
        }
        // setSdkProductId ignores an empty id, so the previous or default id is kept.
        setSdkProductId(options.getSdkProductId());
        SdkSettings.isDebug = options.isDebug;
        // A null type keeps the current value; for example, options built with the plain
        // constructor leave NORMAL in place.
        if (options.mDeviceType != null) {
            deviceType = options.mDeviceType;
        }
        orientation = options.mOrientation;
        boolean isOpenCamera = options.isOpenCamera;
        useCustomRingSound = options.useCustomRingSound;
        setOpenEvaluation(options.isOpenEvaluation);
        videoDefaultFrontCamera = options.videoDefaultFrontCamera;
        int deviceDefaultRotation = options.deviceDefaultRotation;
        boolean enableVideoRotateInRending = options.enableVideoRotateInRending;
        boolean enablePush = options.enablePush;
        enableCallErrorToast = options.enableCallErrorToast;
        boolean useSampleRate16K_HZ = options.useSampleRate16K_HZ;
        boolean useSampleRate48K_HZ = options.useSampleRate48K_HZ;
        useSoundStreamMusic = options.useSoundStreamMusic;
        enableHighQualityMusic = options.enableHighQualityMusic;
        boolean enableEffectAcousticEchoCanceler = options.enableEffectAcousticEchoCanceler;
        localRenderRotation = options.localRenderRotation;
        enableAddMember = options.enableAddMember;
        enableMultiCall = options.enableMultiCall;
        // Copied unconditionally, so a null here clears any earlier value.
        companySloganTip = options.mCompanySloganTip;
        messageTitle = options.messageTitle;
        setExtensionString(options.mExtensionString);
        enableVideoFullScreen = options.enableVideoFullScreen;
        enableActivate = options.enableActivate;
        enableMedical = options.enableMedical;
        messageOptions = options.messageOptions;
        enableCustomPreviewSize = options.enableCustomPreviewSize;
        enableVipInfo = options.enableVipInfo;
        enableAddMemberInDoc = options.enableAddMemberInDoc;
        enableTvSlogan = options.enableTvSlogan;
        enableCloseCamera = options.enableCloseCamera;
        isCloseCameraCall = options.isCloseCameraCall;
        // Id and token are applied independently: an empty id with a non-empty token updates only
        // the token in DefaultSenderInfo.
        if(options.mSenderConfig != null) {
            if(!TextUtils.isEmpty(options.mSenderConfig.getSenderId()))
                DefaultSenderInfo.senderId = options.mSenderConfig.getSenderId();
            if(!TextUtils.isEmpty(options.mSenderConfig.getSenderToken()))
                DefaultSenderInfo.senderToken = options.mSenderConfig.getSenderToken();
        }
        closeRealNameInVideo = options.isCloseRealNameInVideo;
        isCloseMoreFunc = options.isCloseMoreFunc;
    }

    /**
     * Same null repair as getDeviceType before comparing.
     */
    public static boolean isSoundDevice() {
        if(deviceType == null) {
            deviceType = DeviceType.NORMAL;
        }
        return deviceType == DeviceType.SOUND;
    }

    /**
     * Same null repair as getDeviceType before comparing.
     */
    public static boolean isTvDevice(){
        if(deviceType == null) {
            deviceType = DeviceType.NORMAL;
        }
        return deviceType == DeviceType.TV;
    }


    public static boolean isDevMode() {
        return devMode;
    }

    public static void enableDevMode() {
        SdkSettings.devMode = true;
    }

    public static void setExtensionString(String extensionString) {
        SdkSettings.extensionString = extensionString;
    }

    public static void setOpenEvaluation(boolean openEvaluation) {
        SdkSettings.openEvaluation = openEvaluation;
    }

    /**
     * Rejects null or empty ids, so the field never becomes empty.
     */
    public static void setSdkProductId(String sdkProductId) {
        if(!TextUtils.isEmpty(sdkProductId)){
            SdkSettings.sdkProductId = sdkProductId;
        }
    }


}
