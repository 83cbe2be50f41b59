/*
 * Opens the returned report URL in PkWebActivity under a fixed title once the request delivers a
 * non-null string; null results open nothing.
 */
package com.nordaria.pukangbao.personal.order

import android.content.Context

import com.nordaria.pukangbao.net.PKDataSubscriber
import com.nordaria.pukangbao.web.base.PkWebActivity

class AzzcCheckReportSubscriber(private val context: Context, context1: Context) : PKDataSubscriber<String>(context1) {
    override fun onNexted(entity: String?) {
        super.onNexted(entity)
        entity?.let {
            PkWebActivity.start(context, "居家检测报告", it)
        }
    }
}
