package com.galmenix.android.sdk.res;

/**
 * View ids as compile-time int constants, each the value that R.id of the app's one resource table
 * gives the same name (pinned in res/values/sdk_public.xml). The values ascend with the names sorted
 * as text; no two fields share a number.
 */
public final class IdResources {
    public static final int call = 0x7f090108;
    public static final int chat = 0x7f090131;
    public static final int dev_tips_incoming = 0x7f09019a;
    public static final int hh_audio_view = 0x7f0902ca;
    public static final int hh_audio_wave = 0x7f0902cb;
    public static final int hh_loading_bg = 0x7f0902eb;
    public static final int hh_loading_image = 0x7f0902ec;
    public static final int hh_local_preview = 0x7f0902ee;
    public static final int hh_multi_av_item_surface = 0x7f0902f1;
    public static final int hh_multi_hangup_des = 0x7f0902f2;
    public static final int hh_multi_hangup_parent = 0x7f0902f3;
    public static final int hh_multi_loading_parent = 0x7f0902f4;
    public static final int hh_over_hearer = 0x7f0902fb;
    public static final int hh_self_audio_view = 0x7f090316;
    public static final int hh_user_icon = 0x7f090320;
}
