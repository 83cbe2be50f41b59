/*
 * Supplies the tab strip of the edit-address screen: one tab per chosen name in titleNames plus a
 * trailing "请选择" tab, with the tab at selectedPosition drawn red and the rest light gray. Callers
 * change titleNames and selectedPosition and then refresh the adapter.
 */
package com.nordaria.pukangbao.personal.address

import android.graphics.Color
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.nordaria.hhm.R
import com.nordaria.pukangbao.common.adapter.KotlinAdapter
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder
import com.nordaria.pukangbao.databinding.ItemEditAddressTitleBinding
import com.nordaria.pukangbao.listener.ItemClickListener

class AddressTitleAdapter(override val context: EditAddressActivity) : KotlinAdapter<AddressTitleAdapter.AddressTitleViewHolder>(context) {
    var titleNames: MutableList<String> = ArrayList()
    /**
     * Index of the highlighted tab. It starts on the first tab.
     */
    var selectedPosition = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressTitleViewHolder {
        val viewBinding = DataBindingUtil.inflate<ItemEditAddressTitleBinding>(context.layoutInflater,R.layout.item_edit_address_title,parent,false)
        return AddressTitleViewHolder(viewBinding, listener)
    }

    override fun onBindViewHolder(holder: AddressTitleViewHolder, position: Int) {
        // Only the last tab shows "请选择", except when exactly three names exist. For example, names
        // [A] give two tabs, "A" and "请选择", while names [A, B, C] give three tabs with position 2
        // showing "C".
        if (position == itemCount - 1 && (titleNames.size != 3 || position != 2))
            holder.viewBinding.title = "请选择"
        else
            holder.viewBinding.title = titleNames[position]
        holder.viewBinding.titleText.setTextColor(if (position == selectedPosition) Color.RED else Color.LTGRAY)
    }

    // One extra "please select" tab is shown until all three levels are chosen
    override fun getItemCount(): Int {
        return if (titleNames.size != 3) titleNames.size + 1 else 3
    }

    /**
     * Passes the adapter's click listener to the base holder so that taps reach it.
     */
    inner class AddressTitleViewHolder(val viewBinding: ItemEditAddressTitleBinding, val listener:ItemClickListener?) : PKRecyclerViewHolder<ItemEditAddressTitleBinding>(viewBinding, listener) {

    }
}
