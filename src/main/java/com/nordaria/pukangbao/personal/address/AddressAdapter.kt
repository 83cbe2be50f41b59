/*
 * Fills a RecyclerView with delivery addresses for the selection screen, one data-bound row per
 * entry of addressList. The click listener comes from KotlinAdapter and is handed to every view
 * holder, so row clicks reach whoever set it on the adapter.
 */
package com.nordaria.pukangbao.personal.address

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.common.adapter.KotlinAdapter
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder
import com.nordaria.pukangbao.databinding.ItemAddressBinding
import com.nordaria.pukangbao.listener.ItemClickListener
import com.nordaria.pukangbao.model.UserAddressListInfo

/**
 * 选择收货地址 Adapter
 *
 */
class AddressAdapter(override val context: AddressActivity) : KotlinAdapter<AddressAdapter.AddressViewHolder>(context) {

    /**
     * Must be assigned before the RecyclerView first asks for a count; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addressList: List<UserAddressListInfo.AddressListBean>

    override fun getItemCount(): Int {
        return addressList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding = DataBindingUtil.inflate<ItemAddressBinding>(context.layoutInflater, R.layout.item_address, parent, false)
        return AddressViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // Without executePendingBindings the row text is applied on the next frame rather than
        // immediately.
        holder.binding.setAddress(addressList[position])
    }

    inner class AddressViewHolder(var binding: ItemAddressBinding, val listener: ItemClickListener?) : PKRecyclerViewHolder<ItemAddressBinding>(binding, listener)
}
