/*
 * Every public method builds or takes a HashMap and passes it to reportEvent, which adds orderId
 * and hands the map to VideoNetLog.send. write puts the text under "log". report puts the action
 * name on top of the extra fields. reportNetInfo sends the quality reading as the net_quality
 * action.
 */
package com.galmenix.android.sdk.module.video.data;

import android.content.Context;

import com.galmenix.android.sdk.log.VideoNetLog;

import java.util.HashMap;

/**
 * Call log lines sent to the server through VideoNetLog, each with the order it belongs to.
 */
public final class Log {
    private Log() {
    }

    public static void write(Context context, String orderId, String message) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("log", message);
        reportEvent(context, orderId, map);
    }

    public static void report(Context context, String orderId, String action, HashMap<String, Object> extra) {
        // A non-null extra is used as it is, so the caller's own map gains the action and orderId
        // keys.
        HashMap<String, Object> map = extra != null ? extra : new HashMap<>();
        map.put("action", action);
        reportEvent(context, orderId, map);
    }

    public static void reportEvent(Context context, String orderId, HashMap<String, Object> event) {
        // A null order id is sent as an empty string, so the orderId key is present in every
        // event. This mutates the event map the caller passed in.
        event.put("orderId", orderId == null ? "" : orderId);
        VideoNetLog.send(context, event);
    }

    public static void reportNetInfo(Context context, String orderId, NetInfo info) {
        HashMap<String, Object> map = new HashMap<>();
        // The quality reading is stored as a boxed Integer among the event fields.
        map.put("quality", info.quality);
        report(context, orderId, "net_quality", map);
    }

    /**
     * A poor network quality reading (TRTC's scale, 4 and above is poor).
     */
    public static class NetInfo {
        final int quality;

        public NetInfo(int quality) {
            this.quality = quality;
        }
    }
}
