/*
 * Shows a paged list of hospitals for booking appointments, with a city filter and a no-permission
 * view. requestNet combines three requests (city list, first page of hospitals, user permissions)
 * into one boolean that ResponseCallBack turns into either a HospitalAdapter or a NoDataAdapter.
 * When a full page arrives, a LoadMoreScrollListener is attached; reaching the bottom detaches it,
 * bumps nowPage and calls requestMore, whose MoreInfoCallBack appends to the shared hospitalList
 * and reattaches the listener only if the page was full again. City picks come back over RxBus as
 * ActionBean events, which reset to page one and reload.
 */
package com.nordaria.pukangbao.home.function.jylt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.NoDataAdapter;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentAppointmentHospitalBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.DoubleLevelFilterBean;
import com.nordaria.pukangbao.model.HospitalCityListInfo;
import com.nordaria.pukangbao.model.HospitalListInfo;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.personal.order.MyHospitalAppointmentActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

public class AppointmentHospitalFragmentViewModel extends BaseFragmentViewModel<AppointmentHospitalFragment, FragmentAppointmentHospitalBinding> {

    // 搜索字段
    private String searchKey;
    // 每页数量
    private int pageSize = 10;
    // 页码
    private int nowPage;
    // 请求服务
    private RequestService request;
    /**
     * RxBus subscription for city-filter events, released in both onDestroyView and onDestroy.
     */
    private Subscription subscribe;
    // 省份列表信息
    private HospitalCityListInfo cityListInfo;
    // 当前城市
    public ObservableField<String> cityName = new ObservableField<>();
    // 当前城市选择框
    public ObservableField<Boolean> citySelectEnable = new ObservableField<>(false);
    // 是否可以加载更多
    private boolean canInitMore;

    private HospitalAdapter hospitalAdapter;
    /**
     * Same list instance handed to the adapter; load-more appends to it in place.
     */
    private List<HospitalListInfo.RegistedHosptListBean> hospitalList;
    // 是否开通预约功能
    private boolean isOpen = true;

    private LinearLayoutManager linearLayoutManager;

    /**
     * Current load-more listener; it is removed before every new page request so one scroll stop
     * cannot request the same page twice.
     */
    private LoadMoreScrollListener onScroll;

    public AppointmentHospitalFragmentViewModel(AppointmentHospitalFragment fragment,
            FragmentAppointmentHospitalBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.noPermissionLayout.setIsShow(false);
        binding.recyclerView.requestFocus();
        subscribe = RxBus.getDefault().toObservable(ActionBean.class).subscribe(new OnActionEvent());
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationBackPressFinish());
        binding.swipeRefreshLayout.setOnRefreshListener(new OnRefresh());
        linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Seeds the city field from App.getToken(); a successful load later overwrites it with the
        // city name the server returns.
        cityName.set(App.getToken());
        // Shows the spinner until ResponseCallBack reports completion or error.
        binding.swipeRefreshLayout.setRefreshing(true);
        searchKey = "";
        nowPage = 1;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.hospital_search:
                Bundle bundle = new Bundle();
                bundle.putString("cityName", cityName.get());
                fragment.start(AppointmentHospitalSearchFragment.getInstance(bundle));
                break;
            case R.id.iv_filter_city:
                // Requires a loaded, non-empty province list; otherwise the tap is ignored.
                if (cityListInfo != null && cityListInfo.getProvinceAndCities() != null
                        && cityListInfo.getProvinceAndCities().size() != 0) {
                    // Flattens provinces into first-level entries and their city names into
                    // second-level lists, e.g. one province with two cities becomes one entry
                    // holding two strings.
                    DoubleLevelFilterBean doubleLevelFilterBean = new DoubleLevelFilterBean();
                    List<DoubleLevelFilterBean.FirstLevelBean> provinceList = new ArrayList<>();
                    for (HospitalCityListInfo.ProvinceAndCitiesBean provinceAndCitiesBean : cityListInfo
                            .getProvinceAndCities()) {
                        DoubleLevelFilterBean.FirstLevelBean firstLevelBean = new DoubleLevelFilterBean.FirstLevelBean();
                        List<String> cityList = new ArrayList<>();
                        for (HospitalCityListInfo.ProvinceAndCitiesBean.PkecSysCitiesBean pkecSysCitiesBean : provinceAndCitiesBean
                                .getPkecSysCities()) {
                            cityList.add(pkecSysCitiesBean.getCityName());
                        }
                        firstLevelBean.setSecondContentList(cityList);
                        firstLevelBean.setContent(provinceAndCitiesBean.getProvinceName());
                        provinceList.add(firstLevelBean);
                    }
                    doubleLevelFilterBean.setFirstLevelBeans(provinceList);
                    fragment.showCitySelectPopup(doubleLevelFilterBean);
                }
                break;
            case R.id.im_appointment:
                fragment.startActivity(new Intent(context, MyHospitalAppointmentActivity.class));
                break;
            default:
                break;
        }
    }

    private class HospitalItemClickListener implements ItemClickListener {
        @Override
        public void onClick(View view, int position) {
            Bundle bundle = new Bundle();
            // Position indexes hospitalList directly, so the adapter's item order must match the
            // list.
            bundle.putSerializable("hospitalListBean", (Serializable) hospitalList.get(position));
            bundle.putSerializable("cityName", cityName.get());
            fragment.start(AppointmentHospitalNowFragment.getInstance(bundle));
        }
    }

    private class OnActionEvent implements Action1<ActionBean> {
        @Override
        public void call(ActionBean action) {
            switch (action.getAction()) {
                // The bean carries the picked city name; the popup is closed and the list reloads
                // from page one for that city.
                case "selectSecondFilter":
                    cityName.set(String.valueOf(action.getBean()));
                    fragment.dismissCityPopup();
                    nowPage = 1;
                    requestNet();
                    break;
                case "dismissDoubleFilterPopup":
                    fragment.dismissCityPopup();
                    break;
                default:
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only unsubscribes if still active, since onDestroyView may already have released it.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void requestNet() {
        // Every full load (first show, refresh, city change) starts again from the first page.
        nowPage = 1;
        request = RequestHelper.getRxRequest(context);
        // combineLatest emits only after all three requests have produced a value, so the list,
        // city data and permission flag are applied together.
        Observable.combineLatest(request.getHospitalAppointmentCity(),
                request.getHospitalList(cityName.get(), searchKey, nowPage, pageSize), request.getUserPermission(),
                new Func3<HospitalCityListInfo, HospitalListInfo, UserPermissionInfo, Boolean>() {
                    @Override
                    public Boolean call(HospitalCityListInfo cityInfo, HospitalListInfo listInfo,
                            UserPermissionInfo permissionInfo) {
                        // A null permission response yields false without updating cityListInfo,
                        // which leads to the no-data view.
                        if (permissionInfo != null && permissionInfo.getOpenList() != null) {
                            for (UserPermissionInfo.OpenListBean openInfo : permissionInfo.getOpenList()) {
                                // Only the first entry named LSTD sets isOpen; if none exists the
                                // previous value is kept.
                                if ("LSTD".equals(openInfo.getFunctionName())) {
                                    isOpen = openInfo.isOpen();
                                    break;
                                }
                            }
                            cityListInfo = cityInfo;
                            // An empty first page disarms load-more, so it cannot fire on an empty
                            // list.
                            if (listInfo == null || listInfo.getRegistedHosptList() == null
                                    || listInfo.getRegistedHosptList().size() == 0) {
                                canInitMore = false;
                                return false;
                            }
                            // A page exactly pageSize long means more may exist; a shorter page
                            // means this was the last.
                            if (listInfo.getRegistedHosptList().size() == pageSize) {
                                canInitMore = true;
                            } else {
                                canInitMore = false;
                            }
                            hospitalList = listInfo.getRegistedHosptList();
                            // Replaces the displayed city with the one the server resolved for
                            // this list.
                            cityName.set(listInfo.getCityName());
                            return true;
                        }
                        return false;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallBack(context));
    }

    private class ResponseCallBack extends PKSubscriber<Boolean> {

        ResponseCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            binding.swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            binding.swipeRefreshLayout.setRefreshing(false);
            // Any failure of the combined load replaces the list with the no-data adapter.
            binding.recyclerView.setAdapter(new NoDataAdapter(AppointmentHospitalFragmentViewModel.this.context));
        }

        @Override
        public void onNext(Boolean value) {
            if (onScroll != null) {
                // Drops the listener from a previous load so a refreshed list does not keep an old
                // page-based trigger.
                binding.recyclerView.removeOnScrollListener(onScroll);
            }
            if (!isOpen) {
                binding.noPermissionLayout.setIsShow(true);
                binding.noPermissionLayout.setDescribe(getString(R.string.not_open_hospital_appointment_function));
                // Returns before touching the adapter, so a closed function leaves only the
                // no-permission view shown.
                return;
            } else {
                binding.searchLayout.setVisibility(View.VISIBLE);
            }
            if (value) {
                hospitalAdapter = new HospitalAdapter(AppointmentHospitalFragmentViewModel.this.context, hospitalList,
                        canInitMore);
                hospitalAdapter.setOnItemClick(new HospitalItemClickListener());
                binding.recyclerView.setAdapter(hospitalAdapter);
                // The scroll listener is attached only when a full first page suggests more data.
                if (canInitMore) {
                    onScroll = new LoadMoreScrollListener();
                    binding.recyclerView.addOnScrollListener(onScroll);
                }
            } else {
                binding.recyclerView.setAdapter(new NoDataAdapter(AppointmentHospitalFragmentViewModel.this.context));
            }
        }
    }

    private class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
        private int lastVisiblePosition;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 如果最后一个可见的position值+1等于Adapter的getItemCount的值，则说明已经滚动到底部了
                if (lastVisiblePosition + 1 == hospitalAdapter.getItemCount()) {
                    if (onScroll != null) {
                        binding.recyclerView.removeOnScrollListener(onScroll);
                    }
                    nowPage++;
                    requestMore();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Cached here because onScrollStateChanged does not itself report positions.
            lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        }
    }

    private void requestMore() {
        // Reuses the RequestService from requestNet, so requestNet must have run first; the city
        // and search key are those of the current list.
        request.getHospitalList(cityName.get(), searchKey, nowPage, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MoreInfoCallBack(context));
    }

    private class MoreInfoCallBack extends PKSubscriber<HospitalListInfo> {
        MoreInfoCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            AppointmentHospitalFragmentViewModel.this.context.showToast(R.string.get_data_error);
            // Rolls the page back and reattaches the listener, so the next scroll to the bottom
            // retries the same page.
            nowPage--;
            // 重新添加
            binding.recyclerView.addOnScrollListener(onScroll);
        }

        @Override
        public void onNext(HospitalListInfo info) {
            // An empty page ends paging: the listener stays detached and canInitMore is cleared.
            if (info == null || info.getRegistedHosptList() == null || info.getRegistedHosptList().size() == 0) {
                AppointmentHospitalFragmentViewModel.this.context.showToast(R.string.no_more_data);
                binding.recyclerView.removeOnScrollListener(onScroll);
                canInitMore = false;
                return;
            }
            hospitalList.addAll(info.getRegistedHosptList());
            // Reattaches the listener only after a full page; a short page leaves it detached for
            // good.
            if (info.getRegistedHosptList().size() == pageSize) {
                canInitMore = true;
                // 重新添加
                binding.recyclerView.addOnScrollListener(onScroll);
            } else {
                canInitMore = false;
            }
            // Passes the new flag to the adapter before refreshing the whole data set.
            hospitalAdapter.setShowFooter(canInitMore);
            hospitalAdapter.setHospitals(hospitalList);
            hospitalAdapter.notifyDataSetChanged();
        }
    }
}
