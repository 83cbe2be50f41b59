/*
 * Wraps one address for a row in the address list. onClick either opens EditAddressActivity for
 * that address with request code 12 or asks the host activity to show its delete dialog. The
 * "checkListen" binding adapter fixes a check-box listener that keeps the box from being unchecked
 * by a tap and posts a "checkAddressCheckBox" RxBus event with the row's address.
 */
package com.nordaria.pukangbao.personal.address

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.listener.RxBus
import com.nordaria.pukangbao.model.UserAddressListInfo.AddressListBean
import com.nordaria.pukangbao.model.eventModel.ActionBean

class ItemAddressManageViewModel(private val activity: AddressManageActivity, address: AddressListBean) : BaseObservable() {

    val addressField = ObservableField(address)
    /**
     * Delete uses this constructor copy, while edit passes whatever addressField currently holds.
     */
    private var address: AddressListBean = address

    companion object {
        @JvmStatic
        @BindingAdapter("checkListen")
        fun bindCheckListener(view: AppCompatCheckBox, address: AddressListBean) {
            view.setOnClickListener(CheckBoxClickListener(view, address))
        }

        private class CheckBoxClickListener(private val box: AppCompatCheckBox, private val bean: AddressListBean) : View.OnClickListener {

            override fun onClick(v: View) {
                // The check box has already toggled itself when this runs. A tap on a checked box
                // leaves it unchecked, so it is set back and nothing is posted. Only a tap on a
                // box that was unchecked posts the event.
                if (!box.isChecked) {//不能取消
                    box.isChecked = true
                } else {
                    RxBus.getDefault().post(ActionBean("checkAddressCheckBox", bean))
                }
            }
        }
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.item_address_edit -> {
                val intent = Intent(activity, EditAddressActivity::class.java)
                intent.putExtra("addressBean", addressField.get())
                activity.startActivityForResult(intent, 12)
            }
            R.id.item_address_delete -> activity.showDeleteDialog(address)
        }
    }
}
