/*
 * Shows a paged list of insurance account records for the current user's card code, fetched ten
 * records per request. The "type" extra, set by getIntent or start, is read in initData to pick
 * the action bar title and the flag sent with each request. requestNet runs the request on an IO
 * thread and handles results on the main thread. There the subscriber replaces or appends adapter
 * data depending on mPageNo, and moves to the next page when the response says more exists.
 * mLoading is set while a request runs and is cleared on an error and on each delivered result.
 */
package com.nordaria.pukangbao.insure

import android.content.Context
import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.nordaria.pukangbao.R
import com.nordaria.pukangbao.base.util.EmptyView
import com.nordaria.pukangbao.common.base.PageListActivity
import com.nordaria.pukangbao.common.manager.UserDataManager
import com.nordaria.pukangbao.insure.bean.AccountRecord
import com.nordaria.pukangbao.net.PKDataSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.widget.ActionBarUtil

class AccountRecordActivity : PageListActivity<AccountRecord.Bean>(), View.OnClickListener {

    /**
     * Set only when the "type" extra equals "ZHJL", and passed as the second argument of the
     * record request.
     */
    private var mIsSpecial: Boolean = false

    /**
     * The action bar's left button closes the screen.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.ActionBar_left) {
            finish()
        }
    }

    override fun getListAdapter(): BaseQuickAdapter<AccountRecord.Bean, BaseViewHolder> {
        val adapter = AccountRecordAdapter(null)
        adapter.emptyView = EmptyView.emptyDefaultView(this)
        return adapter
    }

    override fun initData() {
        super.initData()
        val acTitle: String
        // Any other type value, or a missing extra, leaves mIsSpecial false and uses the other
        // title.
        if (intent.getStringExtra("type") == "ZHJL") {
            mIsSpecial = true;
            acTitle = "账户记录"
        } else {
            acTitle = "加减保记录";
        }
        ActionBarUtil.wrapCustomPKActionBarLeft(this, acTitle)
    }

    /**
     * Asks for page mPageNo with a page size of 10, so the results depend on mPageNo being correct
     * before each call.
     */
    override fun requestNet() {
        mLoading = true
        RequestHelper.getRxRequest()
                .getInsuranceAccountRecord(UserDataManager.get().userCardCode, mIsSpecial, mPageNo, 10)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(object : PKDataSubscriber<AccountRecord>(this@AccountRecordActivity) {

                    // Clears the loading and refreshing state so a later refresh or load-more can
                    // start, and marks load-more as failed without changing mPageNo.
                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        mLoading = false
                        mRefreshLayout.isRefreshing = false
                        mAdapter.loadMoreFail()
                    }

                    override fun onNexted(dataBean: AccountRecord?) {
                        super.onNexted(dataBean)
                        mRefreshLayout.isRefreshing = false
                        // A null or empty response ends load-more; on page 1 it also clears the
                        // list.
                        if (dataBean == null || dataBean.items.isNullOrEmpty()) {
                            if (1 == mPageNo) {
                                mAdapter.setNewData(null)
                            }
                            mAdapter.loadMoreEnd()
                            mLoading = false
                            return
                        }
                        // Page 1 replaces the list, so a pull-to-refresh drops old rows, and later
                        // pages are appended.
                        if (1 == mPageNo) {
                            mAdapter.setNewData(dataBean.items)
                        } else {
                            mAdapter.addData(dataBean.items)
                        }
                        // For example, a full page 1 with has_more true sets mPageNo to 2, so the
                        // next requestNet fetches page 2; without has_more, load-more stops.
                        if (dataBean.has_more) {
                            mPageNo++
                            mAdapter.loadMoreComplete()
                        } else {
                            mAdapter.loadMoreEnd()
                        }
                        mLoading = false
                    }


                })

    }

    /**
     * Both helpers store the same "type" extra that initData reads back.
     */
    companion object {
        @JvmStatic
        fun getIntent(context: Context, type: String): Intent {
            val intent = Intent(context, AccountRecordActivity::class.java)
            intent.putExtra("type", type)
            return intent
        }

        @JvmStatic
        fun start(context: Context, type: String) {
            val i = Intent(context, AccountRecordActivity::class.java)
            i.putExtra("type", type);
            context.startActivity(i)
        }
    }
}
