package com.galmenix.android.sdk;

/**
 * Colour ids as compile-time int constants, pinned to these numbers in res/values/sdk_public.xml.
 * The run starts at 0x7f060300 and steps by one in the order of the names sorted as text.
 */
public final class ColorRes2 {
    public static final int hh_product_card_item_title = 0x7f060300;
    public static final int hp_black_33 = 0x7f060301;
    public static final int hp_black_96 = 0x7f060302;
    public static final int hp_black_99 = 0x7f060303;
    public static final int hp_sdk_blue = 0x7f060304;
}
