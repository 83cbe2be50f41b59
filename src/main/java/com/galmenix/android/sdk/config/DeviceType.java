package com.galmenix.android.sdk.config;

/**
 * Kind of device the SDK runs on: a phone or tablet, a sound-only device, or a TV.
 */
public enum DeviceType {
    NORMAL,
    SOUND,
    TV
}
