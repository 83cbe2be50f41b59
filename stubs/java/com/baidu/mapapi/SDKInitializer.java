package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the unserved Baidu Map SDK: the SDK's start-up. The stand-in map needs no native
 * engine or key check, so there is nothing to start.
 */
public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
