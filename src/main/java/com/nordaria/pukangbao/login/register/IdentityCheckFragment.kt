/*
 * Collects a registering user's name, ID card number and card validity period, checks them
 * locally, stores them in the RegisterViewModel params, then asks the server to check the ID
 * number. The fragment is handed to the layout binding, so the layout can send clicks to onClick.
 * The next button runs submit, and the two date fields open pickers that write yyyy/MM/dd text
 * into the fields. The long-term checkbox puts a label into the end-date field instead of a date.
 * On success the number is saved to shared preferences and SetPasswordFragment is started, while
 * server error code 99 returns the number to the calling activity.
 */
package com.nordaria.pukangbao.login.register

import android.app.Activity
import android.content.Intent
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
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinFragment
import com.nordaria.pukangbao.base.util.DialogUtil
import com.nordaria.pukangbao.base.util.SpUtil
import com.nordaria.pukangbao.databinding.FragmentIdentityCheckBinding
import com.nordaria.pukangbao.model.ErrorResponse
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.net.exception.ApiException
import com.nordaria.pukangbao.widget.PKTimePicker
import com.nordaria.utils.DateUtils
import com.nordaria.utils.IDCardUtil
import com.nordaria.utils.KeybordUtil
import com.nordaria.utils.PatternUtil
import com.nordaria.utils.ToastUtil
import java.util.Date

class IdentityCheckFragment : BaseKotlinFragment(), CompoundButton.OnCheckedChangeListener {

    private var startDatePicker: TimePickerView? = null
    private lateinit var binding: FragmentIdentityCheckBinding
    private var endDatePicker: TimePickerView? = null
    val name = ObservableField<String>()
    val certId = ObservableField<String>()
    val endDate = ObservableField<String>()
    val startDate = ObservableField<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_identity_check, container, false)
        binding.identityCheckToolbar.title = "身份校验"
        binding.identityCheckToolbar.toolbar.setNavigationOnClickListener({
            pop()
        })
        // The layout can only call onClick and read this fragment's fields once this reference is
        // set.
        binding.fragment = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is attached here rather than in the constructor because binding is only
        // assigned in onCreateView.
        bindCheckBoxListener()
    }

    private fun bindCheckBoxListener() {
        binding.cbIsLongValidDate.setOnCheckedChangeListener(this)
    }

    /**
     * Each check shows its own toast and returns on the first failure, so the user sees one
     * message at a time and the params are only written once every check has passed.
     */
    private fun submit() {
        var name : String = binding.etUserName.text.toString().trim()
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("请输入姓名")
            return
        }
        if (!PatternUtil.isChineseNameCheck(name)) {
            ToastUtil.show("请输入正确的姓名")
            return
        }

        var cardId : String = binding.etCertId.text.toString().trim()
        if (TextUtils.isEmpty(cardId)) {
            ToastUtil.show("请输入身份证号")
            return
        }
        if (!IDCardUtil.isIdCardSimple(cardId)) {
            ToastUtil.show("身份证号输入错误")
            return
        }

        var startDate : String = binding.etIdCardEffectiveStartDate.text.toString().trim()
        var endDate : String = binding.etIdCardEffectiveEndDate.text.toString().trim()

        if (TextUtils.isEmpty(startDate)) {
            ToastUtil.show("请输入有效起期")
            return
        }
        // An empty end date is accepted only when the long-term box is checked.
        if (TextUtils.isEmpty(endDate) && !binding.cbIsLongValidDate.isChecked) {
            ToastUtil.show("请输入有效止期或勾选长期有效")
            return
        }
        // The dates are only compared when the box is unchecked, because the end field then holds
        // a picked date. When checked it holds the long-term label, which cannot be parsed with
        // yyyy/MM/dd. Submission is rejected whenever DateUtils.daysBetween returns 1 or more for
        // the parsed start and end dates.
        if (!binding.cbIsLongValidDate.isChecked && DateUtils.daysBetween(DateUtils.getDateByString(startDate, "yyyy/MM/dd"), DateUtils.getDateByString(endDate, "yyyy/MM/dd")) >= 1) {
            ToastUtil.show("有效起期不能大于有效止期")
            return
        }

        // If the box is checked, the label is turned into a fixed date string here, so the params
        // get a date rather than the label.
        endDate = toValidEndDate(endDate)
        // The params are filled before the server check, so they keep these values even when the
        // check fails.
        val viewModel = RegisterViewModel.create(activity)
        val params = viewModel.params
        params.idCardName = name
        params.idCardNumber = cardId
        params.idCardEffectiveStartDate = startDate
        params.idCardEffectiveEndDate = endDate
        checkIdCard(cardId)
    }

    /**
     * Only an exact match with the long-term label is mapped. Any other string, including an empty
     * one, is returned unchanged.
     */
    private fun toValidEndDate(endDateStr: String): String {
        return if ("长期有效" == endDateStr) "2999/12/31" else endDateStr
    }

    /**
     * Checking the box disables the end field so its label stays in place. Unchecking clears the
     * field, so any date picked earlier is lost and must be picked again.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            binding.etIdCardEffectiveEndDate.text = "长期有效"
            binding.etIdCardEffectiveEndDate.isEnabled = false
        } else {
            binding.etIdCardEffectiveEndDate.text = ""
            binding.etIdCardEffectiveEndDate.isEnabled = true
        }
    }

    private fun checkIdCard(idNumber: String) {
        // The request runs on the io scheduler and results are delivered on the Android main
        // thread, where the toast, dialog and navigation calls below are made.
        RequestHelper.getRxRequest().checkIdCard(idNumber)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : PKSubscriber<ErrorResponse>(activity) {
                    override fun onError(t: Throwable?) {
                        super.onError(t)
                        if (t is ApiException) {
                            // Only this error code opens the dialog, and its button hands control
                            // back to the activity that started the registration.
                            if (t.errorCode == 99) {
                                DialogUtil.showSingleErrorDialog(activity,
                                        "提示",
                                        resources.getString(R.string.message_has_register),
                                        "去首页登陆"
                                ) { dialog, which ->
                                    val intent = Intent()
                                    // The entered ID number is passed back under the "username"
                                    // extra together with RESULT_OK.
                                    intent.putExtra("username", idNumber)
                                    activity?.setResult(Activity.RESULT_OK, intent)
                                    activity?.finish()
                                }
                            } else {
                                // Other ApiExceptions show the server's message. Errors of any
                                // other type get only the handling in PKSubscriber.onError.
                                ToastUtil.show(t.errorMessage)
                            }
                        }
                    }

                    override fun onNext(response: ErrorResponse?) {
                        super.onNext(response)
                        // Only errorCode 0 moves on. A null response falls to the else branch and
                        // passes a null message to the toast.
                        if (response != null && response.errorCode == 0) {
                            // The number is stored under "IDNumber" before SetPasswordFragment is
                            // started, which receives no arguments.
                            SpUtil.setParam(activity, "IDNumber", idNumber)
                            start(SetPasswordFragment.newInstance(null))
                        } else {
                            ToastUtil.show(response?.errorMessage)
                        }
                    }
                }.loading(activity).hideToast())
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.btn_next -> submit()
            R.id.tv_start_date -> {
                //开始日期
                KeybordUtil.closeKeybord(activity)
                // Each picker is created on the first tap and then reused, so later taps only show
                // it again.
                if (null == startDatePicker) {
                    startDatePicker = PKTimePicker.create(context, object : OnTimeSelectListener {
                        override fun onTimeSelect(date: Date?, v: View?) {
                            //选中事件回调
                            binding.etIdCardEffectiveStartDate.text = DateUtils.getStringByDate(date, "yyyy/MM/dd")
                        }
                    })
                }
                startDatePicker?.show()
            }
            R.id.tv_end_date -> {
                //结束日期
                KeybordUtil.closeKeybord(activity)
                // Same lazy creation as the start picker, but the selection is written to the
                // end-date field.
                if (null == endDatePicker) {
                    endDatePicker = PKTimePicker.create(context, object : OnTimeSelectListener {
                        override fun onTimeSelect(date: Date?, v: View?) {
                            //选中事件回调
                            binding.etIdCardEffectiveEndDate.text = DateUtils.getStringByDate(date, "yyyy/MM/dd")
                        }
                    })
                }
                endDatePicker?.show()
            }
            else -> {
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): IdentityCheckFragment {
            val fragment = IdentityCheckFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
