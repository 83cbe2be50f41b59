package com.galmenix.android.sdk.config;

/**
 * Sender shown on the SDK's own cards; id and token can be replaced through HHSDKOptions.mSenderConfig.
 */
public final class DefaultSenderInfo {
    public static String senderId = "";
    public static String senderToken = "";
    public static String senderName = "视频医生";
    /**
     * Image URL of the sender; empty shows no picture.
     */
    public static String senderIcon = "";

    private DefaultSenderInfo() {
    }
}
