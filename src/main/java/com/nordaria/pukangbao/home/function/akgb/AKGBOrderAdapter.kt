/*
 * Feeds a RecyclerView with order rows, and the item count is the size of akgbOrderInfo. Each
 * holder inflates the order item layout through data binding and receives the base adapter's click
 * listener. Each bind gives the row a fresh view model built from the activity and the row at that
 * position.
 */
package com.nordaria.pukangbao.home.function.akgb

import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.common.adapter.KotlinAdapter
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder
import com.nordaria.pukangbao.databinding.ItemAkgbOrderBinding
import com.nordaria.pukangbao.listener.ItemClickListener
import com.nordaria.pukangbao.model.AKGBOrderInfo

/**
 * akgbOrderInfo is a public var, so assigning a new list changes what gets counted and bound, but
 * the view only redraws once the adapter is notified.
 */
class AKGBOrderAdapter(override val context: AKGBOrderActivity, var akgbOrderInfo: List<AKGBOrderInfo.RowsBean>) : KotlinAdapter<AKGBOrderAdapter.AKGBOrderViewHolder>(context) {
    override fun getItemCount() = akgbOrderInfo.size

    override fun onBindViewHolder(holder: AKGBOrderViewHolder, position: Int) {
        val binding = holder.binding
        // A new view model is made on every bind, including rebinds of recycled holders, so state
        // kept in an item view model is not carried across binds.
        binding.setViewModel(ItemAKGBOrderViewModel(context, akgbOrderInfo[position]))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AKGBOrderViewHolder {
        val binding = DataBindingUtil.inflate<ItemAkgbOrderBinding>(context.layoutInflater,
                R.layout.item_akgb_order, parent, false)
        return AKGBOrderViewHolder(binding, listener)
    }

    class AKGBOrderViewHolder(binding: ItemAkgbOrderBinding, listener: ItemClickListener?) : PKRecyclerViewHolder<ItemAkgbOrderBinding>(binding, listener)
}
