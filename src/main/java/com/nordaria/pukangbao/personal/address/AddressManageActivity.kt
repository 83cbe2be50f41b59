/*
 * Lets the user manage delivery addresses and confirm deletions. initViewModel binds the layout,
 * keeps the view model in a field and installs the toolbar as the action bar. showDeleteDialog
 * relies on that field, so it only works after initViewModel has run.
 */
package com.nordaria.pukangbao.personal.address

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinActivity
import com.nordaria.pukangbao.databinding.ActivityAddressManageBinding
import com.nordaria.pukangbao.model.UserAddressListInfo

/**
 * 收货地址管理 Activity
 *
 */
class AddressManageActivity : BaseKotlinActivity() {

    lateinit var viewModel: AddressManageViewModel

    override fun initViewModel(): AddressManageViewModel {
        val binding = DataBindingUtil.setContentView<ActivityAddressManageBinding>(this, R.layout.activity_address_manage)
        viewModel = AddressManageViewModel(this, binding)

        binding.viewModel = viewModel
        // Clears the default title before the toolbar becomes the action bar, so the activity
        // label is not shown.
        binding.toolbar?.toolbar?.title = ""
        setSupportActionBar(binding.toolbar?.toolbar)
        return viewModel
    }

    /**
     * 显示确认删除对话框

     * @param address
     */
    fun showDeleteDialog(address: UserAddressListInfo.AddressListBean) {
        // The dialog cannot be dismissed by back or an outside tap. OK asks the view model to
        // delete the address; the cancel button has no listener and only closes the dialog.
        AlertDialog.Builder(this, R.style.AlertDialogStyle)
                .setTitle("确定删除收货地址?")
                .setPositiveButton(android.R.string.ok) { _, _ -> viewModel.deleteAddress(address) }
                .setNegativeButton(R.string.dialog_message_cancel, null)
                .setCancelable(false)
                .create()
                .show()
    }
}
