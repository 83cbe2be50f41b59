/*
 * Shows the AKGB order list in a swipe-refresh RecyclerView. The first rows come from the
 * launching Intent, so requestNet makes no request. Later pulls and returns from a child screen
 * call loadOrders. Its OnOrderResponse either installs a new adapter or swaps rows into the
 * existing one, and stops the refresh spinner on completion or error.
 */
package com.nordaria.pukangbao.home.function.akgb

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nordaria.pukangbao.base.BaseKotlinViewModel
import com.nordaria.pukangbao.common.adapter.NoDataAdapter
import com.nordaria.pukangbao.databinding.ActivityAkgborderBinding
import com.nordaria.pukangbao.model.AKGBOrderInfo
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.net.RequestService
import com.nordaria.utils.DisplayUtil
import rx.schedulers.Schedulers

class AKGBOrderViewModel(private val activity: AKGBOrderActivity, override val binding: ActivityAkgborderBinding)
    : BaseKotlinViewModel(activity, binding) {
    /**
     * This is nullable because of the safe cast, and requestNet reads it to build the first
     * adapter.
     */
    private val orderInfo = activity.intent.getSerializableExtra("AKGBOrderList") as? AKGBOrderInfo
    private var requestService: RequestService? = null
    var adapter: AKGBOrderAdapter? = null
        private set // adapter 是可变的，但其只能由自身（class内部）赋值。

    override val context: AKGBOrderActivity get() {
        return activity
    }

    @SuppressLint("CheckResult")
    private fun loadOrders() {
        // Created on the first load and then reused for later refreshes.
        if (requestService == null)
            requestService = RequestHelper.getRxRequest(context)
        requestService?.getAKGBOrderList()
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                ?.subscribe(OnOrderResponse(context))
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rvAkgbOrder.layoutManager = LinearLayoutManager(context)
        binding.rvAkgbOrder.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds 18dp of space below every item.
                outRect.bottom = DisplayUtil.dip2px(context, 18f)
            }
        })
        binding.srlAkgbOrder.setOnRefreshListener { loadOrders() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 当返回的 Intent 不为null时重新加载网络数据
        data?.let {
            // Any non-null data triggers a reload, whatever the request or result code; setting
            // isRefreshing shows the spinner, which OnOrderResponse later clears.
            binding.srlAkgbOrder.isRefreshing = true
            loadOrders()
        }
    }

    override fun requestNet() {
        // Empty rows get the placeholder adapter and leave adapter null, so a later successful
        // load installs a real adapter instead of updating one.
        if (orderInfo?.rows?.size == 0) {
            binding.rvAkgbOrder.adapter = NoDataAdapter(context)
            binding.srlAkgbOrder.isRefreshing = false
            return
        }

        adapter = AKGBOrderAdapter(context, orderInfo!!.rows)
        binding.rvAkgbOrder.adapter = adapter
    }

    inner class OnOrderResponse(context: AKGBOrderActivity) : PKSubscriber<AKGBOrderInfo>(context) {
        override fun onCompleted() {
            super.onCompleted()
            binding.srlAkgbOrder.isRefreshing = false
        }

        override fun onError(e: Throwable?) {
            super.onError(e)
            binding.srlAkgbOrder.isRefreshing = false
        }

        override fun onNext(info: AKGBOrderInfo) {
            super.onNext(info)
            // Example: if the screen opened with no rows, the list shows NoDataAdapter; a pull
            // refresh that returns two rows reaches this branch and replaces it with an
            // AKGBOrderAdapter.
            if (adapter == null) {
                adapter = AKGBOrderAdapter(this@AKGBOrderViewModel.context, info.rows)
                binding.rvAkgbOrder.adapter = adapter
                return
            }
            adapter?.apply {
                akgbOrderInfo = info.rows
                notifyDataSetChanged()
            }
        }
    }
}
