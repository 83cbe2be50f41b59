/*
 * Drives the inquiry store list screen: it loads districts, store types, tag options, the user's
 * permissions and the first page of shops together, then fills a RecyclerView with a StoreAdapter
 * or an empty-state adapter. Filters live in fields (district, shop type, tag sum, keyword,
 * location), and these are written into one shared request map, mParams. requestNet creates that
 * map, and every later request reuses it. Popups on the activity report choices back through RxBus
 * ActionBean events, and OnActionEvent turns those into new requests. Pages hold 10 rows, and a
 * scroll listener fetches the next page only while the last page was full. requestNet must run
 * before any type, tag or paging request, since those read mParams and the loaded option lists.
 */
package com.nordaria.pukangbao.home.inquiry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.comm.TrackClick;
import com.nordaria.pukangbao.common.adapter.NoDataAdapter;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.common.manager.LocationInfo;
import com.nordaria.pukangbao.common.manager.LocationManager;
import com.nordaria.pukangbao.databinding.ActivityInquiryStoreBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.DistrictInfo;
import com.nordaria.pukangbao.model.OptionTeamBean;
import com.nordaria.pukangbao.model.ShopsListInfo;
import com.nordaria.pukangbao.model.StoreTagListInfo;
import com.nordaria.pukangbao.model.StoreTypeInfo;
import com.nordaria.pukangbao.model.SubwayListInfo;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.utils.KeybordUtil;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.ParseUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.functions.Func5;
import rx.schedulers.Schedulers;

/**
 * description： 问诊商户列表
 */

public class InquiryStoreViewModel extends BaseViewModel<InquiryStoreActivity, ActivityInquiryStoreBinding> {


    /**
     * Argument passed to getStoreType when loading the store type list.
     */
    private final int STORE_TYPE = 4;
    private LinearLayoutManager linearLayoutManager;
    private LocationInfo mLocationInfo;
    /**
     * Kept in sync with the raw search box text by the TextWatcher; doSearchAction replaces it
     * with the trimmed text before searching.
     */
    private String searchKeyWord = "";
    private List<DistrictInfo.DistrictListBean> mDistrictList;
    private String nowShopType = "";
    /**
     * Sent as shopSign; holds the sum of the selected tags' option values, or is empty for no tag
     * filter.
     */
    private String shopSign = "";
    /**
     * Empty means all districts; set from the district popup and cleared when a subway station is
     * chosen.
     */
    private String nowDistrictId = "";
    /**
     * Read from App.getToken() and sent as cityId to the shop, district and subway requests and to
     * the map screen.
     */
    private String cityName;
    /**
     * Shared request parameters, created on the first requestNet call with cityId and orderBy,
     * then updated in place by every later request, including paging.
     */
    private HashMap<String, Object> mParams;
    /**
     * RxBus event subscription, released in onDestroy.
     */
    private Subscription subscribe;
    private RequestService rxRequest;
    /**
     * 1-based page index; reset to 1 by every filter change and increased by the scroll listener.
     */
    private int nowPage;
    private StoreAdapter storeAdapter;
    private StoreScrollListener onStoreScroll;
    /**
     * Rows currently shown; the same list is handed to the adapter and grown in place when further
     * pages arrive.
     */
    private List<ShopsListInfo.RowsBean> rowBean;
    private List<StoreTagListInfo.OptionItemsBean> optionItems;
    /**
     * Tag indexes from the latest selectTagChange event; summed into shopSign when selectTag
     * arrives.
     */
    private ArrayList<Integer> selectTags;
    /**
     * Passed to showTagPopup; set true after a type change and false after tags are applied.
     */
    private boolean isTagUpdate;
    private List<OptionTeamBean> mStoreTypes;
    /**
     * Starts true so the screen works until the permission reply says otherwise; false shows the
     * no-permission view and stops the menu from opening the map.
     */
    private boolean isOpen = true;
    /**
     * Needed, together with mDistrictList, before the location popup can open.
     */
    private SubwayListInfo subwayListInfo;

    public InquiryStoreViewModel(InquiryStoreActivity activity, ActivityInquiryStoreBinding binding) {
        super(activity, binding);
    }

    /**
     * 进行搜索操作
     */
    private void doSearchAction() {
        // Trims the box text and drops type and tag filters, so the search runs over all store
        // types; the district filter is kept.
        searchKeyWord = binding.searchInput.getText().toString().trim();
        nowShopType = "";
        shopSign = "";
        requestNet();
        KeybordUtil.closeKeybord(context);
        binding.searchInput.clearFocus();
    }

    /**
     * 获取地铁线路站点列表
     */
    private void getSubwayListInfo() {
        // Fetched once at start; the location popup stays closed until this result is stored.
        RequestHelper.getRxRequest()
                .getSubway(cityName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<SubwayListInfo>(context) {
                    @Override
                    public void onNext(SubwayListInfo info) {
                        super.onNext(info);
                        subwayListInfo = info;
                    }
                }.hideToast());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The location at start feeds longitude and latitude into requestNet; a chosen subway
        // station replaces it later.
        mLocationInfo = LocationManager.get().getLocation();
        cityName = App.getToken();

        getSubwayListInfo();

        binding.layoutNoPermission.setIsShow(false);
        binding.subtitleText.setSelected(false);
        binding.emptyText.setSelected(false);
        binding.titleText.setSelected(false);
        binding.recyclerView.requestFocus();
        linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.refreshLayout.setOnRefreshListener(new OnRefresh());
        // Returns true for every editor action, so the keyboard action is consumed; only DONE
        // triggers a search.
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                doSearchAction();
            }
            return true;
        });
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyWord = String.valueOf(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //  监听事件
        subscribe = RxBus.getDefault().toObservable(ActionBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnActionEvent());
    }

    public void onClick(View v) {
        ArrayList<String> list;
        switch (v.getId()) {
            case R.id.search_action_view:
                doSearchAction();
                break;
            case R.id.location_layout:
                // The location popup shows both districts and subway lines, so it waits until both
                // lists have loaded.
                if (mDistrictList == null || subwayListInfo == null) {
                    return;
                }
                context.showLocationPopup(cityName, mDistrictList, subwayListInfo);
                break;
            case R.id.filter_layout:
                if (ListUtil.isEmpty(optionItems)) {
                    return;
                }
                context.showTagPopup(optionItems, isTagUpdate);
                break;
            case R.id.type_layout:
                if (mStoreTypes == null) {
                    return;
                }
                // Popup entries follow mStoreTypes order; onSelectStoreTypeClick reads position 0
                // as all types and position n as entry n-1 of this list.
                list = new ArrayList<>();
                for (OptionTeamBean storeType : mStoreTypes) {
                    list.add(storeType.getOptionDisplayValue());
                }
                context.showTypePopup(list);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        context.getMenuInflater().inflate(R.menu.storemap_menu, menu);
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public void onDestroy() {
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Without the permission flag the item gets only the default handling; otherwise any item
        // opens the map screen with the same city id.
        if (!isOpen) {
            return super.onOptionsItemSelected(item);
        }
        Intent intent = new Intent(context, StoreMapActivity.class);
        intent.putExtra("cityId", cityName);
        context.startActivity(intent);
        TrackClick.onEvent(context, "Map_mode_click", "");
        return super.onOptionsItemSelected(item);
    }

    /**
     * 点击选择商户类型
     */
    public void onSelectStoreTypeClick(int position) {

        // Changing type clears the keyword and tags and restarts at page 1, then fetches the shop
        // list and the tag options for that type together.
        if (ListUtil.isEmpty(mStoreTypes)) {
            return;
        }

        shopSign = "";
        searchKeyWord = "";
        Observable<StoreTagListInfo> observable;
        //0  全部
        nowPage = 1;
        // Example: position 3 shows the display value of mStoreTypes.get(2) and filters by its
        // item code; the code is parsed as an int for the tag request, so a non-numeric code
        // throws NumberFormatException.
        if (position == 0) {
            nowShopType = "";
            binding.emptyText.setText("类型");

            observable = RequestHelper.getRxRequest().getHealthNetTags("shopSign", 0);
        } else {
            binding.emptyText.setText(mStoreTypes.get(position - 1).getOptionDisplayValue());
            nowShopType = mStoreTypes.get(position - 1).getOptionItemCode();

            observable = RequestHelper.getRxRequest().getHealthNetTags("shopSign", Integer.parseInt(nowShopType));

        }

        binding.refreshLayout.setRefreshing(true);
        // Writes into the map built by requestNet; the district filter and location stay as they
        // were.
        mParams.put("page", "" + nowPage);
        mParams.put("shopTypeId", nowShopType);
        mParams.put("merchantOrShopName", searchKeyWord);
        mParams.put("shopSign", shopSign);

        Observable<ShopsListInfo> listInfoObservable = RequestHelper.getRxRequest().getShopList(mParams);
        // Both sources observe on the main thread, so FlatTypeResponse runs there and may touch
        // the RecyclerView; combineLatest calls it once both replies have arrived.
        Observable.combineLatest(listInfoObservable.observeOn(AndroidSchedulers.mainThread()),
                observable.observeOn(AndroidSchedulers.mainThread()), new FlatTypeResponse())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnTypeResponse(context));
    }

    /**
     * 联网请求
     */
    @Override
    public void requestNet() {
        // Shows the spinner unless a pull-to-refresh already did.
        if (!binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(true);
        }

        // The map is built once; the city and distance ordering stay fixed for all later requests.
        if (mParams == null) {
            mParams = new HashMap<>();
            mParams.put("cityId", cityName);
            mParams.put("orderBy", "distance");
        }
        nowPage = 1;
        mParams.put("page", 1);
        mParams.put("rows", "10");
        mParams.put("districtId", nowDistrictId);
        mParams.put("shopTypeId", nowShopType);
        mParams.put("merchantOrShopName", searchKeyWord);
        mParams.put("shopSign", shopSign);
        // Coordinates are sent only when both are nonzero, so a missing fix leaves the request
        // without a position.
        if (mLocationInfo != null && mLocationInfo.getLatitude() != 0 && mLocationInfo.getLongitude() != 0) {
            mParams.put("longitude", mLocationInfo.getLongitude());
            mParams.put("latitude", mLocationInfo.getLatitude());
        }

        //  获取数据列表信息
        if (rxRequest == null) {
            rxRequest = RequestHelper.getRxRequest();
        }
        Observable<UserPermissionInfo> info = rxRequest.getUserPermission();
        // combineLatest waits until all five requests have emitted; the sources observe on the
        // main thread, so the combiner can change the RecyclerView listeners directly.
        Observable.combineLatest(rxRequest.getDistrictList(cityName).observeOn(AndroidSchedulers.mainThread()),
                rxRequest.getShopList(mParams).observeOn(AndroidSchedulers.mainThread()),
                rxRequest.getStoreType(STORE_TYPE).observeOn(AndroidSchedulers.mainThread()),
                rxRequest.getHealthNetTags("shopSign", 0).observeOn(AndroidSchedulers.mainThread()),
                info.observeOn(AndroidSchedulers.mainThread()), new Func5<DistrictInfo, ShopsListInfo, StoreTypeInfo, StoreTagListInfo, UserPermissionInfo, Boolean>() {
            @Override
            public Boolean call(DistrictInfo districtInfo, ShopsListInfo shopsListInfo, StoreTypeInfo storeTypeInfo, StoreTagListInfo tagInfo, UserPermissionInfo userPermissionInfo) {
                // The permission check comes first because ShopsListCallBack shows the
                // no-permission view whenever isOpen is false, whatever this returns.
                if (userPermissionInfo == null || userPermissionInfo.getOpenList() == null) {
                    return false;
                }
                // Only the entry named WDCX changes isOpen; if none matches, the previous value
                // stays.
                for (UserPermissionInfo.OpenListBean openListBean : userPermissionInfo.getOpenList()) {
                    if ("WDCX".equals(openListBean.getFunctionName())) {
                        isOpen = openListBean.isOpen();
                    }
                }
                if (onStoreScroll == null) {
                    onStoreScroll = new StoreScrollListener();
                }

                // Tags are stored before the district check, so the filter popup can open even
                // when the list fails to load.
                optionItems = tagInfo.getOptionItems();
                //  解析获取到的商圈信息
                if (districtInfo == null || districtInfo.getDistrictList().size() == 0) {
                    // An empty district, type or shop result stops here with false, which
                    // ShopsListCallBack shows as the no-data view; the fields set after this point
                    // keep their earlier values.
                    return false;
                }
                mDistrictList = districtInfo.getDistrictList();

                //  解析获取到得商户类型
                if (storeTypeInfo == null || storeTypeInfo.getOptionTeamList0().size() == 0) {
                    return false;
                }
                mStoreTypes = storeTypeInfo.getOptionTeamList0();

                //  解析获取到的商户列表数据
                if (shopsListInfo == null || shopsListInfo.getRows() == null) {
                    return false;
                }
                rowBean = shopsListInfo.getRows();
                storeAdapter = new StoreAdapter(context, rowBean, mStoreTypes);
                // Fewer than 10 rows means this is the last page, so there is no footer and no
                // load-more listener. The listener is removed before being added so it is never
                // registered twice.
                if (shopsListInfo.getRows().size() < 10) {
                    storeAdapter.setShowFooter(false);
                    binding.recyclerView.removeOnScrollListener(onStoreScroll);
                } else {
                    storeAdapter.setShowFooter(true);
                    binding.recyclerView.removeOnScrollListener(onStoreScroll);
                    binding.recyclerView.addOnScrollListener(onStoreScroll);
                }
                return true;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopsListCallBack(context));
    }

    /**
     * 打开商户详情
     */
    private class StoreItemClickListener implements ItemClickListener {

        @Override
        public void onClick(View view, int position) {
            // A position outside rowBean or a null row opens nothing.
            if (ListUtil.isEmpty(rowBean) || position < 0 || position >= rowBean.size() || rowBean.get(position) == null) {
                return;
            }
            Intent intent = new Intent(context, StoreDetailActivity.class);
            intent.putExtra("rowBean", rowBean.get(position));
            context.startActivity(intent);
        }
    }

    /**
     * Receives FlatTypeResponse's result after a store type change.
     */
    private class OnTypeResponse extends PKSubscriber<Boolean> {

        OnTypeResponse(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            binding.refreshLayout.setRefreshing(false);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            binding.refreshLayout.setRefreshing(false);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            // Clearing the box also resets searchKeyWord through the TextWatcher. Tag choices are
            // reset because the tag options were reloaded for the new type.
            binding.searchInput.setText("");
            isTagUpdate = true;
            selectTags = null;
            if (!aBoolean) {
                context.showNoData(R.string.no_paper_info);
            } else {
                RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
                // An adapter of exactly StoreAdapter class is refreshed in place; any other
                // adapter, such as the empty-state one, is replaced.
                if (adapter != null && adapter.getClass() == StoreAdapter.class) {
                    storeAdapter.notifyDataSetChanged();
                } else {
                    binding.recyclerView.setAdapter(storeAdapter);
                }
            }
        }
    }

    private class FlatTypeResponse implements Func2<ShopsListInfo, StoreTagListInfo, Boolean> {
        @Override
        public Boolean call(ShopsListInfo listInfo, StoreTagListInfo tagInfo) {
            // An empty shop list returns false without touching rowBean or the tags, so the old
            // rows stay in the adapter while the no-data prompt shows.
            if (listInfo == null || listInfo.getRows() == null || listInfo.getRows().size() == 0) {
                return false;
            }

            rowBean = listInfo.getRows();
            // Load-more stays on only for a full page of 10; removing first keeps a single
            // registration.
            if (listInfo.getRows().size() >= 10) {
                binding.recyclerView.removeOnScrollListener(onStoreScroll);
                binding.recyclerView.addOnScrollListener(onStoreScroll);
            } else {
                binding.recyclerView.removeOnScrollListener(onStoreScroll);
            }
            // An adapter may not exist yet if the first list load failed, so one is built here;
            // OnTypeResponse attaches it.
            if (storeAdapter == null) {
                storeAdapter = new StoreAdapter(context, rowBean, mStoreTypes);
                storeAdapter.setShowFooter(listInfo.getRows().size() >= 10);
            } else {
                storeAdapter.setRows(rowBean);
                storeAdapter.setShowFooter(listInfo.getRows().size() >= 10);
            }
            optionItems = tagInfo.getOptionItems();
            return true;
        }
    }

    /**
     * Handles the combined result of requestNet.
     */
    private class ShopsListCallBack extends PKSubscriber<Boolean> {
        ShopsListCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            binding.refreshLayout.setRefreshing(false);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            binding.refreshLayout.setRefreshing(false);
            // A failure in any of the five requests ends here and replaces the list with the
            // empty-state view.
            binding.recyclerView.setAdapter(new NoDataAdapter(context, com.nordaria.pukangbao.base.R.mipmap.picture_nonactivated, "暂无相关数据"));
        }

        @Override
        public void onNext(Boolean aBoolean) {
            // Permission is checked before the result, so a closed function hides the list even if
            // data loaded.
            if (!isOpen) {
                context.showNoPermission();
                return;
            }
            binding.sortLayout.setVisibility(View.VISIBLE);
            if (!aBoolean || ListUtil.isEmpty(rowBean)) {
                binding.recyclerView.setAdapter(new NoDataAdapter(context, com.nordaria.pukangbao.base.R.mipmap.picture_nonactivated, "暂无相关数据"));
                return;
            }
            // The click listener is set on every call because requestNet builds a new adapter each
            // time it succeeds.
            storeAdapter.setOnItemClick(new StoreItemClickListener());
            binding.recyclerView.setAdapter(storeAdapter);
        }
    }

    /**
     * Handles the shop list after tags are applied.
     */
    private class OnSelectStoreTypeResponse extends PKSubscriber<ShopsListInfo> {

        OnSelectStoreTypeResponse(Context context) {
            super(context);
        }

        /**
         * Does not call super; the spinner is stopped at the end of onNext instead.
         */
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            binding.refreshLayout.setRefreshing(false);
        }

        @Override
        public void onNext(ShopsListInfo shopsListInfo) {

            binding.searchInput.setText("");
            // There are three cases. No rows shows the no-data prompt and keeps the old list.
            // Fewer than 10 rows shows them without load-more. A full page of 10 shows them with
            // the footer and scroll listener.
            if (shopsListInfo == null || ListUtil.isEmpty(shopsListInfo.getRows())) {
                //  弹出无数据提示框
                context.showNoData(R.string.no_paper_info);
            } else if (shopsListInfo.getRows().size() < 10) {
                rowBean = shopsListInfo.getRows();
                if (!(binding.recyclerView.getAdapter() instanceof StoreAdapter)) {
                    if (storeAdapter == null) {
                        storeAdapter = new StoreAdapter(context, rowBean, mStoreTypes);
                    } else {
                        storeAdapter.setRows(rowBean);
                    }
                    storeAdapter.setShowFooter(false);
                    // clearOnScrollListeners drops every scroll listener, including the load-more
                    // one, since a short page has no next page.
                    binding.recyclerView.clearOnScrollListeners();
                    binding.recyclerView.setAdapter(storeAdapter);
                } else {
                    storeAdapter.setRows(rowBean);
                    storeAdapter.setShowFooter(false);
                    storeAdapter.notifyDataSetChanged();
                }
            } else {
                rowBean = shopsListInfo.getRows();
                if (!(binding.recyclerView.getAdapter() instanceof StoreAdapter)) {
                    if (storeAdapter == null) {
                        storeAdapter = new StoreAdapter(context, rowBean, mStoreTypes);
                    } else {
                        storeAdapter.setRows(rowBean);
                    }
                    // The listener is still null if requestNet never got past its permission
                    // check.
                    if (onStoreScroll == null) {
                        onStoreScroll = new StoreScrollListener();
                    }
                    storeAdapter.setShowFooter(true);
                    binding.recyclerView.removeOnScrollListener(onStoreScroll);
                    binding.recyclerView.addOnScrollListener(onStoreScroll);
                    binding.recyclerView.setAdapter(storeAdapter);
                } else {
                    storeAdapter.setRows(rowBean);
                    storeAdapter.setShowFooter(true);
                    storeAdapter.notifyDataSetChanged();
                }
            }
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 加载更多数据
     */
    private class StoreScrollListener extends RecyclerView.OnScrollListener {
        /**
         * Updated on each scroll so the idle check can tell whether the last item is visible.
         */
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads the next page once scrolling stops with the adapter's last item in view. The
            // listener removes itself first, so further idle events cannot send the same page
            // twice; RequestMoreCallBack adds it back only after a full page.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == storeAdapter.getItemCount()) {
                //  开始加载
                if (onStoreScroll != null) {
                    binding.recyclerView.removeOnScrollListener(onStoreScroll);
                }
                // Example: after page 1, nowPage becomes 2, and the request reuses every filter in
                // mParams with page 2.
                nowPage++;
                mParams.put("page", nowPage+"");
                RequestHelper.getRxRequest().getShopList(mParams)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RequestMoreCallBack(context));
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        }
    }

    private class RequestMoreCallBack extends PKSubscriber<ShopsListInfo> {

        public RequestMoreCallBack(InquiryStoreActivity context) {
            super(context);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        public void onNext(ShopsListInfo shopsListInfo) {
            // An empty page ends paging: the footer goes away, and the listener, already removed,
            // stays off.
            if (shopsListInfo == null || shopsListInfo.getRows() == null || shopsListInfo.getRows().size() == 0) {
                storeAdapter.setShowFooter(false);
                context.showToast(R.string.no_more_info);
            } else {
                // rowBean is appended in place and handed back to the adapter, so
                // StoreItemClickListener looks up the same rows the adapter shows.
                rowBean.addAll(shopsListInfo.getRows());
                storeAdapter.setRows(rowBean);
                if (shopsListInfo.getRows().size() < 10) {
                    storeAdapter.setShowFooter(false);
                    binding.recyclerView.removeOnScrollListener(onStoreScroll);
                } else {
                    storeAdapter.setShowFooter(true);
                    binding.recyclerView.addOnScrollListener(onStoreScroll);
                }
            }
            storeAdapter.notifyDataSetChanged();
        }
    }

    private class OnActionEvent implements Action1<ActionBean> {
        @Override
        public void call(ActionBean actionBean) {
            // Events arrive from popups through RxBus; unknown actions are ignored.
            switch (actionBean.getAction()) {
                case "finish":
                    context.finish();
                    break;
                case "selectDistrict":
                    // Example: index 0 clears the filter, while index 2 picks
                    // mDistrictList.get(1), because index 0 is handled as all districts.
                    int index = (int) actionBean.getBean();
                    if (index == 0) {
                        nowDistrictId = "";
                    } else {
                        nowDistrictId = String.valueOf(mDistrictList.get(index - 1).getDistrictId());
                    }
                    context.dismissLocationPopup();
                    requestNet();
                    break;
                case "dismissTag":
                    context.dismissTagPopup();
                    break;
                case "selectTag":
                    context.dismissTagPopup();
                    isTagUpdate = false;
                    if (selectTags != null && selectTags.size() != 0) {
                        // Adds up the option values of the selected tag indexes; for example,
                        // selected indexes 0 and 2 with values 1 and 4 give shopSign 5. Indexes
                        // outside optionItems add nothing.
                        int allSelect = 0;
                        for (Integer selectTag : selectTags) {
                            if (ListUtil.isNotEmpty(optionItems)) {
                                for (int i = 0; i < optionItems.size(); i++) {
                                    if (i == selectTag) {
                                        allSelect += Integer.parseInt(optionItems.get(i).getOptionItemValue());
                                    }
                                }
                            }
                        }
                        shopSign = allSelect + "";
                    } else {
                        shopSign = "";
                    }

                    // Applying tags clears the keyword and restarts at page 1 but keeps the
                    // district and type; only the shop list is requested.
                    binding.refreshLayout.setRefreshing(true);
                    nowPage = 1;
                    searchKeyWord = "";
                    mParams.put("page", nowPage+"");
                    mParams.put("shopSign", shopSign);
                    mParams.put("merchantOrShopName", searchKeyWord);
                    Observable<ShopsListInfo> listInfoObservable;
                    listInfoObservable = RequestHelper.getRxRequest().getShopList(mParams);
                    listInfoObservable.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new OnSelectStoreTypeResponse(context));

                    break;
                case "reSetTag":
                    selectTags = null;
                    break;
                case "selectTagChange":
                    // Copies the popup's current selection, replacing any earlier one; the copy is
                    // summed only when selectTag arrives.
                    Set<Integer> changedTags = (Set<Integer>) actionBean.getBean();
                    if (selectTags == null) {
                        selectTags = new ArrayList<>();
                    }
                    selectTags.clear();
                    selectTags.addAll(changedTags);
                    break;
                case "dismissLocationPopup":
                    context.dismissLocationPopup();
                    break;
                case "selectStation":
                    // A station replaces district filtering: its coordinates become the location
                    // sent by requestNet, whose map orders results by distance.
                    nowDistrictId = "";
                    SubwayListInfo.LineWithStationListBean.StationsBean stationsBean = (SubwayListInfo.LineWithStationListBean.StationsBean) actionBean.getBean();
                    if (stationsBean != null) {
                        mLocationInfo = LocationInfo
                                .from(ParseUtil.parseStringToDouble(stationsBean.getMetroStationLongitude()),
                                        ParseUtil.parseStringToDouble(stationsBean.getMetroStationLatitude()));
                    }
                    nowPage = 1;
                    requestNet();
                    context.dismissLocationPopup();
                    break;
                default:
                    break;
            }
        }
    }

}
