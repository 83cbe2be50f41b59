/*
 * Collects a user's ID card, validity dates and phone details for activation, checks them, and
 * posts them to the activeFamilyFirst request. onCreateView inflates the binding, exposes the
 * fragment to the layout and prefills fields from the arguments and SpUtil. onViewCreated then
 * attaches the listeners, and onClick sends taps to the date pickers, the SMS and voice code
 * requests, or submit. restoreSavedInfo sets needCaptcha, which later decides both validation and
 * the request body. The SMS countdown lives in the shared subscription, which onDestroyView and
 * FamilyResponse both stop; a non-null submit result opens SignatureFragment.
 */
package com.nordaria.pukangbao.login.activate

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField

import com.bigkoo.pickerview.listener.OnTimeSelectListener

import com.bigkoo.pickerview.view.TimePickerView
import com.nordaria.pukangbao.base.BaseKotlinFragment
import com.nordaria.pukangbao.base.R
import com.nordaria.pukangbao.base.util.SpUtil
import com.nordaria.pukangbao.common.manager.UserDataManager
import com.nordaria.pukangbao.databinding.FragmentEditActivationInfoBinding
import com.nordaria.pukangbao.model.ActiveFamilyFirstInfo
import com.nordaria.pukangbao.model.ErrorResponse
import com.nordaria.pukangbao.model.UserIdCardInfo
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.widget.PKTimePicker
import com.nordaria.utils.DateUtils
import com.nordaria.utils.IDCardUtil
import com.nordaria.utils.KeybordUtil
import com.nordaria.utils.PatternUtil
import com.nordaria.utils.ToastUtil

import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

import me.yokeyword.fragmentation.ISupportActivity
import me.yokeyword.fragmentation.anim.DefaultNoAnimator

import rx.Observable
import rx.Subscription

// 编辑信息
class EditActivationInfoFragment : BaseKotlinFragment(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * bindIdentityInfo reads a UserIdCardInfo from the bundle under "IdentityCheckInfo"; a null
     * bundle just means no prefilled identity data.
     */
    companion object FragmentFactory {

        @JvmStatic
        fun newInstance(bundle: Bundle?): EditActivationInfoFragment {
            return EditActivationInfoFragment().apply {
                arguments = bundle
            }
        }
    }

    private lateinit var binding: FragmentEditActivationInfoBinding
    /**
     * Holds the running SMS countdown from OnSendMsg; it is null when no countdown runs, and
     * unsubscribeCountdown clears it.
     */
    private var subscription: Subscription? = null
    /**
     * Both pickers are built on the first tap of their field and reused on later taps.
     */
    private var startDatePicker: TimePickerView? = null
    private var endDatePicker: TimePickerView? = null

    /**
     * These fields are public because the layout reaches them through binding.fragment, so a set()
     * here updates the bound views.
     */
    val insuredGroup = ObservableField<String>()
    val idCardName = ObservableField<String>()
    val identityNumber = ObservableField<String>()
    val idCardStartDate = ObservableField<String>()
    val idCardEndDate = ObservableField<String>()
    val mobile = ObservableField<String>()

    /**
     * Becomes false only when restoreSavedInfo finds login type 2 with a stored mobile; submit
     * then skips the mobile and captcha checks and sends no captcha key.
     */
    private var needCaptcha = true

    /**
     * Checking the long-term box writes the marker text and disables the end-date field so its
     * picker can't open; unchecking empties it, which submit rejects until a date is picked.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            binding.etIdCardEffectiveEndDate.setText("长期有效")
            binding.etIdCardEffectiveEndDate.setTextColor(context!!.resources.getColor(R.color.textDarkGray))
            binding.etIdCardEffectiveEndDate.isEnabled = false
        } else {
            binding.etIdCardEffectiveEndDate.setText("")
            binding.etIdCardEffectiveEndDate.setTextColor(context!!.resources.getColor(R.color.black))
            binding.etIdCardEffectiveEndDate.isEnabled = true
        }
    }


    /**
     * Routes every click listener set in onViewCreated; ids with no branch here are ignored.
     */
    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onClick(v: View) {
        when (v.id) {
            R.id.etIdCardEffectiveStartDate -> {
                KeybordUtil.closeKeybord(activity)
                if (startDatePicker == null) {
                    startDatePicker = PKTimePicker.create(context, object : OnTimeSelectListener {
                        override fun onTimeSelect(date: Date, v: View) {
                            // Picked dates are written as yyyy-MM-dd, the same form submit sends,
                            // e.g. 15 Jan 2020 becomes 2020-01-15.
                            binding.etIdCardEffectiveStartDate.setText(DateUtils.getStringByDate(date, "yyyy-MM-dd"))
                        }
                    })
                }
                startDatePicker?.show()
            }
            R.id.etIdCardEffectiveEndDate -> {
                KeybordUtil.closeKeybord(activity)
                if (endDatePicker == null) {
                    endDatePicker = PKTimePicker.create(context, object : OnTimeSelectListener {
                        override fun onTimeSelect(date: Date, v: View) {
                            binding.etIdCardEffectiveEndDate.setText(DateUtils.getStringByDate(date, "yyyy-MM-dd"))
                        }
                    })
                }
                endDatePicker?.show()
            }
            R.id.bt_send_msg -> sendSmsCode()
            R.id.bt_edit_activation_next -> submit()
            R.id.tvVoiceVerification -> requestVoiceVerification()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_activation_info, container, false)
        binding.editActiveInfoToolbar.setTitle("身份校验")
        binding.editActiveInfoToolbar.toolbar.setNavigationOnClickListener {
            pop()
        }
        binding.fragment = this
        // Runs after binding is assigned because it touches views directly; the lateinit binding
        // would throw if read earlier.
        restoreSavedInfo()
        return binding.root
    }

    override fun onDestroyView() {
        // Stops the per-second countdown first so its callback can no longer write to the views
        // being torn down.
        unsubscribeCountdown()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cbIsLongValidDate.setOnCheckedChangeListener(this)
        // With no cursor and no focus, the date fields never raise a keyboard, so the picker is
        // the only way to enter a date.
        binding.etIdCardEffectiveStartDate.setCursorVisible(false)
        binding.etIdCardEffectiveEndDate.setCursorVisible(false)
        binding.etIdCardEffectiveStartDate.setFocusable(false)
        binding.etIdCardEffectiveEndDate.setFocusable(false)
        binding.etIdCardEffectiveStartDate.setOnClickListener(this)
        binding.etIdCardEffectiveEndDate.setOnClickListener(this)
        binding.btSubmit.setOnClickListener(this)
        binding.btSendMsg.setOnClickListener(this)
        // Stays hidden until sendSmsCode has asked for an SMS code.
        binding.tvVoiceVerification.setVisibility(View.GONE)
        binding.tvVoiceVerification.setOnClickListener(this)
        (_mActivity as ISupportActivity).setFragmentAnimator(DefaultNoAnimator())
    }

    private fun restoreSavedInfo() {
        bindIdentityInfo()
        // A stored corpName fills the insured group and locks the field; an empty value leaves it
        // editable.
        val corpName = SpUtil.getParam(context, "corpName", "") as String
        if (!TextUtils.isEmpty(corpName)) {
            insuredGroup.set(corpName)
            binding.etInsuredGroup.setEnabled(false)
            binding.etInsuredGroup.setTextColor(context!!.resources.getColor(R.color.colorGrey300))
        }
        val userMobile = SpUtil.getParam(context, "userMobile", "") as String
        val loginType= UserDataManager.getLoginType()
        // Only login type 2 with a stored mobile skips verification: the mobile is locked and the
        // send button and captcha row are hidden.
        if (loginType == 2 && !TextUtils.isEmpty(userMobile)) {
            mobile.set(userMobile)
            binding.etMobile.setEnabled(false)
            binding.etMobile.setTextColor(context!!.resources.getColor(R.color.colorGrey300))
            binding.btSendMsg.setVisibility(View.GONE)
            binding.rlCaptcha.setVisibility(View.GONE)
            needCaptcha = false
        } else {
            needCaptcha = true
        }
    }

    private fun bindIdentityInfo() {
        // Returns quietly when the argument is absent; a value of another type under this key
        // would make the cast throw.
        val identityCheckInfo: UserIdCardInfo = (arguments?.getSerializable("IdentityCheckInfo") ?: return) as UserIdCardInfo
        identityCheckInfo.apply {
            if (!TextUtils.isEmpty(idCardName)) {
                this@EditActivationInfoFragment.idCardName.set(idCardName)
            }
            if (!TextUtils.isEmpty(identityNumber)) {
                this@EditActivationInfoFragment.identityNumber.set(identityNumber)
            }

            // Converts yyyyMMdd to yyyy-MM-dd, e.g. 20200115 to 2020-01-15; it runs even when the
            // start date is empty.
            this@EditActivationInfoFragment.idCardStartDate.set(DateUtils.dateStrFormatChange(idCardStartDate, "yyyyMMdd", "yyyy-MM-dd"))
            if (!TextUtils.isEmpty(idCardEndDate)) {
                // Setting isChecked here does not reach onCheckedChanged, because this runs from
                // onCreateView before onViewCreated registers that listener, so the text, colour
                // and disabled state are applied by hand.
                if (idCardEndDate!!.contains("长期")) {
                    binding.cbIsLongValidDate.isChecked = true
                    this@EditActivationInfoFragment.idCardEndDate.set("长期有效")
                    binding.etIdCardEffectiveEndDate.setTextColor(context!!.resources.getColor(R.color.textDarkGray))
                    binding.etIdCardEffectiveEndDate.isEnabled = false
                } else {
                    this@EditActivationInfoFragment.idCardEndDate.set(DateUtils.dateStrFormatChange(idCardEndDate, "yyyyMMdd", "yyyy-MM-dd"))
                }
            } else {
                this@EditActivationInfoFragment.idCardEndDate.set(DateUtils.dateStrFormatChange(idCardEndDate, "yyyyMMdd", "yyyy-MM-dd"))
            }
            // Passes frontUrl and backUrl on through ActivationViewModel.get(activity), the same
            // model FamilyResponse later fills.
            ActivationViewModel.get(activity).token = frontUrl
            ActivationViewModel.get(activity).password = backUrl
        }
    }

    // 获取短信验证码
    private fun sendSmsCode() {
        // Only emptiness is checked before sending; the mobile's format is checked in submit
        // alone.
        val mobile = binding.etMobile.getText().toString().trim()
        if (TextUtils.isEmpty(mobile)) {
            showToast(R.string.mobile_empty)
            return
        }
        // The request runs on the io scheduler and reports on the main thread, where OnSendMsg
        // starts the countdown.
        RequestHelper.getRxRequest().sendMsg(mobile).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(OnSendMsg(context))
        // The voice-code link appears as soon as the SMS request is issued, without waiting for
        // its result.
        binding.tvVoiceVerification.setVisibility(View.VISIBLE)
    }

    /**
     * On a response it counts down from 60 on the button: tick 0 shows "(60)" and tick 59 shows
     * "(1)", with the button unclickable; at tick 60 the timer stops and the button is restored.
     */
    inner class OnSendMsg(context: Context?) : PKSubscriber<ErrorResponse?>(context) {
        override fun onNext(response: ErrorResponse?) {
            super.onNext(response)
            // The interval's first tick comes at once, so the button shows "(60)" immediately.
            subscription = Observable.interval(0, 1, TimeUnit.SECONDS).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                    { aLong ->
                        if (aLong < 60) {
                            binding.btSendMsg.setText("(" + (60 - aLong) + ")")
                            binding.btSendMsg.setClickable(false)
                        } else {
                            unsubscribeCountdown()
                            binding.btSendMsg.setText("获取验证码")
                            binding.btSendMsg.setClickable(true)
                        }
                    }
            ) { throwable ->
                unsubscribeCountdown()
                binding.btSendMsg.setText("获取验证码")
                binding.btSendMsg.setClickable(true)
                throwable.printStackTrace()
            }
        }
    }

    /**
     * Uses the same empty-mobile check as sendSmsCode, then shows either the fixed success message
     * or the server's errorMessage.
     */
    private fun requestVoiceVerification() {
        val mobile = binding.etMobile.getText().toString().trim()
        if (TextUtils.isEmpty(mobile)) {
            showToast(R.string.mobile_empty)
            return
        }
        RequestHelper.getRxRequest().voiceVerification(mobile).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : PKSubscriber<ErrorResponse?>(context) {
                    override fun onNext(response: ErrorResponse?) {
                        super.onNext(response)
                        // A null response shows no toast.
                        if (response != null)
                            ToastUtil.show(if (response.isSuccess) "语音验证码，将发送至您的手机，稍后注意接听！" else response.errorMessage)
                    }
                }.loading(activity))
    }

    /**
     * Calling this with no countdown running does nothing, so several paths can call it in any
     * order.
     */
    private fun unsubscribeCountdown() {
        if (subscription != null) {
            subscription!!.unsubscribe()
            subscription = null
        }
    }

    /**
     * The progress dialog from submit is dismissed on completion, on error and on a result, so it
     * closes whichever way the request ends.
     */
    inner class FamilyResponse(context: Context?) : PKSubscriber<ActiveFamilyFirstInfo?>(context) {
        override fun onCompleted() {
            super.onCompleted()
            dismissProgressDialog()
        }

        override fun onError(e: Throwable?) {
            super.onError(e)
            dismissProgressDialog()
        }

        override fun onNext(bean: ActiveFamilyFirstInfo?) {
            super.onNext(bean)
            dismissProgressDialog()
            val model = ActivationViewModel.get(activity)
            // These values are read from the form when the response arrives, not taken from the
            // submitted map.
            model.activationCode = binding.etMobile.getText().toString().trim()
            model.phoneNumber = binding.etCertId.getText().toString().trim()
            // Only a non-null result opens SignatureFragment; it also stops any SMS countdown and
            // resets the send button.
            if (bean != null) {
                start(SignatureFragment.newInstance(null))
                unsubscribeCountdown()
                binding.btSendMsg.setText("获取验证码")
                binding.btSendMsg.setClickable(true)
            }
        }
    }

    /**
     * Checks run in order and the first failure toasts and returns, so the user sees one message
     * at a time.
     */
    private fun submit() {
        val name = binding.etUserName.getText().toString().trim()
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请填写姓名")
            return
        }
        val idCard = binding.etCertId.getText().toString().trim()
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.show("请填写证件号码")
            return
        }
        if (!IDCardUtil.isIdCardSimple(idCard)) {
            ToastUtil.show("请输入正确的证件号码")
            return
        }
        val effectiveStartDate = binding.etIdCardEffectiveStartDate.getText().toString().trim()
        if (TextUtils.isEmpty(effectiveStartDate)) {
            ToastUtil.show("请输入有效起期")
            return
        }
        var effectiveEndDate = binding.etIdCardEffectiveEndDate.getText().toString().trim()
        if (TextUtils.isEmpty(effectiveEndDate)) {
            ToastUtil.show("请输入有效止期")
            return
        }

        // Mobile and captcha are required only when verification was not skipped in
        // restoreSavedInfo.
        if (needCaptcha) {
            val mobile = binding.etMobile.getText().toString().trim()
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.show("请填写手机号")
                return
            } else if (!PatternUtil.isMobile(mobile)) {
                ToastUtil.show("请输入正确的手机号")
                return
            }

            val captcha = binding.etCapture.getText().toString().trim()
            if (TextUtils.isEmpty(captcha)) {
                ToastUtil.show("请填写验证码")
                return
            }
        }



        // LinkedHashMap keeps the entries in the order they are put below.
        val map: MutableMap<String, Any> = LinkedHashMap()
        map["idCard"] = idCard
        // The mobile is always sent, even when needCaptcha is false and the field was prefilled
        // from SpUtil.
        map["mobile"] = binding.etMobile.getText().toString().trim()
        if (needCaptcha)
            map["captcha"] = binding.etCapture.getText().toString().trim()
        // The certificate type is always sent as "0".
        map["personCertType"] = "0"
        map["personName"] = name
        map["idCardValidStartDate"] = effectiveStartDate
        // The long-term marker text is sent as 2999-12-31; any other end date goes out as picked,
        // e.g. 2030-01-15.
        if ("长期有效" == effectiveEndDate) {
            effectiveEndDate = "2999-12-31"
        }
        map["idCardValidEndDate"] = effectiveEndDate

        // Shown before the request; FamilyResponse dismisses it on every outcome.
        showProgressDialog(R.string.requesting)
        RequestHelper.getRxRequest().activeFamilyFirst(map).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(FamilyResponse(context))
    }
}
