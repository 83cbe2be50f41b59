/*
 * Shows the user's delivery addresses on a screen built with data binding and opens the
 * address-management screen from its options menu. The base activity gets its view model from
 * initViewModel, which also inflates the layout and wires the view model into the binding.
 */
package com.nordaria.pukangbao.personal.address

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinActivity
import com.nordaria.pukangbao.databinding.ActivityAddressBinding

/**
 * 收货地址 Activity
 *
 */
class AddressActivity : BaseKotlinActivity() {

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_address, menu)
        return true
    }

    /**
     * Every menu item opens the management screen, since the item is not checked; request code 16
     * identifies that result when it comes back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        startActivityForResult(Intent(this, AddressManageActivity::class.java), 16)
        return true
    }

    /**
     * The layout must be bound before the view model is built, because the view model is
     * constructed with the binding.
     */
    override fun initViewModel(): AddressViewModel {
        val binding = DataBindingUtil.setContentView<ActivityAddressBinding>(this, R.layout.activity_address)
        val viewModel = AddressViewModel(this, binding)
        binding.viewModel = viewModel
        return viewModel
    }
}
