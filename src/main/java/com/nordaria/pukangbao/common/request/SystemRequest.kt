/*
 * Helper calls that send network requests through RequestHelper.getRxRequest(), run them on the
 * RxJava IO scheduler and deliver results on the Android main thread. Most methods pass the
 * caller's Subscriber straight through. checkCodeBySlip reduces the response to a Boolean,
 * requestAppWindow opens an AdvertiseDialog, and findSlipByType stores card and slip code lists
 * before calling back. Request bodies are org.json objects serialized into application/json
 * RequestBody instances. UserDataManager is the shared state: onEventBySlip reads the current slip
 * and card codes from it, and findSlipByType overwrites its monthly code lists.
 */
package com.nordaria.pukangbao.common.request

import android.app.Activity
import android.content.Context

import com.nordaria.pukangbao.base.comm.TrackClick
import com.nordaria.pukangbao.common.manager.UserDataManager
import com.nordaria.pukangbao.home.ad.AdvertiseBean
import com.nordaria.pukangbao.home.ad.AdvertiseDialog
import com.nordaria.pukangbao.insure.bean.MonthSlipCode
import com.nordaria.pukangbao.model.CategoryImages
import com.nordaria.pukangbao.model.CountryInfo
import com.nordaria.pukangbao.model.CouponBean
import com.nordaria.pukangbao.model.ResponseData
import com.nordaria.pukangbao.net.PKDataSubscriber
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.utils.CoreUtil

import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody

import org.json.JSONObject

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

object SystemRequest {

    const val WINDOW_HOME = 0

    const val WINDOW_WDCX = 2

    const val WINDOW_KSLP = 4

    /**
     * String keys that select a slip configuration type; of these, findSlipByType uses only
     * SLIP_TYPE_MONTHLY.
     */
    const val SLIP_TYPE_YD = "insuranceTitle"

    const val SLIP_TYPE_TBS = "slipLimtConfigRule"

    const val SLIP_TYPE_SHOW_AMT = "slipClaimShowAmt"

    const val SLIP_TYPE_SECOND_PROCESS = "slipClaimSecondProcess"

    const val SLIP_TYPE_COMPLETE_TIME = "slipClaimCompleteTime"

    const val SLIP_TYPE_EDIT = "slipLimitClaimPayee"

    const val SLIP_TYPE_MONTHLY = "slipmonthlyLimitAmt"

    /**
     * Sends a tracking record whose platform field is always "Android". The subscriber only logs
     * or handles errors, so callers get no result back.
     */
    @JvmStatic
    fun trackRecord(recordType: Int, recordName: String) {
        val jsonObject = JSONObject().apply {
            put("recordTelType", "Android")
            put("recordType", recordType)
            put("recordName", recordName)
        }
        // The JSON text is sent as the raw body with a UTF-8 JSON media type, so the keys above
        // are exactly what the server receives.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        RequestHelper.getRxRequest().trackRecord(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PKSubscriber<com.nordaria.pukangbao.model.ErrorResponse>(CoreUtil.getApp()).hideToast())
    }

    /**
     * 更新埋点记录
     *
     * @param eventId  点击事件ID
     * @param showName 埋点显示名称
     */
    @JvmStatic
    fun onEventBySlip(context: Context?, eventId: String?, showName: String?) {
        // A null or empty event id records nothing, not even the slip fields.
        if (eventId.isNullOrEmpty()) {
            return
        }
        // LinkedHashMap keeps the parameters in the order they are inserted. The slip and card
        // values are read from UserDataManager at call time, so they reflect whatever was last
        // stored there.
        val dataMap: MutableMap<String, String?> = LinkedHashMap()
        dataMap["showName"] = showName
        dataMap["slipCode"] = UserDataManager.get().slipCode
        dataMap["coreName"] = UserDataManager.get().slipName
        dataMap["cardCode"] = UserDataManager.get().userCardCode
        TrackClick.onEvent(context, eventId, dataMap as Map<String, String>)
    }

    @JvmStatic
    fun requestAppWindow(context: Activity, location: Int, count: Int?) {
        // The location and count values go to the server unchanged. Nothing is shown unless the
        // server returns at least one advertisement.
        RequestHelper.getRxRequest().getAppWindows(location, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : PKDataSubscriber<List<AdvertiseBean>?>(context) {
                    override fun onNexted(r: List<AdvertiseBean>?) {
                        super.onNexted(r)
                        // A null or empty list returns quietly, so no empty dialog is opened.
                        if (r.isNullOrEmpty()) {
                            return
                        }
                        AdvertiseDialog(context, r).show()
                    }
                }.hideToast())
    }

    @JvmStatic
    fun requestBanner(subscriber: Subscriber<ResponseData<List<CategoryImages>>?>, vararg pos: Int) {
        // The vararg positions are spread into CategoryImages.getPositions, which builds the
        // single argument for the image query.
        RequestHelper.getRxRequest().getImagesFromPos(CategoryImages.getPositions(*pos))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
    }

    @JvmStatic
    fun checkCodeBySlip(context: Context, type: String, subscriber: Subscriber<Boolean>) {
        // Turns the ResponseData<String> stream into a Boolean stream for the caller, and forwards
        // start, error and completion unchanged.
        RequestHelper.getRxRequest().checkCodeBySlip(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<ResponseData<String>?>() {
                    override fun onCompleted() {
                        subscriber.onCompleted()
                    }

                    override fun onError(e: Throwable?) {
                        subscriber.onError(e)
                    }

                    override fun onNext(t: ResponseData<String>?) {
                        // Only the presence of data counts. An empty string still gives true,
                        // while a null response or null data gives false.
                        if (t?.data != null) {
                            subscriber.onNext(true)
                        } else {
                            subscriber.onNext(false)
                        }
                    }

                    override fun onStart() {
                        super.onStart()
                        // Forwarding onStart lets the caller's setup logic run when the
                        // subscription begins.
                        subscriber.onStart()
                    }
                })
    }

    @JvmStatic
    fun getByJumpWorld(jumpWorld: String?, subscriber: Subscriber<CouponBean?>) {
        // For a null or empty key, no request is made and the subscriber never receives any event,
        // including onError or onCompleted.
        if (jumpWorld.isNullOrEmpty()) {
            return
        }
        RequestHelper.getRxRequest().getByJumpWorld(jumpWorld)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
    }

    @JvmStatic
    fun getH5LoginParams(subscriber: Subscriber<ResponseBody>) {
        // The caller receives the raw ResponseBody and must parse it itself.
        RequestHelper.getRxRequest().signMd5
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
    }

    @JvmStatic
    fun checkUrlLogin(json: JSONObject, subscriber: Subscriber<ResponseData<String>?>) {
        // The given JSON object is posted as-is.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString())
        RequestHelper.getRxRequest().checkUrlLogin(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
    }

    @JvmStatic
    fun getCounties(subscriber: PKDataSubscriber<List<CountryInfo?>>) {
        RequestHelper.getRxRequest().getCountries()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber)
    }

    /**
     * 查询月度限额配置，缓存卡号和保单号后回调结果，失败时回调 null
     */
    @JvmStatic
    fun findSlipByType(context: Context, action: Action1<List<MonthSlipCode>?>) {
        RequestHelper.getRxRequest().findSlipByType(SLIP_TYPE_MONTHLY)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : PKDataSubscriber<List<MonthSlipCode>?>(context) {
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        // Clearing both cached lists on failure keeps earlier codes from outliving
                        // a failed refresh, and the action then receives null.
                        UserDataManager.get().monthCardCodes = null
                        UserDataManager.get().monthSlipCodes = null
                        action.call(null)
                    }

                    override fun onNexted(r: List<MonthSlipCode>?) {
                        super.onNexted(r)
                        // The lists are rebuilt on every success. A null result stores two empty
                        // lists, yet the action still receives null.
                        val monthCardCodes = java.util.ArrayList<String>()
                        val monthSlipCodes = java.util.ArrayList<String>()
                        // For example, entries (card A, slips [s1, s2]) and (card B, null slips)
                        // store cards [A, B] and slips [s1, s2].
                        r?.forEach { monthSlipCode ->
                            val cardCode: String = monthSlipCode.cardCode
                            monthCardCodes.add(cardCode)
                            monthSlipCode.slipCodeList?.also {
                                monthSlipCodes.addAll(it)
                            }
                        }
                        UserDataManager.get().monthCardCodes = monthCardCodes
                        UserDataManager.get().monthSlipCodes = monthSlipCodes
                        action.call(r)
                    }
                })
    }
}
