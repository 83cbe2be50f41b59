/*
 * Acts as a subscriber for an H5 URL response and opens the green channel page in PkWebActivity
 * when both the response and its URL are non-null. The page is started with the first constructor
 * context, while the second goes to the base class.
 */
package com.nordaria.pukangbao.personal.order

import android.content.Context

import com.nordaria.pukangbao.model.H5UrlInfo
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.web.base.PkWebActivity

/**
 * @function 跳转到门诊绿通H5支付
 */
class GotoJYLTH5PaySubscriber(private val context: Context, context1: Context) : PKSubscriber<H5UrlInfo?>(context1) {
    override fun onNext(info: H5UrlInfo?) {
        super.onNext(info)
        if (info != null) {
            val url = info.url
            if (url != null) {
                PkWebActivity.start(context, "门诊绿通", url)
            }
        }
    }
}
