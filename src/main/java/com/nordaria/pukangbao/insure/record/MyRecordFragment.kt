/*
 * Shows the current user's claim records for one of two tabs, chosen by the "pos" argument, as a
 * RecyclerView list with a month-range header. Type 1 pages through online records with load-more.
 * Any other type loads the whole rapid list in one request, shows a total amount, and builds
 * filter chips from a separate config request. Date picks and chip taps store the new criteria and
 * call restartRefresh. restartRefresh cancels the stored request and reloads from page 1. mLoading
 * keeps refresh and load-more from running at the same time.
 */
package com.nordaria.pukangbao.insure.record

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.BaseKotlinBindingFragment
import com.nordaria.pukangbao.base.util.EmptyView
import com.nordaria.pukangbao.databinding.FragmentMyRecordBinding
import com.nordaria.pukangbao.databinding.TagRecordOptionBinding
import com.nordaria.pukangbao.insure.record.bean.ClaimFilterBean
import com.nordaria.pukangbao.insure.record.bean.ClaimListBean
import com.nordaria.pukangbao.model.RecordListInfo
import com.nordaria.pukangbao.net.PKDataSubscriber
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.widget.TimePickerRangeDialog
import com.nordaria.utils.DateUtils
import com.nordaria.utils.PKLogUtil
import com.nordaria.utils.StringUtil
import com.nordaria.utils.ToastUtil
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Calendar
import java.util.Date

class MyRecordFragment : BaseKotlinBindingFragment<FragmentMyRecordBinding>(FragmentMyRecordBinding::inflate) {
    /**
     * Set true by onRefresh and loadMore and cleared in every subscriber callback; restartRefresh
     * clears it after unsubscribing, because a cancelled request would never clear it and the
     * guard would block all later loads.
     */
    private var mLoading = false
    /**
     * Holds only the latest list request; the filter-config request is not stored, so
     * restartRefresh cannot cancel it.
     */
    private var mSubscription: Subscription? = null

    private var mTimePickerDialog: TimePickerRangeDialog? = null

    /**
     * Next page for the online list; onRefresh resets it to 1 and each non-null online response
     * increments it, even an empty one.
     */
    private var mPageNo: Int = 1
    /**
     * Holds a yyyy-MM-dd string set by showTime; when it is null or empty the request leaves the
     * date key out.
     */
    private var mStartTime: String? = ""
    private var mEndTime: String? = ""

    private var mSelectFilterCode: String? = ""//当前选择的帅选条件（为空默认全部）

    /**
     * Shared by both request builders and cleared first each time, so a key such as
     * responsibilityType from a rapid request never reaches an online one.
     */
    private val mParams = mutableMapOf<String, Any>()

    //当前页面类型：1-线上，2-快赔
    private val mClaimType: Int by lazy {
        // pos 0 gives 1 and pos 1 gives 2; missing arguments give 1, and every value other than 1
        // takes the rapid branches.
        return@lazy (arguments?.getInt(ARG_POS, 0) ?: 0) + 1
    }

    private val mAdapter: BaseQuickAdapter<ClaimListBean, BaseViewHolder> by lazy {
        if (mClaimType == 1) OnlineRecordAdapter(null) else RapidRecordAdapter(null)
    }

    /**
     * Inflates one chip straight into the filter row; when no code is chosen, chips with a null or
     * empty code are marked selected, otherwise only the chip whose code equals the selection.
     */
    private fun addFilterItemView(bean: ClaimFilterBean) {
        //将条件项添加到筛选容器中
        val filterBinding = TagRecordOptionBinding.inflate(layoutInflater, vBinding.recordHeader.recordHeaderFilterLl, true)
        filterBinding.root.run {
            text = bean.displayParamValue
            if (mSelectFilterCode.isNullOrEmpty()) {
                isSelected =
                    if (bean.displayParamCode.isNullOrEmpty()) true else StringUtil.isEquals(mSelectFilterCode, bean.displayParamCode)
            } else {
                isSelected = StringUtil.isEquals(mSelectFilterCode, bean.displayParamCode)
            }
            // The chips' selected state is not changed here; restartRefresh leads to
            // requestFilterData, which rebuilds every chip with the new selection.
            setOnClickListener {
                if (mSelectFilterCode == bean.displayParamCode) return@setOnClickListener
                mSelectFilterCode = bean.displayParamCode

                restartRefresh()
            }
        }
    }

    /**
     * A null or empty config hides the chip row and its tip; otherwise the row is rebuilt from
     * scratch, with the "all" entry first.
     */
    private fun fillFilterData(list: List<ClaimFilterBean>?) {
        if (list.isNullOrEmpty()) {
            vBinding.recordHeader.recordHeaderFilterScrollView.visibility = View.GONE
            vBinding.recordHeader.recordHeaderTipTv.visibility = View.GONE
            return
        }
        vBinding.recordHeader.recordHeaderFilterScrollView.visibility = View.VISIBLE
        vBinding.recordHeader.recordHeaderTipTv.visibility = View.VISIBLE
        //移除条件中的所有条件项
        vBinding.recordHeader.recordHeaderFilterLl.removeAllViews()

        //在条件集合的头部添加全部条件
        val allFilterBean = ClaimFilterBean.allFilterBean()
        addFilterItemView(allFilterBean)

        list.forEach { item ->
            addFilterItemView(item)
        }
    }

    private fun gotoDetailPage(bean: ClaimListBean) {
        Intent().run {
            putExtra("rowBean", bean)
            // Type codes 1, 2 and 3 open the online, offline and rapid detail screens; the bean
            // travels as the "rowBean" extra.
            when (bean.neededTypeCode) {
                1 -> component =
                    ComponentName(requireContext(), OnlineRecordDetailActivity::class.java)
                2 -> component =
                    ComponentName(requireContext(), OfflineRecordDetailActivity::class.java)
                3 -> component =
                    ComponentName(requireContext(), RapidSettlementClaimsDetailActivity::class.java)
            }
            startActivity(this)
        }
    }

    /**
     * The default range ends on the last day of this month and starts on the 1st of the month 5
     * months back for type 1 (six months in all) or 11 months back otherwise (twelve months).
     */
    private fun initHeaderView() {
        //获取默认显示的日历时间段
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))

        val newDate = calendar.time
        calendar.add(Calendar.MONTH, if (mClaimType == 1) -5 else -11)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val oldDate = calendar.time

        showTime(oldDate, newDate)

        vBinding.recordHeader.recordHeaderMonthRangeTv.setOnClickListener {
            if (mTimePickerDialog == null) {
                initTimePickerDialog()
                mTimePickerDialog?.setShowCurrentDate(calendar, Calendar.getInstance())
            }
            mTimePickerDialog?.show()
        }
    }

    private fun initTimePickerDialog() {
        if (mTimePickerDialog != null) return
        val builder: TimePickerRangeDialog.TimePickerRangeBuilder =
            TimePickerRangeDialog.TimePickerRangeBuilder().setStartPickerRangeDate(null, Calendar.getInstance())
                .setEndPickerRangeDate(null, Calendar.getInstance())
        mTimePickerDialog = TimePickerRangeDialog(activity!!, builder)
        // Dates picked in the dialog go through the same validation and reload as the default
        // range.
        mTimePickerDialog?.setTimePickerListener(object : TimePickerRangeDialog.ITimePickerRangeListener {
            override fun select(startDate: Date?, endDate: Date?) {
                showTime(startDate, endDate)
            }
        })
    }

    /**
     * Only type 1 registers this on the adapter; it keeps mPageNo, so it asks for the next page.
     */
    private fun loadMore() {
        if (mLoading) return
        mLoading = true
        request()
    }

    private fun restartRefresh() {
        // Cancels the stored request so a stale response cannot overwrite the list built from the
        // new criteria.
        mSubscription?.unsubscribe()
        mLoading = false
        onRefresh()
    }

    private fun onRefresh() {
        if (mLoading) return
        mLoading = true
        vBinding.swipeRefreshLayout.isRefreshing = true
        // Disables load-more while page 1 loads, so scrolling cannot start a second request for a
        // page number that is about to be reset.
        mAdapter.setEnableLoadMore(false)
        mPageNo = 1
        request()
    }

    private fun request() {
        if (mClaimType == 1) {
            requestOnlineData()
        } else {
            requestRapidData()
            // The rapid type fetches the filter config again with every list load; this is also
            // how the chip highlight follows a new selection.
            requestFilterData()
        }
    }

    private fun requestFilterData() {
        RequestHelper.getRxRequest().claimListConf
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PKDataSubscriber<List<ClaimFilterBean>?>(activity) {
                override fun onNexted(beans: List<ClaimFilterBean>?) {
                    super.onNexted(beans)
                    fillFilterData(beans)
                }
            })
    }

    private fun requestOnlineData() {
        mParams.clear()
        mParams["claimType"] = 1
        mParams["currentPage"] = mPageNo
        // Page size is fixed at 10; the server paginates by currentPage.
        mParams["pageSize"] = 10

        if (!mStartTime.isNullOrEmpty()) mParams["transBeginDate"] = mStartTime!!
        if (!mEndTime.isNullOrEmpty()) mParams["transEndDate"] = mEndTime!!

        mSubscription = RequestHelper.getRxRequest().getDirectRecords(mParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PKSubscriber<RecordListInfo?>(activity) {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    mLoading = false
                    // On error mPageNo is not incremented, so the next load-more asks for the same
                    // page again.
                    mAdapter.setEnableLoadMore(true)
                    vBinding.swipeRefreshLayout.isRefreshing = false
                    mAdapter.loadMoreComplete()
                }

                override fun onNext(data: RecordListInfo?) {
                    super.onNext(data)
                    mLoading = false
                    vBinding.swipeRefreshLayout.isRefreshing = false
                    mAdapter.setEnableLoadMore(true)
                    mAdapter.loadMoreComplete()
                    if (data == null) return
                    // Page 1 replaces the data; if it is empty, the adapter shows the empty view
                    // and load-more is ended.
                    if (mPageNo == 1) {
                        //如果第一页没有数据，则显示空页面，否则显示正常数据
                        if (data.claimList.isNullOrEmpty()) {
                            mAdapter.setNewData(null)
                            mAdapter.loadMoreEnd()
                        } else {
                            mAdapter.setNewData(data.claimList)
                        }
                    } else {
                        //非第一页，则需判断是否还有更多的页面
                        if (data.claimList.isNullOrEmpty()) {
                            mAdapter.loadMoreEnd()
                        } else {
                            mAdapter.addData(data.claimList)
                        }
                    }
                    mPageNo++
                }
            })
    }

    /**
     * The rapid list has no paging: each response replaces the whole list and sets the header
     * total.
     */
    private fun requestRapidData() {
        mParams.clear()
        if (!mStartTime.isNullOrEmpty()) mParams["transBeginDate"] = mStartTime!!
        if (!mEndTime.isNullOrEmpty()) mParams["transEndDate"] = mEndTime!!
        if (!mSelectFilterCode.isNullOrEmpty()) mParams["responsibilityType"] = mSelectFilterCode!!
        mSubscription = RequestHelper.getRxRequest().getTraditionalRecords(mParams)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : PKSubscriber<RecordListInfo?>(activity) {

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    mLoading = false
                    vBinding.swipeRefreshLayout.isRefreshing = false
                }

                override fun onNext(data: RecordListInfo?) {
                    super.onNext(data)
                    mLoading = false
                    vBinding.swipeRefreshLayout.isRefreshing = false
                    data ?: return
                    // data.totalMoney is formatted into the insure_formatted_total string.
                    vBinding.recordHeader.recordHeaderTotalTv.text = resources.getString(R.string.insure_formatted_total, data.totalMoney)
                    if (data.claimList.isNullOrEmpty()) {
                        mAdapter.setNewData(null)
                    } else {
                        mAdapter.setNewData(data.claimList)
                    }
                }
            })
    }

    private fun showTime(startDate: Date?, endDate: Date?) {
        // The dialog reports a null date as a cancel, so it is only dismissed and the stored range
        // stays as it was.
        if (startDate == null || endDate == null) {
            mTimePickerDialog?.dismiss()
            return
        }
        val startDateTime = Calendar.getInstance()
        startDateTime.time = startDate
        // Widens the range to whole months: the start moves to the 1st of its month and the end to
        // the last day of its month.
        startDateTime.set(Calendar.DAY_OF_MONTH, 1)

        val endDateTime = Calendar.getInstance()
        endDateTime.time = endDate
        endDateTime.set(Calendar.DAY_OF_MONTH, endDateTime.getActualMaximum(Calendar.DAY_OF_MONTH))
        PKLogUtil.d("MyRecordFragment", "开始时间=" + startDateTime.time + ", 结束时间=" + endDateTime.time)
        // If either check fails, only a toast is shown and the dialog stays open, so the user can
        // pick again.
        if (!DateUtils.compareTwoDate(startDateTime.time, endDateTime.time)) {
            ToastUtil.show("结束日期必须大于开始日期！")
            return
        }
        // A span of 12 or more months by DateUtils.monthsBetween is rejected.
        if (DateUtils.monthsBetween(startDateTime.time, endDateTime.time) >= 12) {
            ToastUtil.show("查询时间间隔不能相差1年！")
            return
        }
        mTimePickerDialog?.dismiss()
        mStartTime = DateUtils.getStringByDate(startDateTime.time, "yyyy-MM-dd")
        mEndTime = DateUtils.getStringByDate(endDateTime.time, "yyyy-MM-dd")

        val startStr = DateUtils.getStringByDate(startDate, "yyyy.MM")
        val endStr = DateUtils.getStringByDate(endDate, "yyyy.MM")
        vBinding.recordHeader.recordHeaderMonthRangeTv.text = "$startStr 至 $endStr"
        restartRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vBinding.swipeRefreshLayout.setColorSchemeColors(-27873)
        vBinding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }

        vBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = mAdapter
        }

        mAdapter.run {
            setEmptyView(EmptyView.emptyDefaultView(activity))

            // Load-more is wired only for the paged online type.
            if (mClaimType == 1) {
                setOnLoadMoreListener({ this@MyRecordFragment.loadMore() }, vBinding.recyclerView)
            }
            setOnItemClickListener { adapter, _, position ->
                val item = adapter?.getItem(position) ?: return@setOnItemClickListener
                gotoDetailPage(item as ClaimListBean)
            }
        }

        // When showTime accepts the default range it already starts a refresh, so the onRefresh
        // below then returns at the mLoading guard.
        initHeaderView()
        onRefresh()
    }

    companion object {
        private const val ARG_POS = "pos"

        /**
         * pos is stored under "pos" and becomes claim type pos + 1.
         */
        fun newInstance(pos: Int): MyRecordFragment {
            return MyRecordFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POS, pos)
                }
            }
        }
    }
}
