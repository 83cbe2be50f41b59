/*
 * Default H5 url subscriber: after the base handling, it opens PkWebActivity titled title whenever
 * the response has a non-null url, and otherwise does nothing.
 */
package com.nordaria.pukangbao.common.request

import android.content.Context
import com.nordaria.pukangbao.model.H5UrlInfo
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.web.base.PkWebActivity

class GetH5UrlResponse(val context: Context, val title: String) : PKSubscriber<H5UrlInfo>(context) {
    override fun onNext(info: H5UrlInfo?) {
        super.onNext(info)
        info?.url?.let {
            PkWebActivity.start(context, title, it)
        }
    }
}
