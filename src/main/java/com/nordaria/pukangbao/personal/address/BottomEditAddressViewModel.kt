/*
 * Drives a three-level province, city and district picker in a dialog, loading each level from the
 * request service and letting the user step back to earlier levels. A horizontal title list holds
 * the names chosen so far, and both adapters' selectedPosition marks the current level (0
 * province, 1 city, 2 district). Tapping a content item writes its name at that level's index in
 * titleNames and requests the next level; each response stores its list and moves the adapters
 * forward. Choosing a district hands the three names to the activity and posts them on RxBus.
 */
package com.nordaria.pukangbao.personal.address

import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.databinding.BottomEditAddressBinding
import com.nordaria.pukangbao.listener.ItemClickListener
import com.nordaria.pukangbao.listener.RxBus
import com.nordaria.pukangbao.model.AddressCityInfo
import com.nordaria.pukangbao.model.AddressDistrictInfo
import com.nordaria.pukangbao.model.AddressProvinceInfo
import com.nordaria.pukangbao.model.eventModel.ActionBean
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import rx.schedulers.Schedulers

class BottomEditAddressViewModel(private val activity: EditAddressActivity, private val binding: BottomEditAddressBinding) : BaseObservable() {

    private val requestService = RequestHelper.getRxRequest(activity)
    /**
     * Starts true because init already issues the province request; each content click that starts
     * a request sets it again, and every response subscriber clears it on completion or error.
     */
    val loading = ObservableField<Boolean>(true)
    val titleAdapter = AddressTitleAdapter(activity)
    private val contentAdapter = AddressContentAdapter(activity)

    init {
        binding.rvEditAddressTittle.layoutManager = LinearLayoutManager(activity).apply { orientation = RecyclerView.HORIZONTAL }
        binding.rvEditAddressContent.layoutManager = LinearLayoutManager(activity)
        titleAdapter.listener = TitleClickListener()
        contentAdapter.listener = ContentClickListener()
        // Held at 3 until OnProvinceResponse receives a non-null list and sets it to 0.
        contentAdapter.selectedPosition = 3

        binding.rvEditAddressContent.adapter = contentAdapter
        binding.rvEditAddressTittle.adapter = titleAdapter

        // Fetched on the io scheduler and delivered on the Android main thread, so the subscribers
        // can update adapters directly.
        requestService.getAddressProvince()
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(OnProvinceResponse(activity))
    }

    inner class TitleClickListener : ItemClickListener {
        /**
         * Jumps back to an earlier level without touching titleNames, so the content list shows
         * the list last loaded for that level; the deeper names stay until a new choice at that
         * level trims them.
         */
        override fun onClick(view: View?, position: Int) {
            titleAdapter.selectedPosition = position
            titleAdapter.notifyDataSetChanged()
            contentAdapter.selectedPosition = position
            contentAdapter.notifyDataSetChanged()
        }
    }

    inner class ContentClickListener : ItemClickListener {
        override fun onClick(view: View?, position: Int) {
            // Selected title tab: 0 = province, 1 = city, 2 = district
            when (titleAdapter.selectedPosition) {
                0 -> {
                    // Choosing a province restarts the path, so titleNames ends up holding only
                    // that province name.
                    titleAdapter.titleNames.clear()
                    titleAdapter.titleNames.add(0, contentAdapter.provinces[position].provinceName)

                    loading.set(true)
                    requestService.getAddressCity(contentAdapter.provinces[position].provinceId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(OnCityResponse(titleAdapter.context))
                }
                1 -> {
                    // Trims back to the province name before adding the city: [P, C, D] becomes
                    // [P], which skips the next check, and [P, C] becomes [P]. Either way the new
                    // city lands at index 1.
                    if (titleAdapter.titleNames.size == 3) {
                        titleAdapter.titleNames.removeAt(2)
                        titleAdapter.titleNames.removeAt(1)
                    }
                    if (titleAdapter.titleNames.size == 2) {
                        titleAdapter.titleNames.removeAt(1)
                    }

                    titleAdapter.titleNames.add(1, contentAdapter.cities[position].cityName)

                    loading.set(true)
                    requestService.getAddressDistrict((contentAdapter.cities[position].cityId))
                            .subscribeOn(Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(OnDistrictResponse(titleAdapter.context))
                }
                2 -> {
                    // Expects index 1 to already hold a city; a district chosen earlier is
                    // replaced, e.g. [P, C, D] becomes [P, C, D2].
                    if (titleAdapter.titleNames.size == 3) {
                        titleAdapter.titleNames.removeAt(2)
                    }
                    titleAdapter.titleNames.add(2, contentAdapter.districts[position].districtName)

                    // The activity joins the first three entries into its area text and closes the
                    // dialog; the same list is then posted on RxBus under the key "titleNames".
                    titleAdapter.context.updateArea(titleAdapter.titleNames)
                    RxBus.getDefault().post(ActionBean("titleNames", titleAdapter.titleNames))
                }
            }
        }
    }

    /**
     * Each response subscriber clears loading in both onCompleted and onError and shows
     * network_fail on error. When the payload's list is null, it shows address_data_fail and
     * leaves both adapters unchanged.
     */
    inner class OnProvinceResponse(val context: EditAddressActivity) : PKSubscriber<AddressProvinceInfo>(context) {
        override fun onCompleted() {
            super.onCompleted()
            loading.set(false)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            loading.set(false)
            context.showToast(R.string.network_fail)
        }

        override fun onNext(province: AddressProvinceInfo) {
            super.onNext(province)
            val provinces = province.province
            if (provinces != null) {
                contentAdapter.provinces = provinces
                // Only the content adapter is moved here; this subscriber does not set
                // titleAdapter.selectedPosition.
                contentAdapter.selectedPosition = 0
                contentAdapter.notifyDataSetChanged()
            } else context.showToast(R.string.address_data_fail)
        }

    }

    inner class OnCityResponse(val context: EditAddressActivity) : PKSubscriber<AddressCityInfo>(context) {
        override fun onCompleted() {
            super.onCompleted()
            loading.set(false)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            loading.set(false)
            context.showToast(R.string.network_fail)
        }

        override fun onNext(city: AddressCityInfo) {
            super.onNext(city)
            // The city list is read from the payload's province field.
            val cities = city.province
            if (cities != null) {
                contentAdapter.cities = cities
                // Both adapters advance to level 1, so the next content click takes the city
                // branch.
                contentAdapter.selectedPosition = 1
                titleAdapter.selectedPosition = 1
                titleAdapter.notifyDataSetChanged()
                contentAdapter.notifyDataSetChanged()
            } else context.showToast(R.string.address_data_fail)
        }
    }

    inner class OnDistrictResponse(val context: EditAddressActivity) : PKSubscriber<AddressDistrictInfo>(context) {
        override fun onCompleted() {
            super.onCompleted()
            loading.set(false)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            loading.set(false)
            context.showToast(R.string.network_fail)
        }

        override fun onNext(district: AddressDistrictInfo) {
            super.onNext(district)
            val districts = district.pkecSysDistricts
            if (districts != null) {
                contentAdapter.districts = districts
                // Level 2 makes the next content click take the district branch, which completes
                // the selection.
                contentAdapter.selectedPosition = 2
                titleAdapter.selectedPosition = 2
                titleAdapter.notifyDataSetChanged()
                contentAdapter.notifyDataSetChanged()
            } else context.showToast(R.string.address_data_fail)
        }
    }
}
