/*
 * Holds process-wide static values in one place: three public flags, private strings reached
 * through getter and setter pairs, and a clock offset. init hands the context to the
 * SecurityHelper singleton. currentTimeMillis adds the stored offset to the device clock, so it
 * matches the plain device clock until setTimeOffset is called.
 */
package com.galmenix.android.sdk.config;

import android.content.Context;

import com.galmenix.android.sdk.base.net.SecurityHelper;

/**
 * Process-wide values the requests are built from, set by SdkFacade.init.
 */
public final class SdkConfig {
    public static boolean debug;
    /**
     * Logs request URLs and replies.
     */
    public static boolean logEnabled;
    /**
     * Development environment: the test hosts are used (NetEnvironmental.isTest).
     */
    public static boolean devMode;
    public static boolean configured;
    /**
     * Each of these stays null until its setter runs, and its getter returns null until then.
     */
    private static String appVersion;
    private static String sdkVersion;
    private static String sdkProductId;
    private static String coopId;
    private static String imei;
    /**
     * Server time minus local time, in milliseconds.
     */
    private static long timeOffset;

    private SdkConfig() {
    }

    public static void init(Context context) {
        SecurityHelper.getInstance().init(context);
    }

    /**
     * This turns on request logging only; debug and devMode keep their current values.
     */
    public static void enableDebugLogging() {
        logEnabled = true;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static void setAppVersion(String appVersion) {
        SdkConfig.appVersion = appVersion;
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }

    public static void setSdkVersion(String sdkVersion) {
        SdkConfig.sdkVersion = sdkVersion;
    }

    public static String getSdkProductId() {
        return sdkProductId;
    }

    public static void setSdkProductId(String sdkProductId) {
        SdkConfig.sdkProductId = sdkProductId;
    }

    public static String getCoopId() {
        return coopId;
    }

    public static void setCoopId(String coopId) {
        SdkConfig.coopId = coopId;
    }

    public static String getImei() {
        return imei;
    }

    public static void setImei(String imei) {
        SdkConfig.imei = imei;
    }

    public static void setTimeOffset(long offset) {
        timeOffset = offset;
    }

    /**
     * The local clock corrected to server time.
     */
    public static long currentTimeMillis() {
        // Example: an offset of 2000 and a device clock of 1,000,000 give 1,002,000; a negative
        // offset moves the result back.
        return System.currentTimeMillis() + timeOffset;
    }
}
