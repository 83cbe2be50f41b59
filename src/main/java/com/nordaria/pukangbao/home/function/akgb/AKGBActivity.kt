/*
 * Builds a data-bound screen. initViewModel sets the layout as the content view, creates the view
 * model from the activity and binding, and attaches that view model to the binding. A verification
 * dialog is set up with its own binding and view model.
 */
package com.nordaria.pukangbao.home.function.akgb

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinActivity
import com.nordaria.pukangbao.databinding.ActivityAkgbBinding
import com.nordaria.pukangbao.databinding.DialogVerificationAkgbBinding

class AKGBActivity : BaseKotlinActivity() {

    /**
     * This is built only on first access, and later reads return the same dialog.
     */
    private val dialog: AlertDialog by lazy {
        val binding = DataBindingUtil.inflate<DialogVerificationAkgbBinding>(LayoutInflater.from(this),
            R.layout.dialog_verification_akgb, null, false)
        binding.viewModel = DialogAKGBViewModel(this, binding)
        val dlg = AlertDialog.Builder(this)
            .setView(binding.root)
            .setCancelable(true)
            .create()
        // Back presses cancel the dialog, because setCancelable is true, but taps outside it do
        // not.
        dlg.setCanceledOnTouchOutside(false)
        dlg
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initViewModel(): AKGBViewModel {
        val binding = DataBindingUtil.setContentView<ActivityAkgbBinding>(this, R.layout.activity_akgb)
        val vm = AKGBViewModel(this, binding)
        binding.viewModel = vm
        return vm
    }
}
