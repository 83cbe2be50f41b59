package com.galmenix.android.sdk.res;

/**
 * Layout ids as compile-time int constants, pinned to these numbers in res/values/sdk_public.xml.
 * The run starts at 0x7f0c0300, clear of the layout ids the app's code holds (up to 0x7f0c0201),
 * and steps by one in the order of the names sorted as text, shared with res.LayoutResources.
 */
public final class LayoutResources {
    public static final int activity_hh_multi_avchat_layout = 0x7f0c0304;
    public static final int hh_avchat_audio_speaker_view = 0x7f0c0309;
    public static final int hh_multi_av_item_layout = 0x7f0c032e;
}
