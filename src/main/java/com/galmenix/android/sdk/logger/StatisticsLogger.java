/*
 * Thin forwarder that passes event maps straight to HHStatistics.log.
 */
package com.galmenix.android.sdk.logger;

import android.content.Context;

import java.util.HashMap;

/**
 *  日志上报
 */
public class StatisticsLogger {
    public static void logEvent(Context context, HashMap<String, Object> eventInfo) {
        HHStatistics.log(context, eventInfo);
    }
}
