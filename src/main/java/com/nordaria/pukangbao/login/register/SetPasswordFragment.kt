/*
 * Collects a phone number, an SMS code and a new six-digit password with its confirmation, checks
 * them, stores them on the RegisterViewModel params and moves on to RegisterSignatureFragment. A
 * successful response to an SMS request starts a 60-second countdown on the send button. The
 * countdown is an Rx interval held in `subscription` and stopped by resetSendMsgButton or
 * onDestroyView. Every handler reads `binding`, so it must run after onCreateView has inflated the
 * layout.
 */
package com.nordaria.pukangbao.login.register

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.nordaria.pukangbao.base.BaseKotlinFragment
import com.nordaria.pukangbao.base.R
import com.nordaria.pukangbao.base.util.AesUtil
import com.nordaria.pukangbao.databinding.FragmentSetInitialPasswordBinding
import com.nordaria.pukangbao.model.ErrorResponse
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.utils.PatternUtil
import com.nordaria.utils.StringUtil
import com.nordaria.utils.ToastUtil
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 设置初始化密码
 */
class SetPasswordFragment : BaseKotlinFragment() {
    /**
     * Holds the running countdown, or null when none runs. It is written by OnSendMsgResponse and
     * cleared by resetSendMsgButton and onDestroyView.
     */
    private var subscription: Subscription? = null
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentSetInitialPasswordBinding
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): SetPasswordFragment {
            val frag = SetPasswordFragment()
            frag.arguments = bundle
            return frag
        }
    }

    /**
     * View ids other than the two listed are ignored.
     */
    fun onClick(view: View) {
        when(view.id) {
            R.id.commit -> submitPassword()
            R.id.cancel_text -> requestSmsCode()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentSetInitialPasswordBinding>(inflater, R.layout.fragment_set_initial_password
                , container
                , false)
        binding.setPasswordToolbar.title = "设置密码"
        binding.setPasswordToolbar.toolbar.setNavigationOnClickListener { pop() }
        // Exposes this fragment to the layout's binding variable so that layout expressions can
        // refer to it.
        binding.fragment = this
        return binding.root
    }
/**
 * Returns early after checkPhoneNumber has shown its toast for a bad number. A null response shows
 * nothing; otherwise it toasts either the fixed success text or the server's errorMessage.
 */
fun requestVoiceVerification(view: View) {
    val phone = binding.etMobile.text.toString().trim()
    if (!checkPhoneNumber(phone)) {
        return
    }

    // The request runs on the IO scheduler, and results arrive on the main thread, where the toast
    // and views are touched.
    RequestHelper.getRxRequest().voiceVerification(phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PKSubscriber<ErrorResponse>(context) {
                override fun onNext(response: ErrorResponse?) {
                    super.onNext(response)
                    if (null != response) {
                        ToastUtil.show(if (response.isSuccess()) "语音验证码，将发送至您的手机，稍后注意接听！" else response.errorMessage)
                    }
                }
            })
}



/**
 * 获取验证码
 */
private fun requestSmsCode() {
    val phone = binding.etMobile.text.toString().trim()
    if (!checkPhoneNumber(phone)) {
        return
    }
    // The countdown is not started here but in OnSendMsgResponse.onNext, once a response arrives.
    RequestHelper.getRxRequest().sendMsg(phone)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(OnSendMsgResponse(context))

    // The voice-code link is shown as soon as the SMS request is made, before any response.
    binding.tvVoiceVerification.visibility = View.VISIBLE
}

/**
 * 检测手机号
 *
 * @param phone 手机号
 */
private fun checkPhoneNumber(phone: String): Boolean {
    val hint: String
    if (StringUtil.isNull(phone)) {
        hint = getString(R.string.hint_enter_phone)
    } else if (PatternUtil.isMobile(phone)) {
        return true
    } else {
        hint = "请输入正确的手机号"
    }

    ToastUtil.show(hint)
    return false
}

private fun submitPassword() {
    val password = binding.etSetPasswordNew.text.toString()
    val confirm = binding.etSetPasswordConfirm.text.toString()
    // The length check comes before the pattern check, so an empty field gets its own message.
    if (binding.etSetPasswordNew.length() == 0) {
        ToastUtil.show("设置密码不能为空！")
        return
    } else if (!PatternUtil.isPassword(password)) {
        ToastUtil.show("请输入6位数字新密码")
        return
    } else if (binding.etSetPasswordConfirm.length() == 0) {
        ToastUtil.show("确认密码不能为空！")
        return
    } else if (!PatternUtil.isPassword(confirm)) {
        ToastUtil.show("请输入6位数字确认密码")
        return
    } else if (password != confirm) {
        ToastUtil.show("两次密码不一致！")
        return
    }
    // Checking stops here when AesUtil.checkPassword returns false. The listener clears both
    // password fields and refocuses the first one when its dialog is clicked.
    if (!AesUtil.checkPassword(activity, password,
                    RegisterViewModel.create(activity).params.idCardNumber,
                    object : DialogInterface.OnClickListener {
                        override fun onClick(dialog: DialogInterface, which: Int) {
                            binding.etSetPasswordNew.setText("")
                            binding.etSetPasswordConfirm.setText("")
                            binding.etSetPasswordNew.requestFocus()
                        }
                    })
            ) {
        return
    }

    val phone = binding.etMobile.text.toString().trim()
    if (!checkPhoneNumber(phone)) {
        return
    }

    val inputCode = binding.etCapture.text.toString().trim()
    if (StringUtil.isNull(inputCode)) {
        ToastUtil.show("请填写验证码")
        return
    }

    //提交下一个界面
    RegisterViewModel.create(activity).params.also {
        it.password = password
        it.phoneNumber = phone
        it.captcha = inputCode
    }
    start(RegisterSignatureFragment.newInstance(null))
    // Called after start so the countdown stops and the send button becomes clickable again.
    resetSendMsgButton()
}

/**
 * 重置倒计时 获取验证码 按钮
 */
private fun resetSendMsgButton() {
    binding.btSendMsg.text = "获取验证码"
    binding.btSendMsg.setClickable(true)
    if (null != subscription) {
        subscription!!.unsubscribe()
        subscription = null
    }
}

/**
 * The countdown is disposed first so that later ticks cannot reach the binding of a destroyed
 * view.
 */
override fun onDestroyView() {
    if (null != subscription) {
        subscription!!.unsubscribe()
        subscription = null
    }
    super.onDestroyView()
}

/**
 * 获取验证码成功后的回调
 */
inner class OnSendMsgResponse constructor(context: Context?) : PKSubscriber<ErrorResponse>(context) {

    override fun onNext(errorResponse: ErrorResponse?) {
        super.onNext(errorResponse)
        // Starts on any emitted response, whatever its content. The interval emits 0 at once and
        // then one value per second, so ticks 0 to 59 show 60 down to 1 seconds and keep the
        // button unclickable; tick 60 resets the button.
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { aLong ->
                    if (aLong < 60) {
                        binding.btSendMsg.text = "倒计时" + (60 - aLong) + "s"
                        binding.btSendMsg.setClickable(false)
                    } else {
                        resetSendMsgButton()
                    }
                }
    }
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The voice-code link stays hidden until the first SMS request.
    binding.tvVoiceVerification.visibility = View.GONE

}

}
