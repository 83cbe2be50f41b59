/*
 * Shows the user's hospital appointment records as a paged list, together with a check on whether
 * that function is enabled for them. requestNet starts two independent requests: a permission
 * lookup that may reveal a no-permission layout, and a fetch of page 0 whose callback builds a new
 * adapter over the returned list. When a full page arrives, a LoadMoreScrollListener is attached.
 * Once scrolling stops at the last row, the listener detaches itself, advances nowPage and calls
 * requestMore. MoreInfoCallBack then appends to registInfos, the list the adapter was built with,
 * and reattaches the listener unless a short page arrived.
 */
package com.nordaria.pukangbao.personal.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.common.adapter.NoDataAdapter;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityMyHospitalAppointmentBinding;
import com.nordaria.pukangbao.model.MyHospitalAppointmentInfo;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.utils.ToastUtil;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MyHospitalAppointmentViewModel extends BaseViewModel<MyHospitalAppointmentActivity,ActivityMyHospitalAppointmentBinding> {

    /**
     * Zero-based index of the last page asked for: requestNet resets it to 0, each load-more adds
     * 1 before requesting, and a failed load-more takes the 1 back.
     */
    private int nowPage;
    /**
     * Page length sent with every request; a reply holding exactly this many rows is taken to mean
     * another page may exist.
     */
    private int pageSize = 10;
    private RequestService request;
    /**
     * Rows on screen: the first-page callback replaces this reference and the load-more callback
     * appends to it.
     */
    private List<MyHospitalAppointmentInfo.RegistInfosBean> registInfos;
    private MyHospitalAppointmentAdapter myAppointmentAdapter;
    /**
     * True when the last first-page reply was full; only its value at adapter creation is handed
     * to the adapter.
     */
    private boolean canInitMore;
    /**
     * The one listener this class adds; it removes itself before each load-more request, so no
     * second request can start until the callback puts it back.
     */
    private LoadMoreScrollListener scrollListener;
    /**
     * Kept in a field because the scroll listener reads the last visible position from it.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Starts true, so the no-permission layout stays hidden unless the permission reply lists the
     * function with its flag off.
     */
    private boolean isOpen = true;

    public MyHospitalAppointmentViewModel(MyHospitalAppointmentActivity context, ActivityMyHospitalAppointmentBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        // Posted to the view's queue so the spinner is switched on after initData returns, not
        // while the screen is still being set up.
        binding.swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                binding.swipeRefreshLayout.setRefreshing(true);
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new OnRefresh());
        linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 0 only when the finished activity returned an Intent; a result without
        // data leaves the list untouched.
        if (data != null) {
            binding.swipeRefreshLayout.setRefreshing(true);
            requestNet();
        }
    }

    @Override
    public void requestNet() {
        // Created on first use and reused by requestMore.
        if (request == null) {
            request = RequestHelper.getRxRequest(context);
        }
        // This lookup and the page-0 fetch below run in parallel, so the no-permission layout can
        // appear over a loaded list or over the empty-state view.
        request.getUserPermission()
                .map(new Func1<UserPermissionInfo, Boolean>() {
                    @Override
                    public Boolean call(UserPermissionInfo userPermissionInfo) {
                        // Returns true whenever a list came back and false otherwise; onNext
                        // ignores this value and reads isOpen instead.
                        if (userPermissionInfo != null && userPermissionInfo.getMyInfoList() != null) {
                            final List<UserPermissionInfo.OpenListBean> openList = userPermissionInfo.getMyInfoList();
                            for (int i = 0; i < openList.size(); i++) {
                                final UserPermissionInfo.OpenListBean openListBean = openList.get(i);
                                // Only the first entry with this function name sets isOpen; if
                                // none matches, isOpen keeps its previous value.
                                if ("LTDD".equals(openListBean.getFunctionName())) {
                                    isOpen = openListBean.isOpen();
                                    break;
                                }
                            }
                            return true;
                        }
                        return false;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<Boolean>(context) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        if (!isOpen) {
                            binding.layoutNoPermission.setIsShow(true);
                            binding.layoutNoPermission.setDescribe("客官，您的保单暂未提供就医绿通订单查询的功能哦");
                        }
                    }
                });

        // A refresh always restarts from page 0, whatever page load-more had reached.
        nowPage = 0;
        request.getMyHospitalAppointment(nowPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppointmentInfoCallBack(context));
    }

    /**
     * Handles the first page: it stops the spinner, then either installs a new adapter with paging
     * wired up or shows the empty-state adapter.
     */
    private class AppointmentInfoCallBack extends PKSubscriber<MyHospitalAppointmentInfo> {

        AppointmentInfoCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            binding.swipeRefreshLayout.setRefreshing(false);
            // On failure any rows already shown are replaced by the empty-state view.
            binding.recyclerView.setAdapter(new NoDataAdapter(context, com.nordaria.pukangbao.base.R.mipmap.picture_nonactivated, getString(R.string.no_data)));
        }

        @Override
        public void onNext(MyHospitalAppointmentInfo myHospitalAppointmentInfo) {
            super.onNext(myHospitalAppointmentInfo);
            binding.swipeRefreshLayout.setRefreshing(false);
            if (myHospitalAppointmentInfo != null && myHospitalAppointmentInfo.getRegistInfos() != null
                    && myHospitalAppointmentInfo.getRegistInfos().size() != 0) {
                registInfos = myHospitalAppointmentInfo.getRegistInfos();
                // Example: 10 rows gives canInitMore true and a fresh listener; 7 rows gives false
                // and every scroll listener removed.
                canInitMore = registInfos.size() == pageSize;
                if (registInfos.size() == pageSize) {
                    // The previous listener is removed first, so repeated refreshes never leave
                    // two listeners that would each fire a load.
                    if (scrollListener != null) {
                        binding.recyclerView.removeOnScrollListener(scrollListener);
                    }
                    scrollListener = new LoadMoreScrollListener();
                    binding.recyclerView.addOnScrollListener(scrollListener);
                } else {
                    // clearOnScrollListeners drops every scroll listener on the RecyclerView, not
                    // only scrollListener.
                    binding.recyclerView.clearOnScrollListeners();
                }
                // A new adapter per first-page load; MoreInfoCallBack later notifies whichever
                // instance was set last.
                myAppointmentAdapter = new MyHospitalAppointmentAdapter(context, registInfos, canInitMore);
                binding.recyclerView.setAdapter(myAppointmentAdapter);
            } else {
                // A null reply, a missing list and an empty list all lead here: empty-state view
                // and no further paging.
                binding.recyclerView.setAdapter(new NoDataAdapter(context, com.nordaria.pukangbao.base.R.mipmap.picture_nonactivated, getString(R.string.no_data)));
                binding.recyclerView.clearOnScrollListeners();
            }
        }
    }

    /**
     * Handles pages after the first, putting back the scroll listener that LoadMoreScrollListener
     * removed before the request, except when a short page ends the paging.
     */
    private class MoreInfoCallBack extends PKSubscriber<MyHospitalAppointmentInfo> {

        MoreInfoCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Undoes the increment made before the request, so the next scroll to the bottom asks
            // for the same page again; for example, a failed page 1 sets nowPage back to 0.
            nowPage -= 1;
            binding.recyclerView.addOnScrollListener(scrollListener);
        }

        @Override
        public void onNext(MyHospitalAppointmentInfo myHospitalAppointmentInfo) {
            super.onNext(myHospitalAppointmentInfo);
            if (myHospitalAppointmentInfo != null && myHospitalAppointmentInfo.getRegistInfos() != null
                    && myHospitalAppointmentInfo.getRegistInfos().size() != 0) {
                // Grows the list the adapter was built with; notifyDataSetChanged below redraws
                // it.
                registInfos.addAll(myHospitalAppointmentInfo.getRegistInfos());
                // A full page reattaches the listener; a short one leaves it off, so no further
                // loads happen.
                if (myHospitalAppointmentInfo.getRegistInfos().size() == pageSize) {
                    binding.recyclerView.addOnScrollListener(scrollListener);
                    canInitMore = true;
                } else {
                    canInitMore = false;
                }
                myAppointmentAdapter.notifyDataSetChanged();
            } else {
                // An empty or missing page shows a toast and reattaches the listener, so another
                // scroll to the bottom requests again.
                ToastUtil.show(context, getString(R.string.no_more_tip), 0);
                binding.recyclerView.addOnScrollListener(scrollListener);
            }
        }
    }


    private class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

//        当前可见最后一个位置
        private int lastVisiblePosition;

        /**
         * A load starts only when scrolling settles to idle with the last adapter position
         * visible; for example, with 10 items the last visible position must be 9.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
//            当最后一个position等于总数-1，就代表到底部了
            if(newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition+1 == myAppointmentAdapter.getItemCount()) {
                // Detached before requesting, so further idle events at the bottom cannot start
                // overlapping loads; MoreInfoCallBack adds it back.
                if (scrollListener != null) {
                    binding.recyclerView.removeOnScrollListener(scrollListener);
                }
                // Advanced before the request is sent; MoreInfoCallBack.onError reverses it.
                nowPage += 1;
                requestMore();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Cached on every scroll so onScrollStateChanged can compare it with the item count
            // once movement stops.
            lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        }
    }

    /**
     * Fetches page nowPage, already advanced by the scroll listener, and hands the reply to
     * MoreInfoCallBack.
     */
    private void requestMore() {
        if (request == null) {
            request = RequestHelper.getRxRequest(context);
        }
        request.getMyHospitalAppointment(nowPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MoreInfoCallBack(context));
    }
}
