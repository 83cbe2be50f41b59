/*
 * Hosts the order detail screen and two dialogs shown through public methods. initViewModel binds
 * the layout, attaches the detail view model and installs the toolbar as the action bar with back
 * navigation. The pay dialog and its view model are created together once and reused on later
 * calls. payViewModel can be read from outside, but only this class sets it. The bind-mobile
 * dialog is rebuilt on every call.
 */
package com.nordaria.pukangbao.home.function.akgb

import android.content.Intent

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinActivity
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.databinding.ActivityAkgborderDetailBinding
import com.nordaria.pukangbao.databinding.DialogAkgbPayBinding
import com.nordaria.pukangbao.pay.DialogAKGBPayViewModel
import com.nordaria.pukangbao.personal.setting.ReviseTelActivity

class AKGBOrderDetailActivity : BaseKotlinActivity() {

    private var payDialog: AlertDialog? = null
    /**
     * This is null until showPayDialog runs for the first time.
     */
    var payViewModel: DialogAKGBPayViewModel? = null
        private set

    override fun initViewModel(): BaseKotlinViewModel {
        val binding = DataBindingUtil.setContentView<ActivityAkgborderDetailBinding>(this, R.layout.activity_akgborder_detail)
        val vm = AKGBOrderDetailViewModel(this, binding)
        binding.viewModel = vm

        binding.toolbar?.toolbar?.title = ""
        binding.toolbar?.setTitle("订单详情")
        setSupportActionBar(binding.toolbar?.toolbar)
        // The navigation icon runs onBackPressedSupport instead of calling finish directly.
        binding.toolbar?.toolbar?.setNavigationOnClickListener { onBackPressedSupport() }
        return vm
    }

    fun showPayDialog() {
        // Both are rebuilt when either is missing, which keeps the dialog and its view model
        // paired, and later calls reuse the same instances along with any state they hold.
        if (payDialog == null || payViewModel == null) {
            val payBinding = DataBindingUtil.inflate<DialogAkgbPayBinding>(layoutInflater,
                    R.layout.dialog_akgb_pay, null, false)
            payViewModel = DialogAKGBPayViewModel(this, payBinding)
            payBinding.viewModel = payViewModel
            // Back presses can't cancel this dialog, so it is closed through dismissPayDialog.
            payDialog = AlertDialog.Builder(this)
                    .setView(payBinding.root)
                    .setCancelable(false)
                    .create()
        }
        payDialog?.show()
    }

    fun dismissPayDialog() {
        // This does nothing if the pay dialog was never created.
        payDialog?.dismiss()
    }

    private var bindMobileDialog: AlertDialog? = null

    fun showBindMobileDialog() {
        // Each call replaces the field with a new dialog, and the negative button just closes it.
        bindMobileDialog = AlertDialog.Builder(this, R.style.AlertDialogStyle)
                .setTitle("请您先绑定手机号!")
                .setPositiveButton(R.string.dialog_positive) { _, _ ->
                    val intent = Intent(this, ReviseTelActivity::class.java)
                    // The result returns to onActivityResult with request code 1.
                    startActivityForResult(intent, 1)
                }.setNegativeButton(R.string.dialog_negative, null)
                .setCancelable(false).create()
        bindMobileDialog?.show()
    }
}
