/*
 * Loads the data for the insurance screen and decides what it shows. requestNet fetches
 * order-status settings, the slip list and user permissions together. Their combined result writes
 * the flags isOpen, isShowMoney and isShowChange and the slip list into fields on the io thread.
 * OnInsuranceResponse then reads those fields on the main thread to pick the title and to show a
 * no-permission message, an empty view or the slip list. initData prepares the toolbar, the
 * refresh spinner and the list spacing that the response handler later fills.
 */
package com.nordaria.pukangbao.insure.insurance;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.NoDataAdapter;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityMyInsuranceBinding;
import com.nordaria.pukangbao.model.InsuranceInfo;
import com.nordaria.pukangbao.model.OrderStatusInfo;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;
import com.nordaria.utils.DisplayUtil;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyInsuranceViewModel extends BaseViewModel<MyInsuranceActivity, ActivityMyInsuranceBinding>  {

    private RequestService request;
    private List<InsuranceInfo.SlipListBean> mInsureInfos;
    /**
     * Starts true so that the list is shown unless permissions close it. It keeps its last value
     * when the permission response is missing.
     */
    private boolean isOpen = true;
    private boolean isShowChange;
    private boolean isShowMoney = true;

    public MyInsuranceViewModel(MyInsuranceActivity context, ActivityMyInsuranceBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        binding.swipeRefreshLayout.setColorSchemeColors(-27873);
        // Posted so that the spinner starts after layout; it is cleared in onCompleted or onError.
        binding.swipeRefreshLayout.post(() -> binding.swipeRefreshLayout.setRefreshing(true));
        binding.swipeRefreshLayout.setOnRefreshListener(new OnRefresh());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Every row gets 12dp side margins, converted to pixels, and only the row at adapter
        // position 0 also gets a 10dp top gap.
        int tween = DisplayUtil.dip2px(context, 12);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = outRect.right = tween;
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DisplayUtil.dip2px(context, 10);
                }
            }
        });

    }

    @Override
    public void requestNet() {
        // The request service is created once and reused on every later call.
        if (request == null) {
            request = RequestHelper.getRxRequest(context);
        }
        // combineLatest waits until all three sources have emitted, then calls the combiner with
        // the latest value of each. It emits again whenever any source emits again, so the list
        // can be rebuilt more than once per request.
        Observable<Boolean> observable = Observable.combineLatest(request.checkOrderStatus(),
                request.getInsuranceList(),
                request.getUserPermission(),
                (showOrderResponse, response1, permissionResponse) -> {
                    // The checks run in order. A missing permission response returns false before
                    // any flag is touched, and a missing order response leaves isShowChange at its
                    // previous value.
                    if (permissionResponse == null || permissionResponse.getMyInfoList() == null) return false;
                    isOpen = UserPermissionInfo.myInfoFunIsOpen(permissionResponse, "WDBD", true);
                    isShowMoney = UserPermissionInfo.myInfoFunIsOpen(permissionResponse, "ZFYE", true);
                    if (showOrderResponse == null || showOrderResponse.getShowList() == null) {
                        return false;
                    }
                    List<OrderStatusInfo.ShowListBean> orderStatusList = showOrderResponse.getShowList();
                    for (OrderStatusInfo.ShowListBean orderStatusInfo : orderStatusList) {
                        // Only the first entry whose field is "DDH" sets isShowChange; if no entry
                        // matches, the earlier value stays.
                        if ("DDH".equals(orderStatusInfo.getSlipFieldShow())) {
                            isShowChange = orderStatusInfo.isIsShow();
                            break;
                        }
                    }
                    // An empty slip list gives false, the same as a missing one, and leaves the
                    // previous mInsureInfos in place.
                    if (response1 == null || response1.getSlipList() == null || response1.getSlipList().size() == 0) {
                        return false;
                    }
                    mInsureInfos = response1.getSlipList();
                    return true;
                });
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnInsuranceResponse(context));
    }

    private class OnInsuranceResponse extends PKSubscriber<Boolean> {

        OnInsuranceResponse(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
            // The spinner is stopped here on completion; onNext leaves it running.
            binding.swipeRefreshLayout.setRefreshing(false);
        }

        @Override
        public void onError(Throwable error) {
            super.onError(error);
            // A failed request replaces any earlier list with the no-data view.
            binding.recyclerView.setAdapter(new NoDataAdapter(context));
            binding.swipeRefreshLayout.post(() -> binding.swipeRefreshLayout.setRefreshing(false));
        }

        @Override
        public void onNext(Boolean bool) {
            super.onNext(bool);
            // The title is chosen before the permission check, so it is set even when the
            // no-permission message is shown.
            if (isShowChange) {
                binding.toolbar.setTitle("补充医疗基金账户");
                // A closed permission returns here before the result is checked, so the message
                // takes priority over the empty view.
                if (!isOpen) {
                    binding.layoutNoPermission.setIsShow(true);
                    binding.layoutNoPermission.setDescribe("客官，您的保单暂未提供账户查询的功能哦");
                    return;
                }
            } else {
                binding.toolbar.setTitle(MyInsuranceViewModel.this.getString(R.string.mine_my_insurance));
                if (!isOpen) {
                    binding.layoutNoPermission.setIsShow(true);
                    binding.layoutNoPermission.setDescribe("客官，您的保单暂未提供保单查询的功能哦");
                    return;
                }
            }
            // False covers missing permission data, missing order data and missing or empty slip
            // data alike.
            if (!bool) {
                binding.recyclerView.setAdapter(new NoDataAdapter(context));
                return;
            }

            // A new adapter is built on each emission and carries the flags that the combiner just
            // read.
            MyInsuranceAdapter adapter = new MyInsuranceAdapter(context, mInsureInfos, isShowChange, isShowMoney);
            binding.recyclerView.setAdapter(adapter);
        }

    }
}
