/*
 * Lists delivery addresses on the management screen. Every bound row gets its own
 * ItemAddressManageViewModel, built from the activity and that position's address, and the
 * layout's bindings drive the row from it. addressList is mutable, so entries can be removed in
 * place; the RecyclerView still has to be told afterwards.
 */
package com.nordaria.pukangbao.personal.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.common.adapter.KotlinAdapter
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder
import com.nordaria.pukangbao.databinding.ItemAddressManageBinding
import com.nordaria.pukangbao.listener.ItemClickListener
import com.nordaria.pukangbao.model.UserAddressListInfo

/**
 * 收货地址列表 Adapter
 *
 *
 */
class AddressManageAdapter(override var context: AddressManageActivity) : KotlinAdapter<AddressManageAdapter.AddressViewHolder>(context) {
    /**
     * Must be set before the first layout pass, or getItemCount throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addressList: MutableList<UserAddressListInfo.AddressListBean>

    override fun getItemCount(): Int {
        return addressList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding = DataBindingUtil.inflate<ItemAddressManageBinding>(LayoutInflater.from(context),
                R.layout.item_address_manage, parent, false)
        return AddressViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // A fresh view model is created on every bind, so state held in a row's view model does
        // not survive the row being recycled.
        val viewModel = ItemAddressManageViewModel(context, addressList[position])
        holder.binding.setViewModel(viewModel)
        // Applies the binding immediately, so a recycled row does not briefly show the previous
        // address.
        holder.binding.executePendingBindings()
    }

    class AddressViewHolder(val binding: ItemAddressManageBinding, val listener: ItemClickListener?) : PKRecyclerViewHolder<ItemAddressManageBinding>(binding, listener)
}
