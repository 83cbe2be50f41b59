package com.galmenix.android.sdk;

/**
 * Dimension ids as compile-time int constants, pinned to these numbers in res/values/sdk_public.xml.
 * The run starts at 0x7f070300 and steps by one in the order of the names sorted as text.
 */
public final class DimenRes2 {
    public static final int hh_comment_horizontal_spacing = 0x7f070300;
    public static final int hh_comment_vertical_spacing = 0x7f070301;
    public static final int hp_card_product_right_space = 0x7f070302;
    public static final int uikit_horizontal_margin = 0x7f070303;
}
