/*
 * Counts bad network-quality readings for a call and decides when they count. Readings below 4 are
 * ignored, and each bad one increases a counter this instance keeps across calls.
 */
package com.galmenix.android.sdk.video.chat;

import android.content.Context;

import util.log.core.Logger;

import com.galmenix.android.sdk.module.video.data.Log;
import com.tencent.trtc.TRTCCloudDef;

public class NetQualityReporter {
    final static int BAD_NET_NUMBER = 4; 
    final static int BAD_NET_REPORT_COUNT = 5;
    private int badQualityCount = 0;
    private Context context;

    public NetQualityReporter(Context context) {
        this.context = context;
    }

    public boolean reportNetQuality(String orderId, TRTCCloudDef.TRTCQuality quality) {
        if (quality == null) {
            return false;
        }

        int users = quality.quality;
        if (users < BAD_NET_NUMBER) {
            Logger.log("net quality is ok");
            return false;
        }

        badQualityCount++;
        // With the limits 4 and 5, bad readings 1 to 3 return false, the 4th sends one NetInfo log
        // and returns true, and the 5th onward return true without sending.
        if (badQualityCount >= BAD_NET_REPORT_COUNT) {
            return true;
        } else if (badQualityCount <= BAD_NET_REPORT_COUNT - 2) {
            // skip the first few bad readings
            Logger.log("skip report in first");
            return false;
        }
        Log.NetInfo info = new Log.NetInfo(users);
        Log.reportNetInfo(context, orderId, info);
        return true;
    }
}
