package com.galmenix.android.sdk;

/**
 * Style ids as compile-time int constants, pinned to these numbers in res/values/sdk_public.xml.
 * The run starts at 0x7f120300 and steps by one in the order of the names sorted as text.
 */
public final class StyleRes {
    public static final int HHUI_BottomSheet = 0x7f120300;
    public static final int HH_PopupAnimation = 0x7f120301;
    public static final int hh_sdk_dialog = 0x7f120302;
}
