/*
 * Hosts a web view (wvDrugStore) that is wired to AppointmentAKGBViewModel through data binding,
 * and shows native dialogs on the page's behalf. The alert, confirm and prompt methods each take
 * the WebView's JsResult or JsPromptResult and settle it from the tapped button, which hands the
 * answer back to the page's script. The bind-mobile dialog is built once and reused, while the pay
 * dialog is rebuilt on each call with a fresh DialogAKGBPayViewModel exposed through payViewModel.
 * initViewModel must run first, since every other method reads the lateinit binding.
 */
package com.nordaria.pukangbao.home.function.akgb

import android.content.Intent
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinActivity
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.databinding.ActivityAppointmentAkgbBinding
import com.nordaria.pukangbao.databinding.DialogAkgbPayBinding
import com.nordaria.pukangbao.pay.DialogAKGBPayViewModel
import com.nordaria.pukangbao.personal.setting.ReviseTelActivity

class AppointmentAKGBActivity : BaseKotlinActivity() {
    private lateinit var binding: ActivityAppointmentAkgbBinding
    private lateinit var viewModel: AppointmentAKGBViewModel

    /**
     * Null until showPayDialog first runs, then replaced by a new instance on every call; outside
     * code can read it but only this class assigns it.
     */
    var payViewModel: DialogAKGBPayViewModel? = null
        private set
    /**
     * Built lazily on the first showBindMobileDialog call and kept, so later calls show the same
     * dialog instance.
     */
    private var bindMobileDialog: AlertDialog? = null
    private var payDialog: AlertDialog? = null
    // Builder for the JS dialogs; recreated for each dialog that is shown
    private lateinit var builder: AlertDialog.Builder

    override fun initViewModel(): BaseKotlinViewModel {
        // Inflates the layout and sets it as the content view in one step; the view model is built
        // after this because its constructor takes the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_appointment_akgb)
        viewModel = AppointmentAKGBViewModel(this, binding)
        binding.viewModel = viewModel
        return viewModel
    }

    /**
     * Back steps through the web view's history first; the activity's own back handling runs only
     * when no earlier page remains.
     */
    override fun onBackPressedSupport() {
        if (binding.wvDrugStore.canGoBack()) {
            binding.wvDrugStore.goBack()
        } else {
            super.onBackPressedSupport()
        }
    }


    fun showBindMobileDialog() {
        if (bindMobileDialog == null) {
            bindMobileDialog =
                AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
                    .setTitle("请您先绑定手机号!")
                    .setPositiveButton(
                        R.string.ok
                    ) { _, _ ->
                        startActivityForResult(
                            Intent(this@AppointmentAKGBActivity, ReviseTelActivity::class.java), 1
                        )
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .setCancelable(false)
                    .create()
        }
        bindMobileDialog?.show()
    }

    //web alert
    fun showJsAlert(message: String, result: JsResult) {
        builder = AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
        builder.setTitle(message)
        // The dialog is not cancelable, so the OK tap is the only way it closes, and that tap
        // confirms the alert.
        builder.setPositiveButton(android.R.string.ok) { dialog, which -> result.confirm() }
        builder.setCancelable(false)
        builder.create().show()
    }

    //web confirm
    fun showJsConfirm(message: String, result: JsResult) {
        builder = AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
        builder.setTitle(message)
        builder.setPositiveButton(
            android.R.string.ok
        ) { dialog, which -> result.confirm() }
        builder.setNegativeButton(
            android.R.string.cancel
        ) { dialog, which -> result.cancel() }
        builder.create().show()
    }

    //web prompt
    fun showJsPrompt(message: String, result: JsPromptResult) {
        val edit = EditText(this)
        builder = AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert)
        builder.setTitle(message)
        builder.setView(edit)
        builder.setPositiveButton(
            android.R.string.ok
        ) { _, _ -> result.confirm(edit.text.toString()) }
        builder.setNegativeButton(
            android.R.string.cancel
        ) { _, which -> result.cancel() }
        builder.create().show()
    }

    fun showPayDialog() {
        // Recreated on every pay-dialog call; the JS dialog methods also recreate it before use.
        builder = AlertDialog.Builder(this,
            R.style.Theme_AppCompat_Light_Dialog_Alert)
        val payDialogBinding = DataBindingUtil.inflate<DialogAkgbPayBinding>(
            layoutInflater,
            R.layout.dialog_akgb_pay,
            null,
            false
        )
        payViewModel = DialogAKGBPayViewModel(this, payDialogBinding)
        payDialogBinding.viewModel = payViewModel
        // Uses the default dialog theme, unlike the themed builder assigned above.
        payDialog = AlertDialog.Builder(this)
                .setView(payDialogBinding.root)
                .setCancelable(false)
                .create()
        payDialog?.show()
    }

    fun dismissPayDialog() {
        // Checks both null and isShowing, so a call before any pay dialog exists, or after it has
        // already closed, does nothing.
        if (payDialog != null && payDialog!!.isShowing) {
            payDialog!!.dismiss()
        }
    }
}
