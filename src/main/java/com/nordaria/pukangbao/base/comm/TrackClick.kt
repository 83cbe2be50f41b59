/*
 * Sends analytics events to Umeng's MobclickAgent, silently skipping any call whose event id is
 * null or empty.
 */
package com.nordaria.pukangbao.base.comm

import android.content.Context
import com.umeng.analytics.MobclickAgent

object TrackClick {
    /**
     * 页面埋点
     */
    @JvmStatic
    fun onEvent(context: Context?, eventId: String?, label: String?) {
        if (eventId.isNullOrEmpty()) {

        } else {
            // A null or empty label falls back to the id-only call.
            if (label.isNullOrEmpty()) {
                MobclickAgent.onEvent(context, eventId)
            } else {
                MobclickAgent.onEvent(context, eventId, label)
            }
        }
    }

    /**
     * 页面参数埋点
     */
    @JvmStatic
    fun onEvent(context: Context?, eventId: String?, params: Map<String, String>?) {
        // This overload also sends nothing when context is null or params is null or empty.
        if (context == null || eventId.isNullOrEmpty() || params.isNullOrEmpty()) {
            return
        } else {
            MobclickAgent.onEventObject(context, eventId, params)
        }
    }
}
