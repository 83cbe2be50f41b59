/*
 * Builds the password-reset screen. initViewModel inflates the layout through data binding, wraps
 * that binding in a ResetPwdViewModel and assigns the model back to the binding. It then gives
 * both toolbars the same title before returning the model to the base class.
 */
package com.nordaria.pukangbao.login.pwd

import androidx.databinding.DataBindingUtil
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinActivity
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.databinding.ActivityResetPwdBinding

class ResetPwdActivity : BaseKotlinActivity() {

    override fun initViewModel(): BaseKotlinViewModel {
        val binding = DataBindingUtil.setContentView<ActivityResetPwdBinding>(this, R.layout.activity_reset_pwd)
        val viewModel = ResetPwdViewModel(this, binding)
        binding.viewModel = viewModel
        binding.resetPwdToolbar.setTitle("找回密码")
        binding.resetPwdToolbar.toolbar.setNavigationOnClickListener { finish() }
        binding.resetPwdSecondToolbar.setTitle("找回密码")
        // Only the first toolbar closes the screen from its navigation button; the second has its
        // navigation icon cleared, so it shows no back button.
        binding.resetPwdSecondToolbar.toolbar.navigationIcon = null
        return viewModel
    }
}
