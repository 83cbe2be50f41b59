/*
 * Feeds a RecyclerView with overseas-medical entries. Each row inflates item_overseas through data
 * binding, and its entry is assigned to the binding's overseas variable on bind. The click
 * listener held by the base adapter is handed to every view holder when the holder is created.
 */
package com.nordaria.pukangbao.home.function.overseas

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.nordaria.hhm.R
import com.nordaria.pukangbao.common.adapter.KotlinAdapter
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder
import com.nordaria.pukangbao.databinding.ItemOverseasBinding
import com.nordaria.pukangbao.listener.ItemClickListener
import com.nordaria.pukangbao.model.OverseasInfo

/**
 * The list is kept by reference and read on each count and bind call.
 */
class OverseasAdapter(context: Context, val list: List<OverseasInfo.Overseas>) : KotlinAdapter<OverseasAdapter.OverseasViewHolder>(context) {


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: OverseasViewHolder, position: Int) {
        holder.binding.overseas = list[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverseasViewHolder {
        val binding = DataBindingUtil.inflate<ItemOverseasBinding>(LayoutInflater.from(context), R.layout.item_overseas, parent, false)
        // The listener is read at holder creation, so it must be set before rows are built; the
        // view model sets it before attaching the adapter.
        return OverseasViewHolder(binding, listener)
    }

    class OverseasViewHolder(binding: ItemOverseasBinding, listener: ItemClickListener?) : PKRecyclerViewHolder<ItemOverseasBinding>(binding, listener)
}
