/*
 * Runs the consumption-record screen: it sets up the toolbar, list and pull-to-refresh, loads
 * records ten per page within a date range, and appends later pages as the user scrolls to the
 * end. requestNet restarts at page 1 and sends two independent requests: a permission lookup that
 * sets isOpen and rebuilds the menu, and the record query handled by HttpRequestBack.
 * ScrollLoadListener is registered only after a full page arrives; before each fetch it removes
 * every scroll listener, and InitMoreBack appends the page and registers a new listener. The
 * params map, nowPage, lineRows and the date bounds carry state between these steps.
 */
package com.nordaria.pukangbao.personal.consume;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.NoDataAdapter;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityConsumptionRecordBinding;
import com.nordaria.pukangbao.insure.record.bean.ClaimListBean;
import com.nordaria.pukangbao.model.RecordListInfo;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.DisplayUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
  ConsumptionRecordViewModel数据层
 */

public class ConsumptionRecordViewModel extends BaseViewModel<ConsumptionRecordActivity, ActivityConsumptionRecordBinding> {

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Sent as claimType on every record request.
     */
    private int itemType = 1;
    private static final int MERCHANT_TYPE = 7;
    private HashMap<String, Object> params;
    private NoDataAdapter noDataAdapter;
    private ConsumptionRecordAdapter consumptionRecordAdapter;
    /**
     * Page number of the most recent request; reset to 1 by requestNet and advanced by the scroll
     * listener.
     */
    private int nowPage;
    /**
     * True when the latest page held exactly ten rows, the requested page size.
     */
    private boolean hasMoreData;
    /**
     * The same list object is handed to the adapter, and later pages are appended to it in place.
     */
    private List<ClaimListBean> lineRows;
    /**
     * Date bounds in year-month-day form without zero padding, sent as transBeginDate and
     * transEndDate.
     */
    private String beginDate = "";
    private String endDate = "";
    private ObservableField<String> showTimeName = new ObservableField<>("时间");
    /**
     * Set from the permission lookup; it decides whether onCreateOptionsMenu inflates the time
     * selector.
     */
    private boolean isOpen = false;
    /**
     * Assigned only when the menu is inflated with isOpen true.
     */
    private TextView timeText;
    /**
     * Label shown on the menu's time item, kept so a rebuilt menu shows the last choice.
     */
    private String time = getString(R.string.consume_record_time);

    public ConsumptionRecordViewModel(ConsumptionRecordActivity context, ActivityConsumptionRecordBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle(getString(R.string.consume_record_title));
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        binding.swipeRefreshLayout.setColorSchemeColors(0xFFFF931F);

        mLinearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(mLinearLayoutManager);
        // Adds 10dp above the first item only; other items get no extra offset.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition == 0) {
                    outRect.top = DisplayUtil.dip2px(context, 10);
                }
            }
        });
        binding.swipeRefreshLayout.setOnRefreshListener(new OnRefresh());
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is cleared every time, so the invalidateOptionsMenu call after the permission
        // check either adds the selector or leaves the menu empty.
        menu.clear();
        if (isOpen) {
            context.getMenuInflater().inflate(R.menu.menu_time_selector, menu);

            MenuItem menuItem = menu.findItem(R.id.time_selector);
            timeText = menuItem.getActionView().findViewById(R.id.time_select_text);
            timeText.setText(time);
            // An item with a custom action view does not reach onOptionsItemSelected by itself, so
            // its click is forwarded by hand.
            menuItem.getActionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onOptionsItemSelected(menuItem);
                }
            });
        } else {
            menu.clear();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.time_selector:
                context.showTimeSelector();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps a selector position to a date range that ends today, updates both labels and reloads
     * from page one; MONTH gets +1 because Calendar months count from 0.
     */
    public void onTimeSelectClick(int position) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        switch (position) {
            case 0:
                beginDate = "";
                endDate = "";
                showTimeName.set("全部");
                timeText.setText(getString(R.string.no_permission_result));
                time = getString(R.string.no_permission_result);
                break;
            case 1:
                beginDate = dateBefore(Calendar.DAY_OF_MONTH, 7);
                showTimeName.set("一周内");
                timeText.setText(getString(R.string.no_permission_time_week));
                time = getString(R.string.no_permission_time_week);
                // No zero padding: month 3, day 5 gives year-3-5.
                endDate = year + "-" + month + "-" + day;
                break;
            case 2:
                beginDate = dateBefore(Calendar.MONTH, 1);
                showTimeName.set("一月内");
                timeText.setText(getString(R.string.no_permission_time_month));
                time = getString(R.string.no_permission_time_month);
                endDate = year + "-" + month + "-" + day;
                break;
            case 3:
                beginDate = dateBefore(Calendar.YEAR, 1);
                showTimeName.set("一年内");
                timeText.setText(getString(R.string.no_permission_time_year));
                time = getString(R.string.no_permission_time_year);
                endDate = year + "-" + month + "-" + day;
                break;
        }
        requestNet();
    }

    // 当前日期向前推算后的 年-月-日
    private static String dateBefore(int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries into larger fields, so going back 7 days from the 3rd lands in the
        // previous month.
        calendar.add(field, -amount);
        return calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void requestNet() {
        // Shows the refresh spinner; both record callbacks hide it again.
        binding.swipeRefreshLayout.setRefreshing(true);
        if (params == null) {
            params = new HashMap<>();
        }
        // Every reload starts from page 1, and the scroll listener counts up from here.
        nowPage = 1;
        params.put("claimType", itemType);
        params.put("merchantType", MERCHANT_TYPE);
        params.put("currentPage", nowPage);
        // The page size must stay in step with the size-equals-10 checks that decide whether more
        // pages exist.
        params.put("pageSize", 10);
        params.put("transBeginDate", beginDate);
        params.put("transEndDate", endDate);
        // The permission lookup and the record query run independently, with no order between
        // their results.
        RequestHelper.getRxRequest().getUserPermission()
                .map(userPermissionInfo -> {
                    // A null response or list yields false and leaves isOpen at its previous
                    // value.
                    if (userPermissionInfo != null && userPermissionInfo.getMyInfoList() != null) {
                        for (UserPermissionInfo.OpenListBean openListBean : userPermissionInfo.getMyInfoList()) {
                            if ("XFJL".equals(openListBean.getFunctionName())) {
                                // Only the first entry whose function name matches the fixed key
                                // is used.
                                isOpen = openListBean.isOpen();
                                break;
                            }
                        }
                        return true;
                    } else {
                        return false;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<Boolean>(context) {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        // The menu is rebuilt in both branches so that onCreateOptionsMenu reads
                        // the new isOpen.
                        if (!isOpen) {
                            binding.noPermissionLayout.setIsShow(true);
                            binding.noPermissionLayout.setDescribe(getString(R.string.no_permission_describe));
                            context.invalidateOptionsMenu();
                        } else {
                            context.invalidateOptionsMenu();
                        }
                    }
                });
        RequestHelper.getRxRequest().getRecords(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpRequestBack(context));
    }

    /**
     * Handles a first-page result: it replaces the list, decides whether paging continues, and
     * picks either the record adapter or the empty-state adapter.
     */
    private class HttpRequestBack extends PKSubscriber<RecordListInfo> {

        HttpRequestBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Every error attaches the empty-state adapter, which is created on first use.
            if (noDataAdapter == null) {
                noDataAdapter = new NoDataAdapter(context);
            }
            binding.recyclerView.setAdapter(noDataAdapter);
            binding.swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onNext(RecordListInfo recordList) {
            super.onNext(recordList);
            if (recordList != null && recordList.getClaimList() != null && recordList.getClaimList().size() != 0) {
                // A full page is taken as a sign more may follow; for example, 7 rows ends paging.
                hasMoreData = recordList.getClaimList().size() == 10;
                // Old listeners are removed first so a refresh never leaves two loaders active.
                binding.recyclerView.clearOnScrollListeners();
                if (hasMoreData) binding.recyclerView.addOnScrollListener(new ScrollLoadListener());
                lineRows = recordList.getClaimList();
                if (consumptionRecordAdapter == null) {
                    consumptionRecordAdapter = new ConsumptionRecordAdapter(context, lineRows, hasMoreData);
                    binding.recyclerView.setAdapter(consumptionRecordAdapter);
                } else {
                    consumptionRecordAdapter.setHasMoreData(hasMoreData);
                    consumptionRecordAdapter.setClaimList(lineRows);
                    // If the empty-state adapter is attached, notifying the record adapter would
                    // not show it, so it is attached again.
                    if(binding.recyclerView.getAdapter().getClass() == ConsumptionRecordAdapter.class){
                        consumptionRecordAdapter.notifyDataSetChanged();
                    } else {
                        binding.recyclerView.setAdapter(consumptionRecordAdapter);
                    }
                }
            } else {
                if (noDataAdapter == null) noDataAdapter = new NoDataAdapter(context);
                binding.recyclerView.setAdapter(noDataAdapter);
            }
            binding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Handles a later page, appends it to lineRows, and re-arms scroll loading while full pages
     * keep arriving.
     */
    private class InitMoreBack extends PKSubscriber<RecordListInfo> {

        InitMoreBack(Context context) {
            super(context);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // The page number is rolled back and a listener added again, so the next scroll to the
            // end retries the same page.
            nowPage--;
            binding.recyclerView.addOnScrollListener(new ScrollLoadListener());
        }

        @Override
        public void onNext(RecordListInfo listInfo) {
            super.onNext(listInfo);
            if (listInfo != null && listInfo.getClaimList() != null) {
                hasMoreData = listInfo.getClaimList().size() == 10;
                // Appending to lineRows also grows the adapter's list, because both hold the same
                // list object.
                lineRows.addAll(listInfo.getClaimList());
            } else {
                hasMoreData = false;
            }
            if (hasMoreData) {
                binding.recyclerView.addOnScrollListener(new ScrollLoadListener());
            }
            // The adapter is normally already set by the first page; this branch covers the case
            // where it is not.
            if (consumptionRecordAdapter == null) {
                consumptionRecordAdapter = new ConsumptionRecordAdapter(context, lineRows, hasMoreData);
                binding.recyclerView.setAdapter(consumptionRecordAdapter);
            } else {
                consumptionRecordAdapter.setClaimList(lineRows);
                consumptionRecordAdapter.setHasMoreData(hasMoreData);
                consumptionRecordAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Loads the next page when scrolling stops with the last adapter position visible.
     */
    private class ScrollLoadListener extends RecyclerView.OnScrollListener {

        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // With 10 rows plus the footer the count is 11, so loading starts only once position
            // 10 (the footer) is visible.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == consumptionRecordAdapter.getItemCount()) {
                // Removing all listeners first means one scroll stop sends exactly one request;
                // InitMoreBack adds a new listener afterwards.
                binding.recyclerView.clearOnScrollListeners();
                nowPage++;
                // Every filter key is written again because params is shared with requestNet and
                // reflects the current date selection.
                params.put("currentPage", nowPage + "");
                params.put("claimType", itemType);
                params.put("merchantType", MERCHANT_TYPE);
                params.put("pageSize", 10);
                params.put("transBeginDate", beginDate);
                params.put("transEndDate", endDate);
                RequestHelper.getRxRequest().getRecords(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new InitMoreBack(context));
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Tracked on every scroll so that the idle check above sees the final visible
            // position.
            lastVisiblePosition = mLinearLayoutManager.findLastVisibleItemPosition();
        }
    }
}
