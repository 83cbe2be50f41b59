/*
 * Shows one status's health orders as a paged list with pull-to-refresh. newInstance sets the
 * status from a tab position. onRefresh resets to page 1, and request sends the page, a page size
 * of 10 and the status. The subscriber replaces the list on page 1 and appends on later pages,
 * then advances the page. The loading flag keeps refresh and load-more from overlapping. Taps open
 * a detail screen chosen by order type, and two bus events trigger a refresh.
 */
package com.nordaria.pukangbao.personal.order

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinFragment
import com.nordaria.pukangbao.base.util.EmptyView
import com.nordaria.pukangbao.model.HealthOrderBean
import com.nordaria.pukangbao.net.PKDataSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.utils.DisplayUtil

class HealthOrderFragment: BaseKotlinFragment() {
	
	/**
	 * 1-based page to request next; set back to 1 by onRefresh and incremented only after a
	 * non-empty page arrives.
	 */
	private var pageIndex: Int = 1
	private var orderStatus: Int = 1
	
	private lateinit var recyclerView: RecyclerView
	private lateinit var refreshLayout: SwipeRefreshLayout
	
	private lateinit var adapter: HealthOrderAdapter
	
	/**
	 * True from the subscriber's onStart until onCompleted or onError; onRefresh and onLoadMore
	 * return early while it is set.
	 */
	private var loading: Boolean = false
	/**
	 * Reused for every request, so buildParams returns this same map after clearing and refilling
	 * it.
	 */
	private val requestParams = mutableMapOf<String, Any>()
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
	                          savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_health_order, container, false)
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
	}
	
	/**
	 * Must run before the first request, since buildParams reads orderStatus.
	 */
	fun setStatusByPosition(position: Int) {
		this.orderStatus = HealthOrderBean.getOrderStatusWithPos(position)
	}
	
	// <editor-fold desc="Request" >
	override fun onRequest() {
		super.onRequest()
		onRefresh()
	}
	
	private fun buildParams(): Map<String, Any> {
		requestParams.clear()
		requestParams["indexPage"] = pageIndex
		requestParams["pageSize"] = 10
		requestParams["registState"] = orderStatus
		return requestParams
	}
	
	private fun onLoadMore() {
		if (loading) return
		request()
	}
	
	private fun onRefresh() {
		if (loading) return
		refreshLayout.isRefreshing = true
		pageIndex = 1
		// Load-more is turned off while page 1 reloads, so a scroll cannot request a later page
		// mid-reset; both subscriber outcomes turn it back on.
		adapter.setEnableLoadMore(false)
		request()
	}
	
	private fun request() {
		RequestHelper.getRxRequest()
				.getOrderHealthList(buildParams())
				.subscribeOn(rx.schedulers.Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(object : PKDataSubscriber<List<HealthOrderBean>>(activity) {
					override fun onCompleted() {
						super.onCompleted()
						// This only clears loading; the refresh spinner is stopped in onNexted or
						// onError.
						loading = false
					}
					
					override fun onError(e: Throwable?) {
						super.onError(e)
						loading = false
						refreshLayout.isRefreshing = false
						// The load-more footer is released so the user can retry, and because
						// pageIndex is unchanged a retry asks for the same page.
						adapter.setEnableLoadMore(true)
						adapter.loadMoreComplete()
					}
					
					override fun onNexted(r: List<HealthOrderBean>?) {
						super.onNexted(r)
						refreshLayout.isRefreshing = false
						adapter.setEnableLoadMore(true)
						adapter.loadMoreComplete()
						
						// A null or empty page ends load-more without advancing pageIndex; on
						// page 1 it also clears the list.
						if (null == r || r.isEmpty()) {
							if (pageIndex == 1) {
								adapter.setNewData(null)
							}
							adapter.loadMoreEnd()
							return
						}
						// With pageIndex 1 the list is replaced and pageIndex becomes 2, so the
						// next load-more asks for page 2 and appends it.
						if (pageIndex == 1) {
							adapter.setNewData(r)
						} else {
							adapter.addData(r)
						}
						pageIndex++
					}
					
					override fun onStart() {
						super.onStart()
						loading = true
					}
				})
	}
	// </editor-fold>
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.fragment_health_order_refresh)!!
		recyclerView = view.findViewById<RecyclerView>(R.id.fragment_health_order_rv)!!
		
		// The ARGB literal overflows Int as a Long, so toInt keeps its bits as a signed colour
		// value.
		refreshLayout.setColorSchemeColors(0xFFFF931F.toInt())
		refreshLayout.setOnRefreshListener { onRefresh() }
		// RecyclerView
		
		adapter = HealthOrderAdapter(activity!!)
		adapter.emptyView = EmptyView.getEmptyViewFromType(activity, 1)
		
		recyclerView.layoutManager = LinearLayoutManager(activity)
		recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
			override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
				// Every item gets a 10dp bottom gap and 12dp side gaps, and only adapter position
				// 0 also gets a 15dp top gap.
				outRect.bottom = DisplayUtil.dip2px(recyclerView.context, 10.0f)
				outRect.left = DisplayUtil.dip2px(recyclerView.context, 12.0f)
				outRect.right = DisplayUtil.dip2px(recyclerView.context, 12.0f)
				val position = parent.getChildAdapterPosition(view)
				if (position == 0)
					outRect.top = DisplayUtil.dip2px(recyclerView.context, 15.0f)
			}
		})
		recyclerView.adapter = adapter
		adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { onLoadMore() },
				recyclerView)
		adapter.setOnItemClickListener { adapter, _, position ->
			val item = adapter.getItem(position)
			if (item is HealthOrderBean) {
				// Order type 3 opens SRYSOrderDetailActivity, and type 6 opens the order-or-coupon
				// view with its registeredCode. All other types open the generic order detail.
				when (item.orderType) {
					3 -> SRYSOrderDetailActivity.start(activity!!, item)
					6 -> GetOrderH5Request.openOrderOrCouponDetail(activity!!, item.orderType, 0
									, item.registeredCode)
					else -> GetOrderH5Request.openOrderDetail(activity!!, item)
				}
			}
		}
		
		// Both observers are bound to this fragment's lifecycle and ignore the payload, so any
		// post reloads from page 1.
		LiveEventBus.get("event_mntj_order_delete", Boolean::class.java)
				.observe(this, Observer { onRefresh() })
		
		LiveEventBus.get("event_h5_goback", Boolean::class.java)
				.observe(this, Observer { onRefresh() })
	}
	
	companion object {
		fun newInstance(position: Int) =
				HealthOrderFragment().apply {
					setStatusByPosition(position)
				}
	}
}
