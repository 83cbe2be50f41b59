/*
 * Hosts the address edit screen, binding EditAddressViewModel to its layout and opening the region
 * picker in a dialog. The picker reports the chosen names back through updateArea.
 */
package com.nordaria.pukangbao.personal.address

import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinActivity
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.databinding.ActivityEditAddressBinding
import com.nordaria.pukangbao.databinding.BottomEditAddressBinding
import com.nordaria.utils.DisplayUtil

class EditAddressActivity : BaseKotlinActivity() {

    private var dialog: AlertDialog? = null
    private lateinit var binding : ActivityEditAddressBinding
    lateinit var viewModel: EditAddressViewModel

    /**
     * Inflates the layout, binds the view model and keeps it in viewModel so updateArea can reach
     * it.
     */
    override fun initViewModel(): BaseKotlinViewModel {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_address)
        val model = EditAddressViewModel(this, binding)
        binding.setViewModel(model)
        viewModel = model
        return model
    }

    /**
     * Needs at least three entries. The names are joined with no separator into the area text and
     * appended to regionList, and the picker dialog is closed if it exists.
     */
    fun updateArea(area: List<String>) {
        binding.tvAddAddressArea.text = area[0] + area[1] + area[2]
        viewModel.regionList.addAll(area)
        dialog?.dismiss()
    }

    fun showAddressDialog() {
        // The dialog and its BottomEditAddressViewModel are built only on the first call. The
        // province request therefore runs once, and later calls reopen the picker with its earlier
        // choices.
        if (dialog == null) {
            val binding = DataBindingUtil.inflate<BottomEditAddressBinding>(layoutInflater, R.layout.bottom_edit_address, null, false)
            binding.viewModel = BottomEditAddressViewModel(this, binding)

            dialog = AlertDialog.Builder(this)
                    .setView(binding.root)
                    .create()
        }
        dialog!!.show()

        // Size and gravity are applied to the window after show() on every call. The height comes
        // from DisplayUtil.dip2px(this, 360f), and the width is the full display width.
        val window = dialog!!.window!!
        val params = window.attributes
        params.height = DisplayUtil.dip2px(this, 360f)
        params.width = windowManager.defaultDisplay.width
        window.attributes = params
        window.setGravity(Gravity.CENTER)
    }
}
