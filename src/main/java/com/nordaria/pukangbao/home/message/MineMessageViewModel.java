/*
 * Drives the my-messages list. Pages of notices are fetched from the server and stored in a local
 * message database, and the full stored list is then shown in the adapter. requestNet restarts
 * from page 1 for pull-to-refresh, while the adapter's load-more callback asks for the current
 * page. Both paths go through requestMessage and share mCurrentPage and the mLoading guard. Read
 * state lives both in the database and in each bean, and item clicks and onReadClick update both
 * before the list is redrawn.
 */
package com.nordaria.pukangbao.home.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordaria.pukangbao.base.util.EmptyView;
import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityMineMessageBinding;
import com.nordaria.pukangbao.model.MessageBean;
import com.nordaria.pukangbao.model.MineMessageInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.util.messageData.MessageDataBaseUtils;
import com.nordaria.pukangbao.widget.CustomLoadMoreView;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.ParseUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class MineMessageViewModel extends BaseViewModel<MineMessageActivity,ActivityMineMessageBinding> {

    /**
     * The next page to request. requestNet resets it to 1, and it advances only after a response
     * that yields a non-empty list.
     */
    private int mCurrentPage = 1;

    private MineMessageAdapter mineMessageAdapter;

    private MessageDataBaseUtils utils;

    /**
     * True while a request is in flight, so refresh and load-more never overlap. Both onError and
     * onNext in requestMessage clear it.
     */
    private boolean mLoading;

    public MineMessageViewModel(MineMessageActivity context, ActivityMineMessageBinding binding) {
        super(context, binding);
    }

    /**
     * Creates the database helper on first use and reuses it afterwards.
     */
    private MessageDataBaseUtils getDBUtils() {
        if (utils == null)
            utils = new MessageDataBaseUtils(context);
        return utils;
    }

    private void initView() {
        binding.swipeRefresh.setColorSchemeColors(0xFFFF931F);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.swipeRefresh.setOnRefreshListener(() -> requestNet());
        mineMessageAdapter = new MineMessageAdapter();
        mineMessageAdapter.setEmptyView(EmptyView.getEmptyViewFromType(context, 2));
        binding.recyclerView.setAdapter(mineMessageAdapter);
        mineMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mineMessageAdapter == null)
                    return;
                List<MessageBean> beans = mineMessageAdapter.getData();
                if (ListUtil.isEmpty(beans))
                    return;
                // Positions outside the current data are ignored.
                if (0 <= position && position < beans.size()) {
                    MessageBean bean = beans.get(position);
                    String id = bean.getNoticeId();
                    // The database write and redraw happen only for a message not yet marked read.
                    // The details screen opens in either case.
                    if (!getDBUtils().searchMessageIsRead(id)) {
                        getDBUtils().setMessageIsRead(id);
                        bean.setIsRead("1");
                        mineMessageAdapter.notifyItemChanged(position);
                    }
                    // The string id is parsed to the int that MessageDetailsActivity.start
                    // expects.
                    MessageDetailsActivity.start(context,ParseUtil.parseStringToInt(id));
                }
            }
        });
        mineMessageAdapter.setLoadMoreView(new CustomLoadMoreView());
        mineMessageAdapter.setOnLoadMoreListener(() -> {
            if (mLoading) return;
            mLoading = true;
            //请求公告列表
            requestMessage();
        }, binding.recyclerView);

    }

    private void requestMessage() {
        // Requests 10 notices per page. The map saves each received notice locally and returns the
        // whole stored list from desc(), not just this page. A null or empty response maps to
        // null, which onNext treats as the end of the list.
        RequestHelper.getRxRequest().getMyNoticeList(10, mCurrentPage)
                .map(messageBeen -> {
                    if (messageBeen == null || ListUtil.isEmpty(messageBeen.getNoticeList()))
                        return null;
                    for (MineMessageInfo.NoticeList notice :
                            messageBeen.getNoticeList()) {
                        getDBUtils().saveFromServer(notice);
                    }
                    // The response's newTime is stored through SpUtil under the key newTime.
                    SpUtil.setParam(context, "newTime", messageBeen.getNewTime());
                    return getDBUtils().desc();
                })
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<List<MessageBean>>(context) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mineMessageAdapter.loadMoreFail();
                        binding.swipeRefresh.setRefreshing(false);
                        mLoading = false;
                    }

                    @Override
                    public void onNext(List<MessageBean> messageBeen) {
                        super.onNext(messageBeen);
                        if (ListUtil.isEmpty(messageBeen)) {
                            binding.swipeRefresh.setRefreshing(false);
                            mineMessageAdapter.loadMoreEnd();
                        } else {
                            // The adapter data is replaced rather than appended, because the
                            // mapped list already holds every stored message. For example, if page
                            // 1 stores 10 new notices, 10 are shown; if page 2 then stores 10
                            // more, all 20 are shown and mCurrentPage becomes 3.
                            mineMessageAdapter.getData().clear();
                            mineMessageAdapter.getData().addAll(messageBeen);
                            mineMessageAdapter.notifyDataSetChanged();
                            mCurrentPage++;
                            mineMessageAdapter.loadMoreComplete();
                            binding.swipeRefresh.setRefreshing(false);
                        }
                        mLoading = false;
                    }
                });
    }

    @Override
    public void initData(Bundle bundle) {
        binding.toolbar.setTitle("");
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());

        initView();
    }

    public void onReadClick() {
        if (mineMessageAdapter == null)
            return;
        binding.swipeRefresh.setRefreshing(true);
        // Marks each loaded message read both in memory and in the database, then redraws the list
        // once.
        if (ListUtil.isNotEmpty(mineMessageAdapter.getData())) {
            for (MessageBean bean : mineMessageAdapter.getData()) {
                bean.setIsRead("1");
                getDBUtils().setMessageIsRead(bean.getNoticeId());
            }
            mineMessageAdapter.notifyDataSetChanged();
        }
        binding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void requestNet() {
        // Ignored while a request is running, so a refresh during load-more cannot reset the page
        // in the middle of a request.
        if (mLoading) return;
        mLoading = true;
        binding.swipeRefresh.setRefreshing(true);
        mCurrentPage = 1;
        //请求公告列表
        requestMessage();
    }


}
