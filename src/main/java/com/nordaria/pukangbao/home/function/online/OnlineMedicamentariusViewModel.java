/*
 * Drives the online pharmacy screen. initData sets up the toolbar, the partner list with a banner
 * header, and pull-to-refresh; requestNet loads the data. requestNet fetches the user's
 * permissions and the partner list together and merges them into one Boolean. On the main thread
 * it then shows either a no-permission panel or the list, and it also starts a separate banner
 * request. The combiner writes isOpen and mList, and CallBack.onNext reads them, so these fields
 * carry results between threads. initData must run before requestNet, because requestNet uses the
 * adapter and banner that initData creates.
 */
package com.nordaria.pukangbao.home.function.online;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.base.comm.TrackClick;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.common.request.SystemRequest;
import com.nordaria.pukangbao.databinding.ActivityOnlineMedicamentariusBinding;
import com.nordaria.pukangbao.model.HomeStoreImagesInfo;
import com.nordaria.pukangbao.model.PartnerOrderInfo;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.web.base.PkWebActivity;
import com.nordaria.pukangbao.widget.banner.PKBannerImageAdapter;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.StringUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;

public class OnlineMedicamentariusViewModel extends BaseViewModel<OnlineMedicamentariusActivity, ActivityOnlineMedicamentariusBinding> {

    private OnlineMedicamentariuAdapter mOnlineMedicamentariuAdapter;
    /**
     * Holds the last partner list the combiner accepted. An empty reply does not clear it, so
     * onNext then hands the earlier list to the adapter, which is null before any success.
     */
    private List<PartnerOrderInfo.PartnerOrderListBean> mList;
    private Banner<HomeStoreImagesInfo.ProductBean, PKBannerImageAdapter<HomeStoreImagesInfo.ProductBean>> mBanner;
    /**
     * Defaults to true, so the list shows unless a "WSYD" entry reports closed. A refresh whose
     * reply lacks that entry keeps the earlier value.
     */
    private boolean isOpen = true;

    public OnlineMedicamentariusViewModel(OnlineMedicamentariusActivity context, ActivityOnlineMedicamentariusBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle(getString(R.string.title_online_drug_store));
        // The title goes to the included toolbar binding, while the Toolbar widget's own title is
        // emptied before it becomes the action bar.
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mOnlineMedicamentariuAdapter = new OnlineMedicamentariuAdapter(context);
        binding.recyclerView.setAdapter(mOnlineMedicamentariuAdapter);
        // The banner sits in a header added to the adapter, so it scrolls with the list. mBanner
        // keeps a reference to it for initBanner.
        View header = LinearLayout.inflate(context, R.layout.header_online_mall, null);
        mBanner = header.findViewById(R.id.banner);
        mOnlineMedicamentariuAdapter.addHeaderView(header);
        mOnlineMedicamentariuAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Taps on positions without data are ignored.
            if (adapter != null && adapter.getItem(position) != null) {
                itemClick((PartnerOrderInfo.PartnerOrderListBean) adapter.getItem(position));
            }
        });
        binding.refreshLayout.setColorSchemeColors(context.getResources().getColor(R.color.colorPrimaryDark));
        // A pull gesture reruns the whole load: permissions, partners and banner.
        binding.refreshLayout.setOnRefreshListener(this::requestNet);
    }

    @Override
    public void requestNet() {
        // The spinner shown here is hidden in CallBack on both success and error.
        binding.refreshLayout.setRefreshing(true);
        // combineLatest emits only after both requests have produced a value, then calls the
        // combiner with the latest value of each.
        Observable<Boolean> observable = Observable.combineLatest(RequestHelper.getRxRequest().getUserPermission(),
                RequestHelper.getRxRequest().getMallList(), new Func2<UserPermissionInfo, PartnerOrderInfo, Boolean>() {
                    @Override
                    public Boolean call(UserPermissionInfo userPermissionInfo, PartnerOrderInfo mall) {
                        // With no permission list the result is false, and both isOpen and mList
                        // keep their old values.
                        if (userPermissionInfo == null || userPermissionInfo.getOpenList() == null) {
                            return false;
                        }
                        // Only the first entry named "WSYD" sets isOpen.
                        for (UserPermissionInfo.OpenListBean open : userPermissionInfo.getOpenList()) {
                            if ("WSYD".equals(open.getFunctionName())) {
                                isOpen = open.isOpen();
                                break;
                            }
                        }
                        // A missing or empty partner list also yields false, but only after isOpen
                        // has already been updated.
                        if (mall == null || ListUtil.isEmpty(mall.getPartnerOrderList())) {
                            return false;
                        }
                        mList = mall.getPartnerOrderList();
                        return true;
                    }
                });

        // The requests run on the io scheduler and CallBack runs on the main thread, where it may
        // touch views.
        observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CallBack(context));
        // The banner request has its own subscriber, so its outcome does not affect the list or
        // the spinner.
        requestBanner(context);
    }

    private class CallBack extends PKSubscriber<Boolean> {

        public CallBack(Context context) {
            super(context);
        }

        @Override
        public void onError(Throwable e) {
            // Clears the spinner after the base subscriber's error handling, and the list keeps
            // its current rows.
            super.onError(e);
            binding.refreshLayout.setRefreshing(false);
        }

        @Override
        public void onNext(Boolean aBoolean) {
            // The Boolean is not read. The panel depends only on isOpen, so a false result with
            // permission open still calls setNewData with whatever mList holds.
            super.onNext(aBoolean);
            binding.refreshLayout.setRefreshing(false);
            if (!isOpen) {
                binding.noPermissionLayout.setIsShow(true);
                binding.noPermissionLayout.setDescribe(getString(R.string.no_permission));
            } else {
                binding.noPermissionLayout.setIsShow(false);
                mOnlineMedicamentariuAdapter.setNewData(mList);
            }
        }
    }

    private void requestBanner(Context context) {
        RequestHelper.getRxRequest().getImages()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<HomeStoreImagesInfo>(context) {
                    @Override
                    public void onNext(HomeStoreImagesInfo info) {
                        super.onNext(info);
                        if (info != null) {
                            // Only linkProductListNetStoreTop feeds the banner, and a null reply
                            // leaves the banner unchanged.
                            initBanner(info.linkProductListNetStoreTop);
                        }
                    }
                });
    }

    private void itemClick(PartnerOrderInfo.PartnerOrderListBean item) {
        // Partners with no index URL do nothing when tapped. Otherwise the web page opens and the
        // click is recorded twice: as an analytics event and through trackRecord with type 5.
        if (item != null && !StringUtil.isNull(item.getIndexUrl())) {
            PkWebActivity.start(context, item.getPartnerName(), item.getIndexUrl());
            TrackClick.onEvent(context, "Online_pharmacies_channel_click", item.getPartnerName());
            SystemRequest.trackRecord(5, item.getPartnerName());
        }
    }


    private void initBanner(List<HomeStoreImagesInfo.ProductBean> mProductBeans) {
        // Each call installs a new adapter and listener, so every refresh rebuilds the banner from
        // the latest product list.
        mBanner.addBannerLifecycleObserver(context)
                .setAdapter(new PKBannerImageAdapter<>(context, mProductBeans))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // data is the clicked product. The cast holds because initBanner fills the
                        // banner only with ProductBean items.
                        if (data != null) {
                            HomeStoreImagesInfo.ProductBean productBean = (HomeStoreImagesInfo.ProductBean) data;
                            PkWebActivity.start(context, productBean.linkProductName, productBean.getLinkProductUrl());
                            TrackClick.onEvent(context, "Carousel_map_click", "网上药房");
                        }
                    }
                });
    }
}
