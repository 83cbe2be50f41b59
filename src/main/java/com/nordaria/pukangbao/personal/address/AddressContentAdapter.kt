/*
 * Feeds one RecyclerView that steps through province, city and district choices for the address
 * editor. selectedPosition decides which of the three lists supplies both the row count and the
 * text of each row. The caller sets the matching list and selectedPosition, then has the
 * RecyclerView refresh to show the next level.
 */
package com.nordaria.pukangbao.personal.address

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.common.adapter.KotlinAdapter
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewHolder
import com.nordaria.pukangbao.databinding.ItemEditAddressContentBinding
import com.nordaria.pukangbao.listener.ItemClickListener
import com.nordaria.pukangbao.model.AddressCityInfo
import com.nordaria.pukangbao.model.AddressDistrictInfo
import com.nordaria.pukangbao.model.AddressProvinceInfo

/**
 * 省市区 Adapter
 *
 */
class AddressContentAdapter(override val context: EditAddressActivity) : KotlinAdapter<AddressContentAdapter.ContentViewHolder>(context) {

    /**
     * Only the list for the current selectedPosition has to be assigned; the other two are never
     * read while another level is shown.
     */
    lateinit var provinces: List<AddressProvinceInfo.ProvinceBean>
    lateinit var cities: List<AddressCityInfo.ProvinceBean>
    lateinit var districts: List<AddressDistrictInfo.PkecSysDistrictsBean>
    /**
     * With 1 and 34 cities loaded, getItemCount returns 34 and each row shows a cityName. A value
     * outside 0 to 2 gives 0 rows.
     */
    var selectedPosition: Int = 0

    override fun getItemCount(): Int {
        var count = 0
        // 0: province, 1: city, 2: district
        when (selectedPosition) {
            0 -> count = provinces.size
            1 -> count = cities.size
            2 -> count = districts.size
        }
        return count
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding = DataBindingUtil.inflate<ItemEditAddressContentBinding>(context.layoutInflater, R.layout.item_edit_address_content, parent, false)
        return ContentViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        // Stays empty if selectedPosition is outside 0 to 2, so no row text is set from a list.
        var content: String? = ""
        when (selectedPosition) {
            0 -> content = provinces[position].provinceName
            1 -> content = cities[position].cityName
            2 -> content = districts[position].districtName
        }
        holder.binding.setContent(content)
        // Pushes the new text at once, so a recycled row never shows the previous level's name for
        // a frame.
        holder.binding.executePendingBindings()
    }

    inner class ContentViewHolder(val binding: ItemEditAddressContentBinding, val listener: ItemClickListener?) : PKRecyclerViewHolder<ItemEditAddressContentBinding>(binding, listener)
}
