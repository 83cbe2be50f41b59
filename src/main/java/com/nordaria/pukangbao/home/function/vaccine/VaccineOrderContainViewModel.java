/*
 * Drives the vaccine order container screen: initData sets up the toolbar, the refresh colour, the
 * tab dividers and a five-page pager bound to the tab strip. requestNet fetches the user's
 * permission list and decides whether to show the pager content or a no-permission notice. The
 * swipe refresh layout doubles as the loading indicator, and its listener reruns requestNet. When
 * a request completes or fails while the layout is refreshing, the layout is stopped and disabled,
 * so pull-to-refresh works only until the first response ends.
 */
package com.nordaria.pukangbao.home.function.vaccine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityVaccineOrderContainBinding;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VaccineOrderContainViewModel extends BaseViewModel<VaccineOrderContainActivity, ActivityVaccineOrderContainBinding> {

    public VaccineOrderContainViewModel(VaccineOrderContainActivity context, ActivityVaccineOrderContainBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("疫苗订单");
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());

        binding.swipeRefresh.setColorSchemeColors(Color.rgb(238, 91, 71));
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestNet();
            }
        });
        // 设置tabLayout之间的分割线
        LinearLayout tabLayoutGroup = (LinearLayout) binding.tabLayout.getChildAt(0);
        tabLayoutGroup.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        tabLayoutGroup.setDividerDrawable(context.getDrawable(R.drawable.vaccine_title_divider));
        binding.viewPager.setAdapter(new VaccineOrderContainViewPagerAdapter(context.getSupportFragmentManager()));
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter has to
        // be set before this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Created lazily on the first requestNet call and reused by every later call.
     */
    private RequestService mRequest;

    @Override
    public void requestNet() {
        // The spinner is shown before the call starts, and both terminal callbacks below clear it.
        binding.swipeRefresh.setRefreshing(true);
        if (mRequest == null){
            mRequest = RequestHelper.getRxRequest();
        }
        mRequest.getUserPermission().
            subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<UserPermissionInfo>() {
                @Override
                public void onCompleted() {
                    if (binding.swipeRefresh.isRefreshing()) {
                        binding.swipeRefresh.setRefreshing(false);
                        // Disabling the layout after the first finished request stops further
                        // pull-to-refresh on this screen.
                        binding.swipeRefresh.setEnabled(false);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (binding.swipeRefresh.isRefreshing()) {
                        binding.swipeRefresh.setRefreshing(false);
                        binding.swipeRefresh.setEnabled(false);
                    }
                }

                @Override
                public void onNext(UserPermissionInfo info) {
                    // A null response or a null list returns without changing either layout, so
                    // neither the content nor the notice becomes visible.
                    if (info == null || info.getMyInfoList() == null)
                        return;

                    // Only entries whose function name is "YMDD" are acted on. A closed entry
                    // shows the no-permission notice and an open one reveals the content, so if
                    // several entries match, each one applies its own effect.
                    for (UserPermissionInfo.OpenListBean bean : info.getMyInfoList()) {
                        if ("YMDD".equals(bean.getFunctionName())) {
                            if (!bean.isOpen()) {
                                binding.noPermissionLayout.setIsShow(true);
                                binding.noPermissionLayout.setDescribe("客官，您的保单暂未提供疫苗订单的功能哦");
                            } else {
                                binding.contentLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });
    }
}
