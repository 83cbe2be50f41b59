package com.galmenix.android.sdk.module.setting;

/**
 * The rows of the settings screen; SECTION is a blank divider between groups.
 */
public enum SettingType {
    VIP, BUY_VIP, MEDIC, CODE, ORDER, ADDRESS, SECTION
}
