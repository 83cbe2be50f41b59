/*
 * Drives the city picker screen. initData sets up the toolbar, pull-to-refresh and list;
 * requestNet loads the province list and hot cities together while asking for location permission.
 * When both responses arrive, ResponseCallBack builds a CityAdapter inside an expandable-item
 * manager, opens the current-city and hot-city groups, and scrolls to the first province. OnExpand
 * closes other open provinces whenever a group expands. The located city is shared through
 * mCityName, which OnLocation may fill before or after the adapter exists. Picking a city stores
 * it through App.setToken and finishes with RESULT_OK.
 */
package com.nordaria.pukangbao.common.city;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.nordaria.permission.PKPermission;
import com.nordaria.permission.PermissionConstants;
import com.nordaria.permission.listener.PermissionCallback;
import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.adapter.NoDataAdapter;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.common.manager.LocationInfo;
import com.nordaria.pukangbao.common.manager.LocationManager;
import com.nordaria.pukangbao.databinding.ActivitySelectCityBinding;
import com.nordaria.pukangbao.model.CityInfo;
import com.nordaria.pukangbao.model.HotCitiesInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.pukangbao.util.IntentUtil;
import com.nordaria.utils.DisplayUtil;
import com.nordaria.utils.StringUtil;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class SelectCityViewModel extends BaseViewModel<SelectCityActivity, ActivitySelectCityBinding> {

    private RequestService mRequest;

    private CityAdapter cityAdapter;
    private List<CityInfo.ProvinceWithCityBean> totalCities;
    private List<HotCitiesInfo.OptionTeamList0Bean> hotCities;
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    /**
     * City name used for group 0; it starts from App.getToken() in initData and is overwritten by
     * each location fix.
     */
    private String mCityName;

    public SelectCityViewModel(SelectCityActivity context, ActivitySelectCityBinding binding) {
        super(context, binding);
    }

    private class ResponseCallBack extends PKSubscriber<Boolean> {


        ResponseCallBack(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On failure the spinner is stopped and the list is replaced by the empty-data
            // adapter.
            binding.refreshLayout.setRefreshing(false);
            binding.cityList.setAdapter(new NoDataAdapter(context));
        }

        @Override
        public void onNext(Boolean isSuccess) {
            super.onNext(isSuccess);
            binding.refreshLayout.setRefreshing(false);
            // isSuccess is false when either response was null, as decided by the combiner in
            // requestNet.
            if(isSuccess){
                // expandable item manager
                mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
                mRecyclerViewExpandableItemManager.setOnGroupExpandListener(new OnExpand());
                // A fresh adapter and manager are built on every successful load, so a
                // pull-to-refresh discards earlier expansion state.
                cityAdapter = new CityAdapter(context,SelectCityViewModel.this,totalCities,hotCities,mCityName);
                binding.cityList.setAdapter(mRecyclerViewExpandableItemManager.createWrappedAdapter(cityAdapter));
                SimpleItemAnimator simpleItemAnimator = new RefactoredDefaultItemAnimator();
                simpleItemAnimator.setSupportsChangeAnimations(false);
                binding.cityList.setHasFixedSize(false);
                binding.cityList.setItemAnimator(simpleItemAnimator);
                mRecyclerViewExpandableItemManager.attachRecyclerView(binding.cityList);
                // Groups 0 and 1 are opened in code because CityAdapter refuses tap toggling for
                // them.
                mRecyclerViewExpandableItemManager.expandGroup(0);
                mRecyclerViewExpandableItemManager.expandGroup(1);
                // Scrolls so that group 2, the first province, is in view, using 40dp as the child
                // item height.
                mRecyclerViewExpandableItemManager.scrollToGroup(2,DisplayUtil.dip2px(context,40),0,0);
            }else{
                showNoData();
            }

        }
    }

    /**
     * Asks for the location permission group; a grant starts a fix and a denial shows the settings
     * dialog.
     */
    private void startLocation() {
        PKPermission.with(context)
                .permission(PermissionConstants.GROUP_LOCATION)
                .callback(new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        LocationManager.get().startLocation(new OnLocation());
                    }

                    @Override
                    public void onDenied(List<String> denied, List<String> foreverDenied) {
                        showAlertDialog();
                    }
                })
                .request();
    }

    private class OnLocation implements LocationManager.ILocation{

        @Override
        public void location(LocationInfo info) {
            if(info != null){
                mCityName = info.getCity();
            }
            // If the list is not built yet, the name is only kept in mCityName, which the adapter
            // constructor picks up in onNext.
            if(cityAdapter != null && StringUtil.isNotNull(mCityName)){
                cityAdapter.setLocation(mCityName);
                cityAdapter.notifyItemChanged(0);
            }
        }

        @Override
        public void locationFail() {

        }
    }

    private class OnExpand implements RecyclerViewExpandableItemManager.OnGroupExpandListener {
        private int childItemHeight = 0;

        private int bottomMargin = 0;

        public OnExpand() {
            childItemHeight = DisplayUtil.dip2px(context,40);
            // 16dp converted to pixels; at density 3 this is 48 pixels.
            bottomMargin = (int) (context.getResources().getDisplayMetrics().density*16);
        }

        @Override
        public void onGroupExpand(int i, boolean b, Object o) {
            if(b){
                mRecyclerViewExpandableItemManager.scrollToGroup(i, childItemHeight, 0, bottomMargin);
            }

            // Starts at 2 so the current-city and hot-city groups are never collapsed; any other
            // open group except the one just expanded is closed.
            for(int m = 2;m<cityAdapter.getGroupCount();m++){
                if(mRecyclerViewExpandableItemManager.isGroupExpanded(m) && m != i){
                    mRecyclerViewExpandableItemManager.collapseGroup(m);
                    mRecyclerViewExpandableItemManager.scrollToGroup(i, DisplayUtil.dip2px(context,40));

                }
            }

        }
    }

    public void OnCitySelected(String city){
        Intent intent = new Intent();
        // The result intent carries no extras; the chosen city is stored only through
        // App.setToken, which initData reads back through App.getToken.
        context.setResult(Activity.RESULT_OK,intent);
        App.setToken(city);
        context.finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbarBinding.setTitle(getString(R.string.select_city));
        binding.toolbarBinding.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbarBinding.toolbar);

        binding.toolbarBinding.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        binding.refreshLayout.setColorSchemeColors(0xFFFF931F);
        // Pull-to-refresh reruns requestNet, which also asks for location again.
        binding.refreshLayout.setOnRefreshListener(()->requestNet());
        binding.cityList.setLayoutManager(new LinearLayoutManager(context));
        mCityName = App.getToken();
    }

    @Override
    public void requestNet() {
        binding.refreshLayout.setRefreshing(true);

        if(mRequest == null){
            mRequest = RequestHelper.getRxRequest(context);
        }

        // combineLatest waits until each request has emitted once; the combiner stores both lists
        // in fields as a side effect before reporting success.
        Observable.combineLatest(mRequest.getCityList(),
                mRequest.getHotCities("6"), new Func2<CityInfo, HotCitiesInfo,Boolean>() {

                    @Override
                    public Boolean call(CityInfo cityInfo, HotCitiesInfo hotCitiesInfo) {

                        if(cityInfo != null && hotCitiesInfo != null){
                            totalCities = cityInfo.getProvinceWithCity();
                            hotCities = hotCitiesInfo.getOptionTeamList0();
                            return true;
                        }else{
                            return false;
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallBack(context));


        // Location is requested right after the network calls are subscribed, without waiting for
        // them to finish.
        startLocation();
    }
    
    /**
     * Used when the combined result is false: shows a network error toast and an empty-data list.
     */
    private void showNoData(){
        context.showToast(R.string.net_error);
        binding.cityList.setAdapter(new NoDataAdapter(context));
    }


    private void showAlertDialog() {
        new AlertDialog.Builder(context, R.style.DefaultDialog)
                .setTitle("警告")
                .setMessage("未取得您的使用权限，悦医助手无法定位。请在应用权限设置中打开权限。")
                .setCancelable(false)
                .setPositiveButton("确定", (dialog, which) -> IntentUtil.gotoSetting(context))
                .setNegativeButton("取消",null)
                .setCancelable(true)
                .create()
                .show();

    }

}
