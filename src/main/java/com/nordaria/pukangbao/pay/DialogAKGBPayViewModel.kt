/*
 * Backs a payment dialog that asks the user for a capture code before the pay action is sent.
 * Tapping the capture button shows a progress dialog and requests a message for the signed-in
 * user's mobile. The request runs on an IO thread. OnCaptureResponse handles the result on the
 * main thread: it closes the dialog and, on success, shows a toast and starts a countdown that
 * keeps the button disabled. Confirm and cancel make no network call here; they post action events
 * on RxBus for other listeners.
 */
package com.nordaria.pukangbao.pay

import android.app.ProgressDialog
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BaseObservable
import com.nordaria.pukangbao.App
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.databinding.DialogAkgbPayBinding
import com.nordaria.pukangbao.listener.RxBus
import com.nordaria.pukangbao.model.ErrorResponse
import com.nordaria.pukangbao.model.eventModel.ActionBean
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.utils.ToastUtil
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.functions.Action1

class DialogAKGBPayViewModel(val activity: AppCompatActivity, val binding: DialogAkgbPayBinding) : BaseObservable() {

    /**
     * Each showProgressDialog call replaces this field. dismissProgressDialog closes only the most
     * recent dialog, so it must not run before one has been shown.
     */
    private lateinit var progressDialog: ProgressDialog
    /**
     * Set by startCountdown; the countdown callback unsubscribes it once tick 60 arrives.
     */
    lateinit var subscription: Subscription

    init {
        binding.root.requestFocus()
    }

    /**
     * The network call runs on the IO scheduler, and its result comes back on the main thread so
     * OnCaptureResponse can touch the dialog and views.
     */
    private fun requestCapture() {
        val tip = activity.getString(R.string.progressing)
        showProgressDialog(tip)

        RequestHelper.getRxRequest(activity)
            .sendLoginMsg(App.getUserInfo().mobile)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(OnCaptureResponse(activity))
    }

    /**
     * Both paths call the PKSubscriber base first and then close the progress dialog, so it closes
     * on success and on failure alike. Only success starts the countdown.
     */
    inner class OnCaptureResponse(context: Context) : PKSubscriber<ErrorResponse>(context) {

        override fun onNext(response: ErrorResponse) {
            super.onNext(response)
            dismissProgressDialog()
            ToastUtil.show(activity, activity.getString(R.string.tip_send_success), 0)
            startCountdown()
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            dismissProgressDialog()
        }
    }

    fun dismissProgressDialog() {
        progressDialog.dismiss()
    }

    // Disables the capture button and shows a 60 second countdown before it can be used again
    fun startCountdown() {
        binding.tvGetCapture.isEnabled = false
        // interval(0, 1s) emits 0 at once, then 1, 2 and so on each second. Ticks 0 to 59 show
        // (60) down to (1). Tick 60 restores the label, re-enables the button and stops the
        // stream.
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : Action1<Long> {
                override fun call(l: Long) {
                    if (l < 60) {
                        binding.tvGetCapture.text = "(${60 - l})"
                    } else {
                        binding.tvGetCapture.text = "获取"
                        binding.tvGetCapture.isEnabled = true
                        subscription.unsubscribe()
                    }
                }
            })
    }

    fun showProgressDialog(content: String) {
        progressDialog = ProgressDialog(activity)
        // Back can cancel the dialog, but a touch outside it does not.
        progressDialog.setCancelable(true)
        progressDialog.setCanceledOnTouchOutside(false)
        progressDialog.setMessage(content)
        progressDialog.show()
    }

    fun onClick(view: View) {
        // Ids not listed below are ignored.
        when (view.id) {
            R.id.tv_get_capture -> {
                // The button stays disabled during the countdown, so this check blocks a second
                // request until it ends.
                if (view.isEnabled) {
                    requestCapture()
                }
            }
            R.id.tv_confirm -> {
                // Only a non-empty code posts the pay action; an empty one shows a toast and posts
                // nothing.
                if (binding.etCapture.text.isNullOrEmpty()) {
                    ToastUtil.show(activity, "请输入验证码", 0)
                } else {
                    RxBus.getDefault().post(ActionBean("payAKGBOder", null))
                }
            }
            R.id.tv_cancel -> {
                // Cancel posts its action whatever the code field holds.
                RxBus.getDefault().post(ActionBean("cancelPay", null))
            }
        }
    }


}
