/*
 * Mutable set of start-up settings that the host fills in and passes to SdkFacade.init, where
 * SdkSettings.applyOptions and SdkFacade copy the fields into static state. The constructor fixes
 * the product id and gives every primitive option a default. Object fields such as the device
 * type, sender config and message options start as null. defaultSoundOption is a preset built on
 * those defaults. Primitive and string fields are read once, when init runs.
 */
package com.galmenix.android.sdk.config;

import android.content.pm.ActivityInfo;

public class HHSDKOptions {

    public boolean isDebug;
    public boolean isOpenCamera; // 是否开启摄像头
    /**
     * Passed on to SdkConfig only when non-empty.
     */
    public String mCoopId;
    public HHPushConfig pushConfig;// 推送配置
    /**
     * Passed to SdkConfig.setImei even when null.
     */
    public String mImei;
    /**
     * Left null by the constructor, in which case applyOptions keeps whatever device type
     * SdkSettings already holds (NORMAL by default).
     */
    public DeviceType mDeviceType;// 设备类型
    public String mCompanySloganTip;// 提示语句
    public String mExtensionString;// 附加信息
    public boolean dev; //　开发环境
    public boolean useCustomRingSound; // 是否使用自定义铃声
    public MessageOptions messageOptions; // 消息设置
    public String messageTitle;// 消息标题
    /**
     * When set, applyOptions copies a non-empty sender id and a non-empty token into
     * DefaultSenderInfo; empty values leave the existing ones in place.
     */
    public SenderConfig mSenderConfig; // 发送者参数
    public boolean isOpenEvaluation; // 是否开启评价
    public int mOrientation; // 显示方向
    public boolean videoDefaultFrontCamera; // 视频默认打开前置摄像头
    @Deprecated
    public int deviceDefaultRotation; // 设备视频默认方向
    public boolean enableVideoRotateInRending; // 本地视频渲染是否能旋转
    public boolean enablePush;
    public boolean enableCallErrorToast; // 是否自动提示呼叫接口错误
    public boolean useSampleRate16K_HZ;// 使用16000采样率
    public boolean useSampleRate48K_HZ; // 使用48000采样率
    public boolean useSoundStreamMusic;// 使用扬声器模式音乐
    public boolean enableHighQualityMusic;// 启用高品质模式音乐
    public boolean enableEffectAcousticEchoCanceler;// 回音消除开关
    public int localRenderRotation;// 本地渲染旋转角度
    public boolean enableAddMember; // 是否可以增加就诊人
    public boolean enableAddMemberInDoc; // 是否可以在问诊时增加就诊人
    public boolean enableMultiCall;// 是否开启多人通话
    public boolean enableVideoFullScreen;// 是否开始视频后全屏
    public boolean enableActivate;// 是否开启激活功能
    public boolean enableMedical; // 是否开启医疗记录功能
    public boolean enableCustomPreviewSize; //是否自定义预览大小
    public boolean enableVipInfo; // 是否获取vip信息
    public boolean enableTvSlogan;// 是否显示TV标语
    public boolean enableCloseCamera; // 关闭摄像头功能
    public boolean isCloseCameraCall; // 关闭摄像头音频呼叫
    public boolean isCloseRealNameInVideo; // 关闭视频问诊时的实名认证功能点
    public boolean isCloseMoreFunc; // 关闭问诊里的"更多"功能点


    /**
     * Sets every primitive option to its default, and callers then override single fields.
     * productId must be non-empty or SdkFacade.init throws IllegalArgumentException.
     */
    public HHSDKOptions(String productId) {
        this.isDebug = false;
        this.isOpenCamera = true;
        this.mOrientation = 3;
        this.dev = false;
        this.useCustomRingSound = false;
        this.sdkProductId = productId;
        this.videoDefaultFrontCamera = true;
        this.enablePush = true;
        this.enableCallErrorToast = true;
        this.deviceDefaultRotation = 0;
        this.enableVideoRotateInRending = true;
        this.useSampleRate16K_HZ = false;
        this.useSampleRate48K_HZ = false;
        this.useSoundStreamMusic = false;
        this.enableHighQualityMusic = false;
        this.enableEffectAcousticEchoCanceler = true;
        this.localRenderRotation = 0;
        this.isOpenEvaluation = true;
        this.enableAddMember = true;
        this.enableAddMemberInDoc = true;
        this.enableMultiCall = false;
        this.enableVideoFullScreen = false;
        this.enableActivate = true;
        this.enableMedical = true;
        this.enableCustomPreviewSize = false;
        this.enableVipInfo = true;
        this.enableTvSlogan = false;
        this.enableCloseCamera = false;
        this.isCloseCameraCall = false;
        this.isCloseRealNameInVideo = false;
        this.isCloseMoreFunc = false;
    }

    /**
     * Assigned only in the constructor and exposed read-only, so the product id cannot change for
     * a given options object.
     */
    private String sdkProductId;

    public String getSdkProductId() {
        return sdkProductId;
    }

    /**
     * Preset for audio-only devices. It starts from the constructor defaults, turns the camera
     * off, forces landscape and marks the device as SOUND. Once applied, this makes
     * SdkSettings.isSoundDevice return true.
     */
    public static HHSDKOptions defaultSoundOption(String productId) {
        HHSDKOptions options = new HHSDKOptions(productId);
        options.isOpenCamera = false;
        options.mOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        options.mDeviceType = DeviceType.SOUND;
        return options;
    }
}
