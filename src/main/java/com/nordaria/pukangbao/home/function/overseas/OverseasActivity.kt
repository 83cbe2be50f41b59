/*
 * Hosts the overseas-medical screen: it inflates the layout through data binding, creates the view
 * model over that binding, and assigns it back so layout expressions can reach it.
 */
package com.nordaria.pukangbao.home.function.overseas

import androidx.databinding.DataBindingUtil

import com.nordaria.hhm.R
import com.nordaria.pukangbao.base.BaseKotlinActivity
import com.nordaria.pukangbao.databinding.ActivityOverseasBinding

/**
 * 海外医疗
 */
class OverseasActivity : BaseKotlinActivity() {

    override fun initViewModel(): OverseasViewModel {
        val binding = DataBindingUtil.setContentView<ActivityOverseasBinding>(this, R.layout.activity_overseas)
        val viewModel = OverseasViewModel(this, binding)
        binding.viewModel = viewModel
        return viewModel
    }
}
