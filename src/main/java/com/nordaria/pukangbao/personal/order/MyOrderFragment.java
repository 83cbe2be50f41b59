/*
 * Shows one tab of the user's orders with pull-to-refresh and load-more. onViewCreated reads the
 * order type from the host activity's Intent, sets up the list and adapter, and starts a refresh.
 * Refresh and load-more both go through request(), which builds its parameters from mPageNo,
 * mOrderStatus and mOrderType. mLoading is set when a subscription starts and cleared when it
 * ends, and both entry points skip while it is set. Page 1 replaces the adapter's data, later
 * pages append, and each reply with a list advances mPageNo.
 */
package com.nordaria.pukangbao.personal.order;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordaria.hhm.R;
import com.nordaria.pukangbao.base.BaseFragmentBinding;
import com.nordaria.pukangbao.base.util.EmptyView;
import com.nordaria.pukangbao.databinding.FragmentMyOrderBinding;
import com.nordaria.pukangbao.model.MyOrderList;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.DisplayUtil;
import com.nordaria.utils.ListUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyOrderFragment extends BaseFragmentBinding<FragmentMyOrderBinding> implements SwipeRefreshLayout.OnRefreshListener {

    public static final int ORDER_STATUS_ALL = 0;
    public static final int ORDER_STATUS_REFUND = 6;

    /**
     * A page shorter than this ends load-more.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Pages are counted from 1; while mPageNo equals this value, a reply replaces the list instead
     * of appending.
     */
    private static final int PAGE_NO_INIT = 1;

    private MyOrderAdapter mAdapter;
    /**
     * Next page to request; advanced after every reply that contains an order list, even an empty
     * one.
     */
    private int mPageNo = PAGE_NO_INIT;
    /**
     * Set by the pager through setCurrentPosition before the first request.
     */
    private int mOrderStatus = ORDER_STATUS_ALL;
    private boolean mLoading = false; //请求中
    private int mOrderType = 0;

    /**
     * A single map is reused: each generateParams call clears and refills it.
     */
    private HashMap<String, Object> mParamsMap = new HashMap<>();

    /**
     * Example: page 2, status 6 and type THSC give indexPage=2, pageSize=10, orderType=2 and
     * orderStatus=6; with status 0 the orderStatus key is left out.
     */
    private HashMap<String, Object> generateParams(int pageNo, int orderStatus) {
        mParamsMap.clear();
        mParamsMap.put("indexPage", pageNo);
        mParamsMap.put("pageSize", PAGE_SIZE);
        if (mOrderType == MyOrderActivity.ORDER_TYPE_THSC) {
            mParamsMap.put("orderType", 2);
        }
        if (orderStatus != 0) {
            mParamsMap.put("orderStatus", orderStatus);
        }
        return mParamsMap;
    }

    public static MyOrderFragment getInstance() {
        return new MyOrderFragment();
    }


    @Override
    protected void bindData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_order;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order type defaults to ORDER_TYPE_DEFAULT when the extra is absent.
        Intent intent = getActivity().getIntent();
        if (intent != null) {
            mOrderType = intent.getIntExtra(MyOrderActivity.PARAMS_ORDER_TYPE, MyOrderActivity.ORDER_TYPE_DEFAULT);
        }
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(context.getResources().getColor(R.color.colorPrimaryDark));
        binding.orderList.setLayoutManager(new LinearLayoutManager(context));
        binding.orderList.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Every item gets a 10dp gap below it, and only the first item also gets 15dp
                // above.
                outRect.bottom = DisplayUtil.dip2px(context, 10);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DisplayUtil.dip2px(context, 15);
                }
            }
        });
        mAdapter = new MyOrderAdapter(context);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, binding.orderList);
        // Shown whenever the adapter holds no orders.
        mAdapter.setEmptyView(EmptyView.getEmptyView(context,"暂无相关的订单"));
        binding.orderList.setAdapter(mAdapter);
        // The spinner shows at once; the reply or error of the first request turns it off.
        binding.refreshLayout.setRefreshing(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter.getItem(position) != null) {
                    MyOrderList.MyOrderBean myOrderBean = (MyOrderList.MyOrderBean) adapter.getItem(position);
                    MyOrderDetailActivity.start(context, myOrderBean, mOrderType);
                }
            }
        });
        // The first load goes through onRefresh, so it also resets the page and disables
        // load-more.
        onRefresh();
    }


    private void onLoadMore() {
        // Skips while a request is in flight, so refresh and load-more never overlap.
        if (mLoading) {
            return;
        }
        request();
    }

    private void request() {
        RequestHelper.getRxRequest()
                .getMyOrderList(generateParams(mPageNo, mOrderStatus))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<MyOrderList>(context) {

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // RxJava ends a stream with either onCompleted or onError, never both, so
                        // onError below clears mLoading as well.
                        mLoading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.refreshLayout.setRefreshing(false);
                        // After a failure load-more is re-enabled and the footer reset; mPageNo is
                        // unchanged, so a retry asks for the same page.
                        mAdapter.setEnableLoadMore(true);
                        mAdapter.loadMoreComplete();
                        mLoading = false;
                    }

                    @Override
                    public void onNext(MyOrderList myOrderList) {
                        super.onNext(myOrderList);
                        // A reply without a list stops the spinner and resets the footer but does
                        // not advance mPageNo.
                        if (myOrderList == null || myOrderList.orderList == null) {
                            binding.refreshLayout.setRefreshing(false);
                            mAdapter.setEnableLoadMore(true);
                            mAdapter.loadMoreComplete();
                            return;
                        }
                        binding.refreshLayout.setRefreshing(false);
                        mAdapter.setEnableLoadMore(true);
                        // Page 1 replaces the data, including on every refresh; later pages append
                        // only when they are non-empty.
                        if (mPageNo == PAGE_NO_INIT) {
                            mAdapter.setNewData(myOrderList.orderList.list);
                        } else {
                            if (ListUtil.isNotEmpty(myOrderList.orderList.list)) {
                                mAdapter.addData(myOrderList.orderList.list);
                            }
                        }
                        // Example: 10 rows leaves load-more open, while 4 or 0 rows call
                        // loadMoreEnd.
                        if (ListUtil.isEmpty(myOrderList.orderList.list) || myOrderList.orderList.list.size() < PAGE_SIZE) {
                            mAdapter.loadMoreEnd();
                        } else {
                            mAdapter.loadMoreComplete();
                        }
                        mPageNo++;
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Runs when the subscription starts, before the network call, so a second
                        // trigger in the meantime is blocked.
                        mLoading = true;
                    }
                });
    }


    @Override
    public void onRefresh() {
        if (mLoading) {
            return;
        }
        // Load-more is disabled during a refresh so the footer cannot ask for a later page while
        // page 1 reloads; each callback turns it back on.
        mAdapter.setEnableLoadMore(false);
        mPageNo = PAGE_NO_INIT;
        request();
    }

    public void setCurrentPosition(int currentPosition) {
        // Position 0 means all orders, which sends no orderStatus; any other position means
        // refunds (6).
        mOrderStatus = currentPosition == 0 ? ORDER_STATUS_ALL : ORDER_STATUS_REFUND;
    }
}
