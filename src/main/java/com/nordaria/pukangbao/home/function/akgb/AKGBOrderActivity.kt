/*
 * Sets up an order list screen. initViewModel binds the layout, attaches a new view model and
 * titles the custom toolbar. It also makes the toolbar's navigation icon finish the activity and
 * colors the swipe-refresh spinner.
 */
package com.nordaria.pukangbao.home.function.akgb

import androidx.databinding.DataBindingUtil

import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinActivity
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.databinding.ActivityAkgborderBinding

class AKGBOrderActivity : BaseKotlinActivity() {
    override fun initViewModel(): BaseKotlinViewModel {
        val binding = DataBindingUtil.setContentView<ActivityAkgborderBinding>(this,
                R.layout.activity_akgborder)
        val vm = AKGBOrderViewModel(this, binding)
        binding.viewModel = vm

        binding.toolbar?.setTitle("爱康国宾预约订单")
        // Clears the inner Toolbar's own title text.
        binding.toolbar?.toolbar?.title = ""
        binding.toolbar?.toolbar?.setNavigationOnClickListener { finish() }
        // This takes a packed color int for the refresh indicator.
        binding.srlAkgbOrder.setColorSchemeColors(-27873)
        return vm
    }
}
