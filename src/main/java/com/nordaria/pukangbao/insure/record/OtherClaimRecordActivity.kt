/*
 * Shows a paged list of other claim records for the current user's card, built on
 * PageListActivity, which holds the adapter, refresh layout, page number and loading flag.
 * requestNet loads page mPageNo, ten records at a time, on the IO scheduler and applies the result
 * on the main thread. Page 1 replaces the list and later pages are appended. mPageNo advances only
 * when the server reports more data.
 */
package com.nordaria.pukangbao.insure.record

import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordaria.hhm.R
import com.nordaria.pukangbao.base.util.EmptyView
import com.nordaria.pukangbao.common.base.PageListActivity
import com.nordaria.pukangbao.common.manager.UserDataManager
import com.nordaria.pukangbao.insure.record.bean.OtherClaimRecord
import com.nordaria.pukangbao.net.PKDataSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.net.RequestService
import com.nordaria.pukangbao.widget.ActionBarUtil
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 其他理赔记录列表
 */
class OtherClaimRecordActivity : PageListActivity<OtherClaimRecord.Bean>(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun getIntent(context: Context): Intent {
            // Returns the bare intent so callers can launch it themselves; start uses it directly.
            return Intent(context, OtherClaimRecordActivity::class.java)
        }

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(getIntent(context))
        }
    }

    override fun getListAdapter(): BaseQuickAdapter<OtherClaimRecord.Bean, BaseViewHolder> {
        // Starts with no data, so the empty view shows until a page with items arrives.
        return OtherClaimRecordAdapter(null).apply {
            emptyView = EmptyView.emptyDefaultView(this@OtherClaimRecordActivity)
        }
    }

    override fun initData() {
        super.initData()
        ActionBarUtil.wrapCustomPKActionBarLeft(this, "其他理赔记录")
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.ActionBar_left -> finish()
        }
    }

    override fun requestNet() {
        // Set before the request and cleared on every exit path below, on success and on error.
        mLoading = true
        val request: RequestService = RequestHelper.getRxRequest()
        val userCard = UserDataManager.get().userCardCode
        // Page size is fixed at 10; the card code is read from the stored user data at call time.
        request.getOtherClaimRecordList(userCard, mPageNo, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : PKDataSubscriber<OtherClaimRecord>(this@OtherClaimRecordActivity){
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mLoading = false
                        mRefreshLayout.isRefreshing = false
                        // An error is handled like the last page: load-more is ended and the
                        // refresh spinner is stopped.
                        mAdapter.loadMoreEnd()
                    }

                    override fun onNexted(r: OtherClaimRecord?) {
                        super.onNexted(r)
                        // An empty or null page ends load-more; on page 1 it also clears the
                        // list.
                        if (r == null || r.items.isNullOrEmpty()) {
                            if (mPageNo == 1) {
                                mAdapter.setNewData(null)
                            }
                            mLoading = false
                            mRefreshLayout.isRefreshing = false
                            mAdapter.loadMoreEnd()
                            return
                        }
                        if (mPageNo == 1) {
                            mAdapter.setNewData(r.items)
                        } else {
                            mAdapter.addData(r.items)
                        }
                        // Example: page 1 with has_more true replaces the list, moves mPageNo to 2
                        // and lets load-more request page 2, whose items are appended. has_more
                        // false marks the list finished and leaves mPageNo unchanged.
                        if (r.has_more) {
                            mPageNo++
                            mAdapter.loadMoreComplete()
                        } else {
                            mAdapter.loadMoreEnd()
                        }
                        mRefreshLayout.isRefreshing = false
                        mLoading = false
                    }
                })
    }

}
