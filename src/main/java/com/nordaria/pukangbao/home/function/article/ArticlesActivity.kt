/*
 * Shows a paged list of home articles with pull-to-refresh and load-more. Both gestures lead to
 * requestNext, which fetches page pageNo on the IO scheduler and handles the reply on the main
 * thread. Refresh first resets pageNo to 1 and turns load-more off, so the first page replaces the
 * list, while load-more appends to it. Each non-null page advances pageNo, and a page shorter than
 * PAGE_SIZE ends loading.
 */
package com.nordaria.pukangbao.home.function.article

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.nordaria.hhm.R
import com.nordaria.pukangbao.base.BaseActivityBinding
import com.nordaria.pukangbao.databinding.ActivityArticlesBinding
import com.nordaria.pukangbao.model.HomeArticlesInfo
import com.nordaria.pukangbao.net.PKSubscriber
import com.nordaria.pukangbao.net.RequestHelper
import com.nordaria.pukangbao.widget.ActionBarUtil
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ArticlesActivity : BaseActivityBinding<ActivityArticlesBinding>(), View.OnClickListener {
    /**
     * The next page to request, starting at 1; refresh resets it and each non-null reply
     * increments it.
     */
    private var pageNo = 1

    override fun getLayoutId(): Int = R.layout.activity_articles

    private var adapter: ArticlesAdapter? = null


    override fun initData(saveInstanceState: Bundle?) {
        super.initData(saveInstanceState)
        ActionBarUtil.wrapCustomPKActionBarLeft(this, getString(R.string.follow_pukang_website_articles))

        binding.activityArticlesRefresh.setColorSchemeResources(R.color.colorPrimaryDark)
        binding.activityArticlesRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                refresh()
            }
        })
        binding.activityArticlesRv.layoutManager = LinearLayoutManager(this)
        adapter = ArticlesAdapter()
        binding.activityArticlesRv.adapter = adapter
        adapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                loadMore()
            }
        }, binding.activityArticlesRv)
        // Loads the first page as soon as the views are set up.
        refresh()
    }

    private fun loadMore() {
        requestNext()
    }

    private fun refresh() {
        binding.activityArticlesRefresh.isRefreshing = true
        // Load-more stays off while a refresh runs and comes back on when the request completes or
        // fails.
        adapter?.setEnableLoadMore(false)
        pageNo = 1
        requestNext()
    }

    private fun requestNext() {
        RequestHelper
                .getRxRequest(this)
                .getHomeArticles(pageNo, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : PKSubscriber<HomeArticlesInfo>(this) {
                    override fun onCompleted() {
                        super.onCompleted()
                        binding.activityArticlesRefresh.isRefreshing = false
                        adapter?.setEnableLoadMore(true)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        binding.activityArticlesRefresh.isRefreshing = false
                        adapter?.setEnableLoadMore(true)
                        // Stops the load-more spinner on failure without advancing pageNo, so the
                        // next load-more asks for the same page again.
                        adapter?.loadMoreComplete()
                    }

                    override fun onNext(info: HomeArticlesInfo?) {
                        super.onNext(info)
                        if (null == info) return;
                        // Page 1 replaces the adapter's data, so a refresh drops pages appended
                        // earlier; later pages are appended.
                        if (pageNo == 1) {
                            adapter?.setNewData(info.pkecArticles)
                        } else {
                            run { info.pkecArticles }?.let {
                                adapter?.addData(it)
                            }
                        }
                        // A null list counts as size 0. With PAGE_SIZE 10, a page of 7 articles
                        // ends load-more, while exactly 10 allows another request, which may then
                        // return an empty page.
                        if ((info.pkecArticles?.size ?: 0) < PAGE_SIZE) {
                            adapter?.loadMoreEnd()
                        } else {
                            adapter?.loadMoreComplete()
                        }
                        pageNo++
                    }
                })

    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ActionBar_left -> finish()
        }
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
