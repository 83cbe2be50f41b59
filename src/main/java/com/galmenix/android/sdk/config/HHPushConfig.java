package com.galmenix.android.sdk.config;

/**
 * Push settings slot of HHSDKOptions; the SDK receives its messages over IM, so it holds nothing.
 */
public class HHPushConfig {
}
