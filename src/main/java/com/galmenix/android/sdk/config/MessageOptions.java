/*
 * Four notification switches, stored by reference in SdkSettings.messageOptions.
 */
package com.galmenix.android.sdk.config;

public class MessageOptions {
    public boolean showSound;
    public boolean vibrateEnabled;
    public boolean badgeEnabled;
    public boolean previewEnabled;
}
