/*
 * Base screen for a paged list, where a swipe-refresh layout wraps a RecyclerView driven by a
 * BaseQuickAdapter. Both pull-to-refresh and the adapter's load-more callback end in the
 * subclass's requestNet. onCreate sets the layout, runs initData and initView, then starts the
 * first refresh. The subclass reads and updates the page number and loading flag.
 */
package com.nordaria.pukangbao.common.base

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordaria.hhm.R
import com.nordaria.pukangbao.base.BaseKotlinActivity
import com.nordaria.pukangbao.base.BaseKotlinViewModel

abstract class PageListActivity<T> : BaseKotlinActivity() {

    /**
     * Lookups must run after setContentView; before that the view is not found and the non-null
     * assertion throws.
     */
    val mRefreshLayout: SwipeRefreshLayout by lazy {
        findViewById<SwipeRefreshLayout>(R.id.id_refresh)!!
    }
    val mRecyclerView: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.id_recycler)!!
    }

    var mPageNo = PAGE_NO_INIT
    val mAdapter by lazy {
        getListAdapter()
    }
    /**
     * Both entry points return at once while this is true; nothing in this class sets it, so
     * requestNet implementations decide when a request is in flight.
     */
    var mLoading = false

    override fun initViewModel(): BaseKotlinViewModel? {
        return null
    }

    abstract fun getListAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    open fun getLayoutResId(): Int {
        return R.layout.activity_page_list
    }

    open fun initData() {
    }

    open fun initView() {
        mRefreshLayout.setColorSchemeColors(resources.getColor(R.color.colorPrimaryDark))
        mRefreshLayout.setOnRefreshListener { onRefresh() }
        mRecyclerView.layoutManager = LinearLayoutManager(this)
        mRecyclerView.adapter = mAdapter
        mAdapter.setOnLoadMoreListener({ onLoadMore() }, mRecyclerView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        initData()
        initView()
        // Runs last because onRefresh touches mRefreshLayout, which initView has configured.
        onRefresh()
    }

    open fun onRefresh() {
        if (mLoading) {
            return
        }
        mRefreshLayout.isRefreshing = true
        mPageNo = PAGE_NO_INIT
        requestNet()
    }

    open fun onLoadMore() {
        if (mLoading) {
            return
        }
        // mPageNo is not advanced here and requestNet reads it, so the subclass must set the next
        // page number.
        requestNet()
    }

    abstract fun requestNet()


    companion object {

        const val PAGE_NO_INIT = 1

    }
}
