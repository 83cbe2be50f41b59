/*
 * Host-implemented source of sender id and token, read by SdkSettings.applyOptions.
 */
package com.galmenix.android.sdk.config;

public abstract class SenderConfig {
    public abstract String getSenderId();
    public abstract String getSenderToken();
}
