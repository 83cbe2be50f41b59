/*
 * Drives the home tab's list screen. onViewCreated sets up a RecyclerView adapter and
 * pull-to-refresh, then subscribes to LiveData in a HomeStore obtained from context as its
 * ViewModelStoreOwner, so every holder of that owner shares one store. Each result goes into the
 * adapter, the city label or the logo image. requestNet starts the loads and raises isRefresh, and
 * any emission of the store's loading field clears it. Notices are trimmed to a short list for
 * display, while every received notice is saved to the local message database. Toolbar clicks open
 * city selection, customer service or, once camera permission is granted, the QR scanner.
 */
package com.nordaria.pukangbao.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.nordaria.hhm.R;
import com.nordaria.permission.PKPermission;
import com.nordaria.permission.listener.PermissionCallback;
import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.base.comm.TrackClick;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.common.city.SelectCityActivity;
import com.nordaria.pukangbao.common.request.SystemRequest;
import com.nordaria.pukangbao.databinding.FragmentHomeBinding;
import com.nordaria.pukangbao.home.qrcode.QRCodeActivity;
import com.nordaria.pukangbao.home.service.CloudCustomerActivity;
import com.nordaria.pukangbao.model.InsuranceLogoInfo;
import com.nordaria.pukangbao.model.MineMessageInfo;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.UrlRemote;
import com.nordaria.pukangbao.pay.PayCodeActivity;
import com.nordaria.pukangbao.util.messageData.MessageDataBaseUtils;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragmentViewModel extends BaseFragmentViewModel<HomeFragment, FragmentHomeBinding> {

    /**
     * Created in onViewCreated before initObserver runs, because every observer callback writes
     * into it.
     */
    private HomeFragmentAdapter homeFragmentAdapter;
    private HomeStore mHomeStore;
    private MessageDataBaseUtils mDBUtils;

    /**
     * Guards pull-to-refresh. It is true from requestNet until the first loading emission and
     * false otherwise, so pulls in that window are ignored.
     */
    private boolean isRefresh;
    /**
     * Bound to the layout. initData shows "定位中.." until the store's cityName first emits.
     */
    public ObservableField<String> mCityName = new ObservableField<>();

    public HomeFragmentViewModel(HomeFragment fragment, FragmentHomeBinding binding) {
        super(fragment, binding);
    }

    /**
     * 过滤掉状态为3的通知，最多保留三条
     */
    private MineMessageInfo filterNotice(MineMessageInfo departMentList) {
        if (departMentList != null && !ListUtil.isEmpty(departMentList.getNoticeList())) {
            MineMessageInfo departMentList1 = new MineMessageInfo();
            departMentList1.setTotal(departMentList.getTotal());
            departMentList1.setNewTime(departMentList.getNewTime());
            ArrayList<MineMessageInfo.NoticeList> departMentLists = new ArrayList<>();
            for (MineMessageInfo.NoticeList departMent : departMentList.getNoticeList()) {
                if (departMent.getNoticeStatus() != 3) {
                    departMentLists.add(departMent);
                }
                if (departMentLists.size() >= 3) {
                    break;
                }
            }
            departMentList1.setNoticeList(departMentLists);
            return departMentList1;
        }
        return departMentList;

    }

    /**
     * Lazily fetched and cached. Repeated calls return the same instance, and obtainStore itself
     * returns the owner's existing store.
     */
    private HomeStore getHomeStore() {
        if (mHomeStore == null) {
            mHomeStore = HomeStore.obtainStore(context);
        }
        return mHomeStore;
    }

    //初始化事件接口
    private void initObserver() {
        // All observers are tied to context's lifecycle, so callbacks stop when it is destroyed.
        getHomeStore().logoInfo.observe(context, this::updateLogo);
        getHomeStore().cityName.observe(context, s -> {
            mCityName.set(s);
        });
        getHomeStore().storeImages.observe(context, homeStoreImagesInfo -> {
            //刷新图片
            homeFragmentAdapter.setStoreImages(homeStoreImagesInfo);
        });
        getHomeStore().getPermissionInfo().observe(context, new Observer<UserPermissionInfo>() {
            @Override
            public void onChanged(UserPermissionInfo permissionInfo) {
                // Articles are requested only when the "JKZX" function is open. Otherwise the
                // articles observer gets no new value, and that load never posts to loading.
                if (permissionInfo.openFunIsOpenAndShow("JKZX", false)) {
                    getHomeStore().loadArticles(context);
                }
                homeFragmentAdapter.setPermissionInfo(permissionInfo);
            }
        });
        getHomeStore().getMessageInfo().observe(context, new Observer<MineMessageInfo>() {
            @Override
            public void onChanged(MineMessageInfo messageInfo) {
                // The adapter gets the trimmed copy, while the loop below walks the full server
                // list, including status-3 notices.
                homeFragmentAdapter.setMineMessage(filterNotice(messageInfo));
                if (messageInfo == null || ListUtil.isEmpty(messageInfo.getNoticeList())) {
                    return;
                }
                //消息内容
                if (mDBUtils == null) {
                    mDBUtils = new MessageDataBaseUtils(context);
                }
                for (MineMessageInfo.NoticeList list : messageInfo.getNoticeList()) {
                    // Each notice is marked "0" before it is saved. The trimmed copy shares these
                    // objects, so the adapter's items carry the same flag.
                    list.isRead = "0";
                    mDBUtils.saveFromServer(list);
                }
            }
        });
        getHomeStore().articles.observe(context, homeArticlesInfo -> {
            //更新首页文章
            homeFragmentAdapter.setArticles(homeArticlesInfo);
        });

        // Any loading value, true or false, shows the list and stops the spinner. Several loads
        // post to loading, so the first one to finish clears isRefresh while the others may still
        // be running.
        getHomeStore().loading.observe(context, b -> {
            binding.recyclerView.setVisibility(View.VISIBLE);
            isRefresh = false;
            binding.swipeRefresh.setRefreshing(false);
        });

    }

    /**
     * A null info is ignored. Otherwise its getNewAPP value goes to App.setStatus, and the
     * corporate logo is preferred over the insurance logo when StringUtil.isNotNull accepts it.
     * The chosen path is turned into a full URL by UrlRemote.imageUrl and loaded into imageBack
     * with Glide.
     */
    private void updateLogo(InsuranceLogoInfo insuranceLogoInfo) {
        if (insuranceLogoInfo == null) {
            return;
        }
        App.setStatus(insuranceLogoInfo.getNewAPP());
        //刷新Logo
        String logoUrl;
        if (StringUtil.isNotNull(insuranceLogoInfo.getCorpLog())) {
            logoUrl = insuranceLogoInfo.getCorpLog();
        } else {
            logoUrl = insuranceLogoInfo.getInsuLog();
        }
        Glide.with(context)
                .load(UrlRemote.imageUrl(logoUrl))
                .into(binding.imageBack);
    }

    @Override
    public void initData(Bundle savedInstance) {
        isRefresh = false;
        mCityName.set("定位中..");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //首页跳转支付
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            context.startActivity(new Intent(context, PayCodeActivity.class));
        }
    }

    //界面控制事件
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_location:
                //选择城市
                SelectCityActivity.startForResult(context);
                break;
            case R.id.ll_toolbar_customer_service:
                //点击联系客服
                CloudCustomerActivity.start(context);
                TrackClick.onEvent(context, "contact_customer_service", "首页");
                break;
            case R.id.home_ll_toolbar_scan:
                //扫一扫
                SystemRequest.onEventBySlip(context, "scan", "扫一扫");
                // The scanner opens only in onGranted. A denial of any kind just shows a toast.
                PKPermission.with(context)
                        .permission(Manifest.permission.CAMERA)
                        .callback(new PermissionCallback() {
                            @Override
                            public void onDenied(List<String> denied, List<String> neverAsked) {
                                ToastUtil.show("扫码需要相机权限");
                            }

                            @Override
                            public void onGranted(List<String> granted) {
                                context.startActivity(new Intent(context, QRCodeActivity.class));
                            }
                        }).request();
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the prescription check reruns and its
        // result goes out on the event bus.
        if (!hidden) {
            HomeStore.checkPrescription(context);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        homeFragmentAdapter = new HomeFragmentAdapter(context);
        binding.recyclerView.setAdapter(homeFragmentAdapter);

        binding.swipeRefresh.setColorSchemeColors(context.getResources().getColor(R.color.colorPrimaryDark));

        // While isRefresh is true the gesture is dropped. Otherwise the fragment's mHomeCallback
        // is told first (in HomeViewModel this rechecks the insurance code), then every home load
        // restarts.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            if (isRefresh) return;
            if (fragment != null && fragment.mHomeCallback != null) {
                fragment.mHomeCallback.refresh();
            }
            requestNet();
        });

        //以后页面刷新都到这里
        initObserver();
    }

    @Override
    public void requestNet() {
        // The flag and spinner are set before the asynchronous loads start, so a second pull
        // cannot fire duplicates. The logo, user info and prescription requests never post to
        // loading. Only images, permissions and notices (plus articles, when enabled) end the
        // refresh.
        isRefresh = true;
        binding.swipeRefresh.setRefreshing(true);
        //获取用户数据
        getHomeStore().loadUserInfo(context);
        getHomeStore().loadLogo(context);
        getHomeStore().loadImages(context);
        getHomeStore().loadPermissions(context);
        getHomeStore().loadNotices(context);
        HomeStore.checkPrescription(context);

    }
}
