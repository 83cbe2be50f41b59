/*
 * Static helpers for order screens. Each one builds a request from RequestHelper.getRxRequest(),
 * runs it on the io scheduler and delivers the result on the Android main thread. The view helpers
 * pass a non-null URL on to PkWebActivity, either directly or through GetH5UrlResponse. The cancel
 * and delete helpers hand the result to the caller's subscriber. openDetailBySourceNo first looks
 * up a record by source order number and then calls openOrderOrCouponDetail with type 1, so that
 * path always shows the coupon detail title.
 */
package com.nordaria.pukangbao.personal.order

import android.app.Activity
import android.content.Context

import com.nordaria.pukangbao.base.util.DialogUtil
import com.nordaria.pukangbao.common.request.GetH5UrlResponse
import com.nordaria.pukangbao.model.ErrorResponse
import com.nordaria.pukangbao.model.H5UrlInfo
import com.nordaria.pukangbao.model.HealthOrderBean
import com.nordaria.pukangbao.net.PKDataSubscriber
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.net.exception.ApiException
import com.nordaria.pukangbao.web.base.PkWebActivity
import com.nordaria.utils.ToastUtil

import kotlin.jvm.JvmStatic

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import rx.Subscriber
import rx.schedulers.Schedulers

/**
 * 调取H5页面
 */
object GetOrderH5Request {
    /**
     * 根据订单号查询权益后打开卡券详情
     */
    @JvmStatic
    fun openDetailBySourceNo(context: Activity, orderType: Int, orderCode: String?) {
        // A null or empty order code only shows a toast, and no request is sent.
        if (orderCode == null || orderCode.isEmpty()) {
            ToastUtil.show("订单号为空！")
            return
        }
        // On success the record's id becomes the order number for the coupon detail request.
        RequestHelper.getRxRequest().findBySourceNo(orderCode)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : PKDataSubscriber<UserRightInfo?>(context) {
                    //1001 未成功发券
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        // Beyond the base class handling, only ApiException is treated here; any
                        // other throwable gets no extra message or dialog.
                        if (e != null && e is ApiException) {
                            // Error code 1001 shows a dialog that offers to call customer service
                            // instead of a toast with the error message.
                            if (e.errorCode == 1001) {
                                showCouponFailDialog(context)
                            } else {
                                ToastUtil.show(e.errorMessage)
                            }
                        }
                    }

                    override fun onNexted(entity: UserRightInfo?) {
                        super.onNexted(entity)
                        if (entity != null) {
                            // A null entity ends the flow silently, with no page opened.
                            openOrderOrCouponDetail(context, orderType, 1, entity.id.toString())
                        }
                    }

                }.loading(context).hideToast())
    }

    /**
     * 打开健康订单或卡券订单详情
     */
    @JvmStatic
    fun openOrderOrCouponDetail(context: Activity, orderSource: Int, type: Int, orderNo: String?) {
        // The same empty check as above. A blank order number never reaches the network.
        if (orderNo == null || orderNo.isEmpty()) {
            ToastUtil.show("订单号为空！")
            return
        }
        // Type 0 gives the order detail title, and any other value, such as the 1 passed from
        // openDetailBySourceNo, gives the coupon detail title.
        val title = if (type == 0) {
            "订单详情"
        } else {
            "卡券详情"
        }
        // orderSource, type and orderNo go to the server unchanged, and GetH5UrlResponse opens the
        // result under the chosen title.
        RequestHelper.getRxRequest().getHealthOrderDetailUrl(orderSource, type, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(GetH5UrlResponse(context, title).loading(context))
    }


    /**
     * 打开门诊绿通页面
     */
    @JvmStatic
    fun openOutpatientGreenChannel(context: Context, orderNo: String?) {
        // There is no empty check here, so a null or empty orderNo is sent as is, always with the
        // fixed first argument 0.
        RequestHelper.getRxRequest().getOrderJYLTOperateUrl(0, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : PKSubscriber<H5UrlInfo?>(context) {
                    override fun onNext(info: H5UrlInfo?) {
                        super.onNext(info)
                        // The page opens only when both the response and its URL are non-null;
                        // otherwise nothing happens.
                        if (info != null) {
                            val url = info.getUrl()
                            if (url != null) {
                                PkWebActivity.start(context, "门诊绿通", url)
                            }
                        }
                    }
                })
    }

    /**
     * 查看体检报告
     */
    @JvmStatic
    fun openPhysicalReport(context: Context, orderCode: String?) {
        // As with the green channel helper, orderCode is not validated before the request.
        RequestHelper.getRxRequest().getMNTJReportUrl(orderCode)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : PKSubscriber<H5UrlInfo>(context) {
                    override fun onNext(info: H5UrlInfo?) {
                        super.onNext(info)
                        if (info != null) {
                            val url = info.getUrl()
                            if (url != null) {
                                PkWebActivity.start(context, "体检报告", url)
                            }
                        }
                    }
                })
    }

    /**
     * 查看咨询记录
     */
    @JvmStatic

    fun openConsultRecord(context: Context, orderCode: String?) {
        // The second argument is fixed at 5 for this record type; orderCode goes through without
        // validation.
        RequestHelper.getRxRequest().getGeneralPractitionerUrl(orderCode, 5)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : PKSubscriber<H5UrlInfo?>(context) {
                    override fun onNext(info: H5UrlInfo?) {
                        super.onNext(info)
                        if (info != null) {
                            val url = info.getUrl()
                            if (url != null) {
                                PkWebActivity.start(context, "咨询记录", url)
                            }
                        }
                    }
                })
    }

    /**
     * 健康订单取消
     */
    @JvmStatic

    fun cancelHealthOrder(orderCode: String?, subscriber: Subscriber<ErrorResponse>) {
        // When the order code is empty, the caller's subscriber receives no callback at all, so a
        // loading state driven by it is never cleared.
        if (orderCode == null || orderCode.isEmpty()) {
            ToastUtil.show("订单号为空！")
            return
        }
        // The outcome, success or error, goes only to the supplied subscriber; this helper shows
        // nothing itself.
        RequestHelper.getRxRequest().healthOrderCancel(orderCode)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber)
    }

    /**
     * 卡券订单删除
     */
    @JvmStatic

    fun deleteCouponOrder(orderNo: String?, subscriber: Subscriber<ErrorResponse>) {
        // The same early return applies here: an empty order number toasts and leaves the
        // subscriber untouched.
        if (orderNo == null || orderNo.isEmpty()) {
            ToastUtil.show("订单号为空！")
            return
        }
        RequestHelper.getRxRequest().couponOrderDelete(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber)
    }

    /**
     * 体检订单删除
     */
    @JvmStatic
    fun deleteMntjOrder(orderNo: String?, subscriber: Subscriber<ErrorResponse?>?) {
        if (orderNo == null || orderNo.isEmpty()) {
            ToastUtil.show("订单号为空！")
            return
        }
        // Unlike the other deletes, this request sends a JSON body with the single key registCode,
        // for example {"registCode":"A1"} for order number A1.
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject().put("registCode", orderNo).toString())
        // The subscriber parameter is nullable here and is passed straight to subscribe.
        RequestHelper.getRxRequest().mntjOrderDetele(body)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber)
    }

    /**
     * The confirm button dials customer service through CallServiceClickListener, and the cancel
     * button has no listener, so it only dismisses.
     */
    private fun showCouponFailDialog(activity: Activity) {
        DialogUtil.showDoublePKDialog(
                activity,
                "提示",
                "未成功发券，请联系客服进行处理",
                "",
                "联系客服",
                "取消",
                CallServiceClickListener(activity),
                null
        )
    }

    /**
     * 打开健康订单详情
     * @param healthOrderBean 拿到里面的orderType \registeredCode
     */
    fun openOrderDetail(context: Activity, healthOrderBean: HealthOrderBean?) {
        // A null bean returns silently, without the toast the other helpers show.
        if (healthOrderBean == null) {
            return
        }
        val title = "订单详情"
        // This overload takes orderType and registeredCode from the bean and always uses the order
        // detail title, with no type argument.
        RequestHelper.getRxRequest().getHealthOrderDetailUrl(healthOrderBean.orderType, healthOrderBean.registeredCode)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(GetH5UrlResponse(context, title).loading(context))
    }
}
