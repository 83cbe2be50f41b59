/*
 * Drives the detail screen for one AKGB order taken from the launching Intent, and exposes status,
 * gift and payability fields to data binding. The pay button opens a bind-mobile dialog or the pay
 * dialog. The pay dialog answers through RxBus ActionBean events, which initView subscribes to and
 * onDestroy releases. A confirm event runs payOrder. When payOrder succeeds, the bound fields are
 * marked paid and an activity result is set for the caller.
 */
package com.nordaria.pukangbao.home.function.akgb

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import com.nordaria.pukangbao.App
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.databinding.ActivityAkgborderDetailBinding
import com.nordaria.pukangbao.listener.RxBus
import com.nordaria.pukangbao.model.AKGBOrderInfo
import com.nordaria.pukangbao.model.ErrorResponse
import com.nordaria.pukangbao.model.UserAddressListInfo
import com.nordaria.pukangbao.model.eventModel.ActionBean
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.net.RequestService
import rx.Subscription
import rx.functions.Action1
import rx.schedulers.Schedulers

class AKGBOrderDetailViewModel @SuppressLint("CheckResult")
constructor(private val activity: AKGBOrderDetailActivity, private val detailBinding: ActivityAkgborderDetailBinding)
    : BaseKotlinViewModel(activity, detailBinding) {
    /**
     * Precondition: the launching Intent must carry a RowsBean under "rowBean", because this
     * unchecked cast throws otherwise.
     */
    private val order = context.intent.getSerializableExtra("rowBean") as AKGBOrderInfo.RowsBean
    private var requestService: RequestService
    val orderRow: ObservableField<AKGBOrderInfo.RowsBean>
    val payStatus: ObservableField<String>
    val giftNames: ObservableField<String>
    val payable: ObservableField<Boolean>
    lateinit var subscription: Subscription

    init {
        requestService = RequestHelper.getRxRequest(context.application)
        orderRow = ObservableField(order)
        // Maps pay status codes 0, 1 and 2 to their display labels, and any other code shows an
        // empty string.
        payStatus = ObservableField(when (order.orderPayStatus) {
            0 -> "未支付"
            1 -> "已支付"
            2 -> "已退款"
            else -> ""
        })

        // Shows only the first gift when there is no second one; with gifts A and B, the text
        // becomes A and B on two lines.
        giftNames = ObservableField(
                if (orderRow.get()?.orderGift2Name == null) order.orderGift1Name
                else "${order.orderGift1Name}\n${order.orderGift2Name}"
        )
        // Only an unpaid order (status 0) can be paid, and PayOrderResponse sets this to false
        // after a successful payment.
        payable = ObservableField(orderRow.get()?.orderPayStatus == 0)
    }

    override fun requestNet() {

    }

    @SuppressLint("CheckResult")
    override fun initView(savedInstanceState: Bundle?) {
        // Events are observed on the main thread because the handler opens and dismisses dialogs.
        subscription = RxBus.getDefault().toObservable(ActionBean::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(OnActionSubscribe())

    }

    override val binding: ActivityAkgborderDetailBinding get() {
        return detailBinding
    }

    override val context: AKGBOrderDetailActivity get() {
        return activity
    }

    fun onClick(view: View) {
        val userInfo = App.getUserInfo()
        // A null user or an empty mobile both count as unbound, so payment is blocked until a
        // number is bound.
        if (userInfo?.mobile == null || userInfo.mobile == "") {
            context.showBindMobileDialog()
        } else {
            context.showPayDialog()
        }
    }

    @SuppressLint("CheckResult")
    fun payOrder() {
        context.showProgressDialog(context.getString(R.string.progressing))
        // The amount is read from the pay dialog's input at the moment the confirm event arrives.
        val amount = context.payViewModel?.binding?.amountInput?.text.toString()
        requestService.payAKGBOrder(amount, orderRow.get()?.orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(PayOrderResponse(context))
    }

    override fun onDestroy() {
        // Stops RxBus delivery so that events posted after the screen closes do not reach its
        // dialogs.
        if (!subscription.isUnsubscribed) subscription.unsubscribe()
        super.onDestroy()
    }

    inner class  PayOrderResponse(context: Context): PKSubscriber<ErrorResponse>(context) {
        override fun onError(e: Throwable?) {
            super.onError(e)
            context.dismissProgressDialog()
        }

        override fun onNext(response: ErrorResponse) {
            super.onNext(response)
            context.showToast(R.string.pay_success)
            context.dismissProgressDialog()
            context.dismissPayDialog()

            val intent = Intent()
            // Setting the observables refreshes the bound views in place, without reloading the
            // order.
            payStatus.set("已支付")
            payable.set(false)
            intent.putExtra("orderChanged", true)
            // The order list's onActivityResult reloads whenever data is non-null, so this result
            // refreshes that list when the list launched this screen.
            context.setResult(24, intent)
        }
    }

    private inner class OnAddressResponse(context: Context) : PKSubscriber<UserAddressListInfo>(context) {
        override fun onError(e: Throwable?) {
            super.onError(e)
            context.showToast(R.string.can_not_connet_to_server)
        }

        override fun onNext(info: UserAddressListInfo) {
            super.onNext(info)
            context.showToast(R.string.aksc_add_address_up_final_success)

        }
    }

    inner class OnActionSubscribe: Action1<ActionBean> {
        override fun call(actionBean: ActionBean) {
            when (actionBean.action) {
                "payAKGBOder" -> payOrder()
                "cancelPay" -> context.dismissPayDialog()
            }
        }
    }
}
