/*
 * Backs the address-picking screen. It loads the user's addresses into a pull-to-refresh list with
 * dividers and returns a choice to the caller with result code 16. Tapping a row returns that
 * single address, while going back returns the whole list wrapped in UserAddressListInfo.
 * onActivityResult either reloads from the server or takes a list straight from the returned
 * intent. Requests run on the io scheduler and deliver to the main thread.
 */
package com.nordaria.pukangbao.personal.address

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.nordaria.hhm.R
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.common.adapter.NoDataAdapter
import com.nordaria.pukangbao.databinding.ActivityAddressBinding
import com.nordaria.pukangbao.listener.ItemClickListener
import com.nordaria.pukangbao.model.UserAddressListInfo
import com.nordaria.pukangbao.model.UserAddressListInfo.AddressListBean
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.net.RequestService
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class AddressViewModel(context: AddressActivity, override val binding:ActivityAddressBinding) : BaseKotlinViewModel(context, binding) {
    override val context: AddressActivity
    private val requestService: RequestService
    val adapter: AddressAdapter
    private fun setNoDataAdapter() {
        binding.rvMyAddress.setAdapter(NoDataAdapter(context))
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar?.setTitle("管理收货地址")
        binding.toolbar?.toolbar?.setTitle("")
        // The toolbar inside the binding becomes the activity's support action bar, and its
        // navigation icon closes the screen.
        context.setSupportActionBar(binding.toolbar?.toolbar)
        binding.toolbar?.toolbar?.setNavigationOnClickListener { context.finish() }
        binding.rvMyAddress.setLayoutManager(LinearLayoutManager(context))
        binding.srlMyAddress.setColorSchemeResources(R.color.colorPrimaryDark)
        binding.srlMyAddress.setOnRefreshListener { requestNet() }
    }

    /**
     * Shows the spinner first, and OnAddressResponse stops it on both the success and error paths.
     */
    override fun requestNet() {
        binding.srlMyAddress.setRefreshing(true)
        requestService.getUserAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OnAddressResponse(context))

    }

    /**
     * Result code 13 reloads only if addressUpdate is true. Any other result with data must carry
     * a serialized UserAddressListInfo under "addressList", or the cast throws. That list is shown
     * without a network call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data == null)
            return
        if (resultCode == 13) {
            if (data!!.getBooleanExtra("addressUpdate", false))
                requestNet()
        } else {
            val userAddressListInfo = data!!.getSerializableExtra("addressList") as UserAddressListInfo
            adapter.addressList = userAddressListInfo.getAddressList()
            adapter.notifyDataSetChanged()
        }
    }


    /**
     * Wraps the current list in UserAddressListInfo and sets it as result 16 under the same
     * "addressBean" key that the row tap uses for a single bean.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        var addressInfo : UserAddressListInfo = UserAddressListInfo();
        addressInfo.setAddressList(adapter.addressList);
        context.setResult(16, Intent().putExtra("addressBean", addressInfo))
    }

    fun onClick(view: View) {
        val intent = Intent(context, EditAddressActivity::class.java)
        context.startActivityForResult(intent,1)
    }

    init{
        this.context = context
        requestService = RequestHelper.getRxRequest(context)
        adapter = AddressAdapter(context)
    }

    /**
     * There is no onCompleted override, so the spinner is stopped directly in onNext and onError.
     */
    private inner class OnAddressResponse(context: Context) : PKSubscriber<UserAddressListInfo>(context) {

        override fun onError(throwable: Throwable?) {
        super.onError(throwable)
        binding.srlMyAddress.setRefreshing(false)
        setNoDataAdapter()}

        override fun onNext(userAddressListInfo: UserAddressListInfo) {
            super.onNext(userAddressListInfo)
            binding.srlMyAddress.setRefreshing(false)
            adapter.addressList = userAddressListInfo.getAddressList()
            adapter.listener = (object : ItemClickListener {
                override fun onClick(view: View, position: Int) {

                    var addressInfo : UserAddressListInfo = UserAddressListInfo();
                    var list: MutableList<AddressListBean> = ArrayList()

                    list.add(0, this@AddressViewModel.adapter.addressList.get(position));

                    addressInfo.setAddressList(list);
                    context.setResult(16, Intent().putExtra("addressBean", (this@AddressViewModel.adapter.addressList.get(position))))

                    context.finish();
                }
            })
            // Each successful load passes through here, and the count check adds the divider only
            // once instead of stacking one per load.
            if (binding.rvMyAddress.itemDecorationCount == 0)
                binding.rvMyAddress.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // The adapter is set again on every load, which also replaces a placeholder left by an
            // earlier error.
            binding.rvMyAddress.setAdapter(adapter)

        }

    }
}
