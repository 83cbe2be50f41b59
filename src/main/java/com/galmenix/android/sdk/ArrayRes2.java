package com.galmenix.android.sdk;

/**
 * Array ids as compile-time int constants, pinned to these numbers in res/values/sdk_public.xml.
 * The run starts at 0x7f030300 and steps by one in the order of the names sorted as text.
 */
public final class ArrayRes2 {
    public static final int hh_card_type_list = 0x7f030300;
    public static final int hp_sdk_select_photo = 0x7f030301;
    public static final int rating_tip_array = 0x7f030302;
}
