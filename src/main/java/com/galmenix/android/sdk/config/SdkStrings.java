/*
 * Gives access to four network error string resource ids from StringIds through this config
 * package, so callers can refer to them here.
 */
package com.galmenix.android.sdk.config;

import com.galmenix.android.sdk.StringIds;

/**
 * Network error texts.
 */
public final class SdkStrings {
    public static final int hh_sdk_net_error = StringIds.hh_sdk_net_error;
    public static final int hh_sdk_net_exception = StringIds.hh_sdk_net_exception;
    public static final int hh_sdk_net_json_error = StringIds.hh_sdk_net_json_error;
    public static final int hh_sdk_net_time_out = StringIds.hh_sdk_net_time_out;

    private SdkStrings() {
    }
}
