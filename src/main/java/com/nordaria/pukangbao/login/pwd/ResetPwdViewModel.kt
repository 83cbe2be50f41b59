/*
 * Drives both password-reset forms of the screen. submitReset checks the fields of the form chosen
 * by resetMode, 0 for the mobile form and 1 for the name and ID form, then posts the collected map
 * through resetPwd; OnReset closes the progress dialog and raises resetSuccess. sendCaptcha
 * requests an SMS code and separately looks up the account by phone to fill passwordKey, which the
 * mobile form later passes to the password check. A successful SMS send starts a one-second
 * countdown on the send button, held in countdownSubscription until it ends, fails or the model is
 * destroyed.
 */
package com.nordaria.pukangbao.login.pwd

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.databinding.ObservableField
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.base.util.AesUtil
import com.nordaria.pukangbao.databinding.ActivityResetPwdBinding
import com.nordaria.pukangbao.databinding.ItemResetPwdWithUserBinding
import com.nordaria.pukangbao.model.ErrorResponse
import com.nordaria.pukangbao.model.LoginBean
import com.nordaria.pukangbao.net.PKDataSubscriber
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.utils.IDCardUtil
import com.nordaria.utils.PatternUtil
import com.nordaria.utils.ToastUtil
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class ResetPwdViewModel(context: ResetPwdActivity, binding: ActivityResetPwdBinding) : BaseKotlinViewModel(context, binding) {

    /**
     * Must be assigned before submitReset runs with resetMode 1, because that branch reads its
     * fields and an unset lateinit property throws when read.
     */
    lateinit var userBinding: ItemResetPwdWithUserBinding

    private val activity = context
    override val binding = binding
    /**
     * Selects which form submitReset reads; only the values 0 and 1 have a branch.
     */
    var resetMode = 0

    /**
     * Set to true only by OnReset.onNext after a reset request succeeds; observers of this field
     * are notified of the change.
     */
    val resetSuccess = ObservableField<Boolean>(false)

    // Certificate id of the account found by phone number, used by the password check
    private var passwordKey = ""

    /**
     * Holds the running countdown so it can be stopped when it reaches its end, on a timer error
     * or in onDestroy.
     */
    private var countdownSubscription: Subscription? = null

    fun getContext(): ResetPwdActivity = activity


    override fun requestNet() {
    }

    fun onBackClick(view: View) {
        getContext().finish()
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.mobileReset.btSendMsg.setOnClickListener { sendCaptcha() }
    }

    fun submitReset(view: View) {
        val map = mutableMapOf<String, Any>()
        // Each branch checks its fields in order and returns after a toast at the first failure,
        // so no request or progress dialog starts unless every check passes.
        when (resetMode) {
            0 -> {
                val mobile = binding.mobileReset.etMobile.text.toString()
                if (!PatternUtil.isMobile(mobile.trim())) {
                    ToastUtil.show("请输入正确的电话号码")
                    return
                }

                val newPassword = binding.mobileReset.etNewPwd.text.toString()
                if (!PatternUtil.isPassword(newPassword.trim())) {
                    ToastUtil.show("请输入6位数字密码")
                    return
                }

                val confirmPassword = binding.mobileReset.etNewPwdSecond.text.toString()
                // Both entries are compared after trimming, so leading or trailing spaces never
                // cause a mismatch.
                if (newPassword.trim() != confirmPassword.trim()) {
                    ToastUtil.show("两次密码不一致")
                    return
                }

                // Clears both password fields and puts focus back on the first one; it is handed
                // to the password check for that check's error case.
                val errorListener = DialogInterface.OnClickListener { dialog, which ->
                    binding.mobileReset.etNewPwd.setText("")
                    binding.mobileReset.etNewPwdSecond.setText("")
                    binding.mobileReset.etNewPwd.requestFocus()
                }
                // passwordKey is filled only after getUserInfoByPhone answers with certificate
                // type 0 for the latest requested number. Before that, or for other types, it is
                // the empty string.
                if (!AesUtil.checkPassword(getContext(), newPassword.trim(), passwordKey, errorListener)) {
                    return
                }

                // The captcha is checked last, so a blank code is reported only once the password
                // has passed the earlier checks.
                val captcha = binding.mobileReset.etCapture.text.toString()
                if (captcha.trim().isEmpty()) {
                    ToastUtil.show("请输入验证码")
                    return
                }

                map["mobile"] = mobile.trim()
                map["captcha"] = captcha.trim()
                map["password"] = newPassword.trim()
            }
            1 -> {
                val username = userBinding.etUserName.text.toString()
                if (username.trim().isEmpty()) {
                    ToastUtil.show("请输入姓名")
                    return
                }

                val idCode = userBinding.etIdCode.text.toString()
                if (!IDCardUtil.isIdCardSimple(idCode.trim())) {
                    ToastUtil.show("请输入正确的身份证号")
                    return
                }

                val newPassword = userBinding.etNewPwd.text.toString()
                if (!PatternUtil.isPassword(newPassword.trim())) {
                    ToastUtil.show("请输入6位数字密码")
                    return
                }

                val confirmPassword = userBinding.etNewPwdSecond.text.toString()
                if (newPassword.trim() != confirmPassword.trim()) {
                    ToastUtil.show("两次密码不一致")
                    return
                }

                map["userName"] = username.trim()
                map["idCode"] = idCode.trim()
                map["password"] = newPassword.trim()
            }
        }

        // The progress dialog shown here is closed by OnReset on both success and error.
        getContext().showProgressDialog(getContext().getString(R.string.progressing))
        RequestHelper.getRxRequest().resetPwd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OnReset(getContext()))
    }

    private fun sendCaptcha() {
        val mobile = binding.mobileReset.etMobile.text.toString()
        if (!PatternUtil.isMobile(mobile)) {
            ToastUtil.show("请输入有效的手机号")
            return
        }

        // This progress dialog covers only the SMS request, and OnSendMsg closes it.
        getContext().showProgressDialog(getContext().getString(R.string.progressing))
        RequestHelper.getRxRequest().sendMsg(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OnSendMsg(getContext()))

        // Clearing the key before the lookup means a key from an earlier number is never used with
        // the new one. If the lookup yields null or another certificate type, the key stays empty.
        passwordKey = ""
        // This lookup is subscribed separately from the SMS request, so the two can finish in
        // either order.
        RequestHelper.getRxRequest().getUserInfoByPhone(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : PKDataSubscriber<LoginBean.PersonBean>(getContext()) {
                    override fun onNexted(result: LoginBean.PersonBean?) {
                        super.onNexted(result)

                        result?.run {
                            if (personCerttype == 0) {
                                passwordKey = personCertid
                            }
                        }
                    }
                })
    }

    /**
     * Closes the progress dialog on both outcomes and starts the resend countdown only on success.
     */
    inner class OnSendMsg(context: ResetPwdActivity) : PKSubscriber<ErrorResponse>(context) {

        override fun onError(e: Throwable?) {
            super.onError(e)
            getContext().dismissProgressDialog()
        }

        override fun onNext(response: ErrorResponse?) {
            super.onNext(response)
            getContext().dismissProgressDialog()

            // interval emits 0 at once and then one value per second. Ticks 0 to 60 show 60s down
            // to 0s and keep the button unclickable. Tick 61 restores the label, re-enables the
            // button and cancels the timer, about 61 seconds after the send.
            countdownSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        when {
                            it > 60 -> {
                                binding.mobileReset.btSendMsg.text = "获取验证码"
                                binding.mobileReset.btSendMsg.isClickable = true
                                countdownSubscription?.unsubscribe()
                                countdownSubscription = null
                            }
                            else -> {
                                binding.mobileReset.btSendMsg.text = "倒计时${60 - it}s"
                                binding.mobileReset.btSendMsg.isClickable = false
                            }
                        }
                    }, {
                        // On a timer error the button is restored the same way as at the end of
                        // the countdown.
                        binding.mobileReset.btSendMsg.text = "获取验证码"
                        binding.mobileReset.btSendMsg.isClickable = true
                        countdownSubscription?.unsubscribe()
                        countdownSubscription = null
                        it.printStackTrace()
                    })
        }
    }

    /**
     * Closes the progress dialog on both outcomes and marks the reset as successful only in
     * onNext.
     */
    inner class OnReset(context: ResetPwdActivity) : PKSubscriber<ErrorResponse>(context) {

        override fun onError(e: Throwable?) {
            super.onError(e)
            getContext().dismissProgressDialog()
        }

        override fun onNext(response: ErrorResponse?) {
            super.onNext(response)
            getContext().dismissProgressDialog()
            resetSuccess.set(true)
        }
    }

    override fun onDestroy() {
        // Stops the countdown so its ticks no longer update the button once the model is
        // destroyed.
        countdownSubscription?.unsubscribe()
        countdownSubscription = null
        super.onDestroy()
    }


}
