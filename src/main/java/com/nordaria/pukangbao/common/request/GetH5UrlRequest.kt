/*
 * Turns a function code into a request for an H5 page address and opens that page when the answer
 * arrives. getH5Url dispatches each known code to a fetcher. Every fetcher gets an Rx request from
 * RequestHelper, runs it on the io scheduler and delivers results on the Android main thread. The
 * result goes to the caller's subscriber, or where the fetcher provides one, to a default that
 * opens PkWebActivity or, for abroad info, the overseas purchasing screen. Several fetchers read
 * the current user or location from singleton managers at the moment they are called.
 */
package com.nordaria.pukangbao.common.request

import android.content.Context
import com.nordaria.pukangbao.common.manager.LocationManager
import com.nordaria.pukangbao.common.manager.UserDataManager
import com.nordaria.pukangbao.home.function.overseas.OverseasPurchasingMedicineActivity
import com.nordaria.pukangbao.model.AbroadInfo
import com.nordaria.pukangbao.model.H5UrlInfo
import com.nordaria.pukangbao.model.JYUrl
import com.nordaria.pukangbao.model.OpenFunctionHelper
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.web.base.PkWebActivity
import rx.android.schedulers.AndroidSchedulers

object GetH5UrlRequest {
    /**
     * Type codes sent to getPKH5Url in place of the incoming function code.
     */
    const val H5_TYPE_MNTJ = "MNTJ"
    const val H5_TYPE_JYLT = "JYLT"
    const val H5_TYPE_DDKY = "SYDJ"

    /**
     * Most codes are passed unchanged as the request type to getPKH5Url. TJYY and LSTD are swapped
     * for H5_TYPE_MNTJ and H5_TYPE_JYLT. The others use dedicated fetchers with a null subscriber,
     * so their default handling applies. The when has no else branch, so an unlisted code does
     * nothing.
     */
    @JvmStatic
    fun getH5Url(context: Context, functionName: String) {
        when (functionName) {
            "TJYY" -> {
                getPKH5Url(context, H5_TYPE_MNTJ)
            }

            "LSTD" -> {
                getPKH5Url(context, H5_TYPE_JYLT)
            }

            "YXHYB" -> {
                getYXHYBUrl(context, null)
            }

            "HYBDD" -> {
                getYXHYBOrderUrl(context, null)
            }

            "GYDJ" -> {
                // 国药到家
                getGYDJUrl(context, null)
            }

            "HWGY" -> {
                getHWGYUrl(context, null)
            }

            "JBZC" -> {
                getJBZCUrl(context, null)
            }

            "SRYS" -> {
                getSRYSUrl(context, null)
            }

            "TJDJ", "XLZX" ->
                getPKH5Url(context, functionName)

            "YNKY" ->
                getPKH5Url(context, functionName)

            "JJSC" ->
                getPKH5Url(context, functionName)

            "JJJC" ->
                getPKH5Url(context, functionName)

            "WDBG" ->
                getPKH5Url(context, functionName)

            "SPYS" ->
                getPKH5Url(context, functionName)

            "JZYX" ->
                getPKH5Url(context, functionName)

            "WDCF" ->
                getPKH5Url(context, functionName)

            "YYZS" ->
                getPKH5Url(context, functionName)

            "WDKQ" ->
                getPKH5Url(context, functionName)
        }
    }

    /**
     * Unlike the other fetchers, this has no fallback subscriber: whatever is given goes straight
     * to subscribe.
     */
    @JvmStatic
    fun getPKH5Url(context: Context, type: String, subscriber: PKSubscriber<H5UrlInfo>?) {
        val request = RequestHelper.getRxRequest(context)
        request.getPKH5Url(type)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
    }

    /**
     * The page title is OpenFunctionHelper.mappingName of the type code. For example, getH5Url
     * with "WDBG" requests type WDBG and titles the page mappingName("WDBG").
     */
    fun getPKH5Url(context: Context, type: String) {
        getPKH5Url(context, type, GetH5UrlResponse(context, OpenFunctionHelper.mappingName(type)))
    }

    /**
     * Sends the current user's userName, or null when no user info is loaded. Without a caller
     * subscriber the page opens titled 疾病自查.
     */
    fun getJBZCUrl(context: Context, subscriber: PKSubscriber<H5UrlInfo>?) {
        val request = RequestHelper.getRxRequest(context)
        val userInfo = UserDataManager.get().userInfo
        request.getJBZCUrl(userInfo?.userName)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber ?: GetH5UrlResponse(context, "疾病自查"))
    }

    fun getGYDJUrl(context: Context, subscriber: PKSubscriber<H5UrlInfo>?) {
        // Longitude and latitude are read at call time and sent as decimal strings, longitude
        // first.
        val location = LocationManager.get().location
        val request = RequestHelper.getRxRequest(context)
        request.getGYDJUrl(location.longitude.toString(), location.latitude.toString())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber ?: GetH5UrlResponse(context, "国药到家"))
    }

    /**
     * Requests AbroadInfo rather than H5UrlInfo. The default subscriber starts
     * OverseasPurchasingMedicineActivity with the nested abroadInfo, which is null when the
     * response is null.
     */
    fun getHWGYUrl(context: Context, subscriber: PKSubscriber<AbroadInfo>?) {
        val request = RequestHelper.getRxRequest(context)
        request.abroadInfo
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber ?: object : PKSubscriber<AbroadInfo>(context) {
                    override fun onNext(info: AbroadInfo?) {
                        super.onNext(info)
                        OverseasPurchasingMedicineActivity.start(context, info?.abroadInfo)
                    }
                })
    }

    fun getSRYSUrl(context: Context, subscriber: PKSubscriber<H5UrlInfo>?) {
        val request = RequestHelper.getRxRequest(context)
        val userInfo = UserDataManager.get().userInfo
        request.getSRYSUrl(userInfo?.userName)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber ?: GetH5UrlResponse(context, "图文医生"))
    }

    fun getYXHYBUrl(context: Context, subscriber: PKSubscriber<H5UrlInfo>?) {
        val request = RequestHelper.getRxRequest(context)
        val userInfo = UserDataManager.get().userInfo
        // Identifies the user by mobile number, not userName; it is null when no user info is
        // loaded.
        request.getYXHYBUrl(userInfo?.mobile)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber ?: object : PKSubscriber<H5UrlInfo>(context) {
                    override fun onNext(info: H5UrlInfo?) {
                        super.onNext(info)
                        // Opens the page only for a non-null response, using its YXIndexUrl field
                        // as the address instead of url.
                        info?.run {
                            PkWebActivity.start(context, "好药宝", YXIndexUrl)
                        }
                    }
                })
    }

    fun getYXHYBOrderUrl(context: Context, subscriber: PKSubscriber<H5UrlInfo>?) {
        val request = RequestHelper.getRxRequest(context)
        // Sends no user data. The default subscriber opens the YXOrderUrl field of a non-null
        // response.
        request.yxhybOrderUrl
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber ?: object : PKSubscriber<H5UrlInfo>(context) {
                    override fun onNext(info: H5UrlInfo?) {
                        super.onNext(info)
                        info?.run {
                            PkWebActivity.start(context, "好药宝订单", YXOrderUrl)
                        }
                    }
                })
    }

    /**
     * Always subscribes its own subscriber, so callers cannot see the result. The page opens only
     * when both the JYUrl and its fullUrl are non-null.
     */
    fun getTHSCUrl(context: Context) {
        val request = RequestHelper.getRxRequest(context)
        request.jyUrl
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : PKSubscriber<JYUrl>(context) {
                    override fun onNext(info: JYUrl?) {
                        super.onNext(info)
                        info?.run {
                            // Inside this run, this is the fullUrl string used as the page
                            // address.
                            fullUrl?.run {
                                PkWebActivity.start(context, "特惠商城", this)
                            }
                        }
                    }
                })
    }
}// 禁止外部实例化
