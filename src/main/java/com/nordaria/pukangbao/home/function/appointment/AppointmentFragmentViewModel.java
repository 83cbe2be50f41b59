/*
 * Loads and shows the list of bookable appointment merchants and reacts to merchant taps posted on
 * the RxBus. requestNet first fetches the district list for cityName and copies the first
 * district's city id into the query params. It then fetches the appointment list, and the user's
 * permissions as well when App.getStatus() is 1, and reduces the result to one Boolean that is
 * delivered on the main thread. DistrictListCallBack turns that Boolean, together with the
 * mAppointmentListInfo and isOpen fields written during the request, into the expandable list, a
 * no-data adapter or a no-permission panel. The event and request subscriptions are released in
 * onDestroyView and onDestroy.
 */
package com.nordaria.pukangbao.home.function.appointment;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.NoDataAdapter;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentAppointmentBinding;
import com.nordaria.pukangbao.listener.RxBus;
import com.nordaria.pukangbao.model.AppointmentListInfo;
import com.nordaria.pukangbao.model.DistrictInfo;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.model.eventModel.ActionBean;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;

import java.util.HashMap;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class AppointmentFragmentViewModel extends BaseFragmentViewModel<AppointmentFragment, FragmentAppointmentBinding> {
    /**
     * Bound to the layout; set to false when a load fails or access is denied, and never set back
     * to true in this class.
     */
    public ObservableField<Boolean> isRequestFinish = new ObservableField<>(true);
    /**
     * Set to true on error or when access is denied, and to false before either the list or the
     * no-data adapter is shown.
     */
    public ObservableField<Boolean> showNoData = new ObservableField<>();
    private RequestService request;
    /**
     * Subscribes as soon as the view model is constructed, before initData, so bus events are
     * handled from then until onDestroyView unsubscribes; OnEvent runs on the main thread, where
     * it starts a fragment.
     */
    private Subscription subscriber = RxBus.getDefault().toObservable(ActionBean.class)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe(new OnEvent());
    /**
     * Written inside the request chain and read in onNext on the main thread; it holds the latest
     * appointment list.
     */
    private AppointmentListInfo mAppointmentListInfo;
    private AppointmentAdapter adapter;
    /**
     * Null until the first successful load; onNext uses it to tell a first load, which builds the
     * adapter, from a later load, which only swaps the data.
     */
    private RecyclerViewExpandableItemManager adapterManager;
    private String cityName;
    private HashMap<String, String> params;
    private Subscription requestSubscription;
    private boolean hasPermission = true;
    /**
     * Starts as true and is changed only in the permission branch of requestNet; when
     * App.getStatus() is not 1 it keeps its last value, so an earlier false still hides the list.
     */
    private boolean isOpen = true;

    public AppointmentFragmentViewModel(AppointmentFragment fragment, FragmentAppointmentBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbarBinding.setTitle(getString(R.string.home_map_appointment));
        binding.toolbarBinding.toolbar.setTitle("");
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(new OnNavigationBackPressFinish());
        binding.refreshLayout.setColorSchemeColors(0xFFFF931F);
        // The spinner shows at once and is stopped by DistrictListCallBack on completion or error.
        binding.refreshLayout.setRefreshing(true);
        binding.refreshLayout.setOnRefreshListener(new OnRefresh());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // cityName holds whatever App.getToken() returns, and requestNet passes it to
        // getDistrictList.
        cityName = App.getToken();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        // Dropping the bus subscription here means no fragment is started after the view is gone,
        // and cancelling the running request stops its callback from reaching the destroyed
        // binding.
        if (subscriber != null) {
            subscriber.unsubscribe();
        }
        if (requestSubscription != null && !requestSubscription.isUnsubscribed()) {
            requestSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    public void requestNet() {
        if (request == null) {
            request = RequestHelper.getRxRequest(context);
        }
        // The params are rebuilt on each call with the other filters at zero; the cityId of 73 is
        // replaced by the first district's city whenever the district list is non-empty.
        params = new HashMap<>();
        params.put("cityId", String.valueOf(73));
        params.put("districtId", String.valueOf(0));
        params.put("isMarried", String.valueOf(0));
        params.put("sex", String.valueOf(0));
        params.put("priceRange", String.valueOf(0));

        requestSubscription = request.getDistrictList(cityName)
                .flatMap(new Func1<DistrictInfo, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(DistrictInfo districtInfo) {
                        // A null or empty district list short-circuits to false, which onNext
                        // shows as the no-data adapter with a load-failure toast.
                        if (districtInfo != null && districtInfo.getDistrictList() != null && districtInfo.getDistrictList().size() != 0) {
                            DistrictInfo.DistrictListBean districtListBean = districtInfo.getDistrictList().get(0);
                            params.put("cityId", String.valueOf(districtListBean.getDistrictCity()));

                            Observable<AppointmentListInfo> appointmentList = request.getAppointmentList(params);
                            // With status 1 the appointment list and the permissions are fetched
                            // side by side, and combineLatest emits once both have produced a
                            // value.
                            if (App.getStatus() == 1) {
                                return Observable.combineLatest(appointmentList, request.getUserPermission(), new Func2<AppointmentListInfo, UserPermissionInfo, Boolean>() {
                                    @Override
                                    public Boolean call(AppointmentListInfo appointmentListInfo, UserPermissionInfo userPermissionInfo) {
                                        if (userPermissionInfo != null && userPermissionInfo.getOpenList() != null) {
                                            for (UserPermissionInfo.OpenListBean openListBean : userPermissionInfo.getOpenList()) {
                                                // The first open-list entry whose function name is
                                                // "TJYY" decides isOpen; if no entry matches, isOpen
                                                // keeps its previous value.
                                                if ("TJYY".equals(openListBean.getFunctionName())) {
                                                    isOpen = openListBean.isOpen();
                                                    break;
                                                }
                                            }
                                            // mAppointmentListInfo is assigned only when the
                                            // permission info is non-null; a null permission
                                            // response yields false and leaves the previous list
                                            // in place.
                                            mAppointmentListInfo = appointmentListInfo;
                                            if (mAppointmentListInfo != null && mAppointmentListInfo.getResultLs() != null && mAppointmentListInfo.getResultLs().size() != 0) {
                                                return true;
                                            }
                                            // An empty list here shows the no-permission panel
                                            // with a fixed message before false is returned.
                                            binding.noPermissionBinding.setIsShow(true);
                                            binding.noPermissionBinding.setDescribe("客官,该地区无可用体检预约项目哦");
                                        }
                                        return false;
                                    }
                                });
                            }
                            // Without status 1, an empty or null list emits false, and onNext
                            // then sets the no-data adapter and toast.
                            return appointmentList.flatMap(new Func1<AppointmentListInfo, Observable<Boolean>>() {
                                @Override
                                public Observable<Boolean> call(AppointmentListInfo appointmentList) {
                                    mAppointmentListInfo = appointmentList;
                                    boolean isSuccess = true;
                                    if (mAppointmentListInfo == null || mAppointmentListInfo.getResultLs() == null || mAppointmentListInfo.getResultLs().size() == 0) {
                                        isSuccess = false;
                                    }
                                    return Observable.just(isSuccess);
                                }
                            });

                        } else {
                            return Observable.just(false);
                        }
                    }
                })
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new DistrictListCallBack(context));
    }

    /**
     * Receives the single Boolean from requestNet, where true means mAppointmentListInfo holds a
     * non-empty list.
     */
    private class DistrictListCallBack extends PKSubscriber<Boolean> {
        DistrictListCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            binding.refreshLayout.setRefreshing(false);
        }

        @Override
        public void onError(Throwable e) {
            // The base class handles the error first; then the spinner stops and the no-data state
            // is shown.
            super.onError(e);
            binding.refreshLayout.setRefreshing(false);
            isRequestFinish.set(false);
            showNoData.set(true);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            // Access denial takes priority over the Boolean: even a loaded list is not shown while
            // isOpen is false.
            if (!isOpen) {
                showNoData.set(true);
                isRequestFinish.set(false);
                binding.noPermissionBinding.setIsShow(true);
                binding.noPermissionBinding.setDescribe(getString(R.string.no_permission_describe));
                return;
            }
            showNoData.set(false);
            if (aBoolean) {
                if (adapterManager == null) {
                    // On the first successful load the adapter is wrapped by the expandable item
                    // manager, change animations are turned off, and group 0 is expanded so the
                    // first group starts open.
                    adapter = new AppointmentAdapter(context, mAppointmentListInfo.getResultLs());
                    adapterManager = new RecyclerViewExpandableItemManager(null);
                    adapterManager.setOnGroupExpandListener(new GroupExpandListener());
                    binding.recyclerView.setAdapter(adapterManager.createWrappedAdapter(adapter));
                    ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
                    adapterManager.attachRecyclerView(binding.recyclerView);
                    adapterManager.expandGroup(0);
                } else {
                    // Later loads keep the wrapped adapter and only replace its data.
                    adapter.setAppointments(mAppointmentListInfo.getResultLs());
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A false result replaces whatever adapter was set, including the expandable one,
                // with a no-data adapter.
                binding.recyclerView.setAdapter(new NoDataAdapter(context));
                fragment.showToast(R.string.data_load_fail);
            }
        }
    }

    /**
     * Only the "clickAppointmentMerchant" action is handled; its bean must be an
     * AppointmentListInfo.ResultLsBean and is passed under the key "bean", which
     * ChoosePackageFragment reads back.
     */
    private class OnEvent implements Action1<ActionBean> {
        @Override
        public void call(ActionBean actionBean) {
            switch (actionBean.getAction()) {
                case "clickAppointmentMerchant": {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", ((AppointmentListInfo.ResultLsBean) actionBean.getBean()));
                    fragment.start(ChoosePackageFragment.getInstance(bundle));
                    break;
                }
            }
        }
    }

    /**
     * Registered on the item manager but takes no action when a group expands.
     */
    private class GroupExpandListener implements RecyclerViewExpandableItemManager.OnGroupExpandListener {

        @Override
        public void onGroupExpand(int groupPosition, boolean fromUser, Object payload) {
        }
    }
}
