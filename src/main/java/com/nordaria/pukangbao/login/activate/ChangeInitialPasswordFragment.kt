/*
 * Lets a user replace an initial password during activation: three fields are checked locally in a
 * fixed order, then `AesUtil.checkPassword` runs, and only then are the values posted through
 * `activateChangePassword`. A progress dialog is shown before the request. The inner
 * `OnResultResponse` subscriber closes it on completion or error, and on a non-null reply it opens
 * `ActivationSuccessFragment`. Back is reported as handled and the toolbar navigation icon is
 * removed, so the screen offers no way back.
 */
package com.nordaria.pukangbao.login.activate

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinFragment
import com.nordaria.pukangbao.base.util.AesUtil
import com.nordaria.pukangbao.databinding.FragmentChangeInitialPasswordBinding
import com.nordaria.pukangbao.model.ErrorResponse
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.utils.PatternUtil
import com.nordaria.utils.ToastUtil
import rx.schedulers.Schedulers

class ChangeInitialPasswordFragment : BaseKotlinFragment() {

  /**
   * Shared request body, cleared before each submit so no stale key carries over.
   */
  private val params = HashMap<String, String>()

  private lateinit var binding: FragmentChangeInitialPasswordBinding

  override fun onBackPressedSupport(): Boolean {
    return true
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {

    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_initial_password,
        container, false)

    binding.fragmentChangeInitPasswordToolbar.setTitle("修改初始密码")
    // Removing the icon, together with the back override, leaves no toolbar route off this screen.
    binding.fragmentChangeInitPasswordToolbar.toolbar.navigationIcon = null
    binding.fragmentChangeInitPasswordToolbar.titleView.text = ""

    // Lets the layout's click binding call `onClick` on this fragment.
    binding.fragment = this

    return binding.root
  }

  /**
   * Only the submit id reacts; taps on any other bound view are ignored.
   */
  fun onClick(view: View) {
    when (view.id) {
      R.id.submit -> submitPassword()
      else -> {
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun submitPassword() {
    // The first failing rule wins, so there is one message per tap. For example, new "123456" and
    // confirm "123457" gives the mismatch message, whatever the initial field holds.
    val msg = when {
      binding.etInitialPassword.length() == 0 -> "初始密码不能为空！"
      binding.etNewPassword.length() == 0 -> "新密码不能为空！"
      binding.etConfirmPassword.length() == 0 -> "确认密码不能为空！"
      binding.etNewPassword.text.toString() != binding.etConfirmPassword.text.toString() -> "两次密码不一致!"
      // Compares with the confirm field, which the previous rule already proved equal to the new
      // password, so this is really initial versus new.
      binding.etInitialPassword.text.toString() == binding.etConfirmPassword.text.toString() -> "原始密码不能和新密码一致!"
      // The message shown asks for a six-digit numeric password.
      !PatternUtil.isPassword(binding.etNewPassword.text.toString()) -> "请输入6位数字密码!"
      else -> {
        // A false result stops the submit; the listener passed in empties both new-password fields
        // and puts focus back on the first one.
        if (!AesUtil.checkPassword(activity,
                binding.etNewPassword.text.toString(),
                ActivationViewModel.get(activity).phoneNumber,
                DialogInterface.OnClickListener { _, _ ->
                  binding.etNewPassword.setText("")
                  binding.etConfirmPassword.setText("")
                  binding.etNewPassword.requestFocus()
                })) {
          return
        }
        // Closed again by `OnResultResponse` in `onCompleted` or `onError`.
        showProgressDialog(getString(R.string.progressing))
        params.clear()
        params["password"] = binding.etInitialPassword.text.toString()
        params["newpassword"] = binding.etNewPassword.text.toString()
        params["newpassword2"] = binding.etConfirmPassword.text.toString()
        RequestHelper.getRxRequest()
            .activateChangePassword(params)
            .subscribeOn(Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(context?.let { OnResultResponse(it) })
        // Skips the toast below, which only runs when a validation rule produced `msg`.
        return
      }
    }
    ToastUtil.show(msg)
  }

  /**
   * Inner so it can call the fragment's `showToast`, `start` and `dismissProgressDialog`.
   */
  private inner class OnResultResponse(context: Context)
    : PKSubscriber<ErrorResponse>(context) {

    override fun onNext(info: ErrorResponse?) {
      super.onNext(info)
      // A null body is treated as failure and keeps the user on this screen.
      if (info == null) {
        showToast(R.string.activate_change_password_fail)
      } else {
        showToast(R.string.activate_change_password_success)
        start(ActivationSuccessFragment.newInstance())
      }
    }

    override fun onCompleted() {
      super.onCompleted()
      dismissProgressDialog()
    }

    override fun onError(e: Throwable) {
      super.onError(e)
      dismissProgressDialog()
    }
  }

  companion object {
    @JvmStatic
    fun newInstance(bundle: Bundle?) =
        ChangeInitialPasswordFragment().apply {
          arguments = bundle
        }
  }
}
