package com.galmenix.android.sdk.res;

/**
 * Raw ids as compile-time int constants, pinned to these numbers in res/values/sdk_public.xml.
 * The run starts at 0x7f100300 and steps by one in the order of the names sorted as text.
 */
public final class RawResources {
    public static final int hangup = 0x7f100300;
}
