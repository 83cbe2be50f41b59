/*
 * Sets up a tabbed list of gene-test orders and checks whether the user's permissions include the
 * order feature. initData configures the toolbar, the refresh spinner, the tab dividers and the
 * five-tab ViewPager. requestNet fetches the permission list and shows either the content or an
 * explanatory empty view. Pulling to refresh calls requestNet again, and both methods share the
 * spinner state.
 */
package com.nordaria.pukangbao.personal.order;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityGeneticTestOrderBinding;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.RequestHelper;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class GeneticTestOrderViewModel
  extends BaseViewModel<GeneticTestOrderActivity, ActivityGeneticTestOrderBinding>
{
  private LinearLayout mLinearLayout;
  
  public GeneticTestOrderViewModel(GeneticTestOrderActivity paramGeneticTestOrderActivity, ActivityGeneticTestOrderBinding paramActivityGeneticTestOrderBinding)
  {
    super(paramGeneticTestOrderActivity, paramActivityGeneticTestOrderBinding);
  }
  
  @Override
  public void initData(Bundle paramBundle)
  {
    binding.includeToolbar.setTitle("基因检测订单");
    binding.includeToolbar.toolbar.setTitle("");
    context.setSupportActionBar(binding.includeToolbar.toolbar);
    binding.includeToolbar.toolbar.setNavigationOnClickListener(new BaseViewModel.OnNavigationClick());
    binding.swipeRefresh.setColorSchemeColors(Color.rgb(238, 91, 71));
    binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
    {
      public void onRefresh()
      {
        GeneticTestOrderViewModel.this.requestNet();
      }
    });
    // The spinner is started here and stopped by requestNet's callbacks.
    binding.swipeRefresh.setRefreshing(true);
    // The tab strip is taken as the TabLayout's first child; the value 2 is SHOW_DIVIDER_MIDDLE,
    // which draws the divider only between tabs.
    mLinearLayout = ((LinearLayout)binding.tabLayout.getChildAt(0));
    mLinearLayout.setShowDividers(2);
    mLinearLayout.setDividerDrawable(context.getDrawable(R.drawable.background_tabsplit));
    binding.viewPager.setAdapter(new GeneticTestOrderViewPagerAdapter(context.getSupportFragmentManager()));
    binding.tabLayout.setupWithViewPager(binding.viewPager);
  }
  
  @Override
  public void requestNet()
  {
    // Runs on the io scheduler and reports on the main thread so the callbacks can touch views.
    RequestHelper.getRxRequest().getUserPermission().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UserPermissionInfo>()
    {
      public void onCompleted()
      {
        // Refresh is disabled after the first load succeeds. Pull to refresh only works until
        // then; after a failed load it stays enabled so the load can be retried.
        if (GeneticTestOrderViewModel.this.binding.swipeRefresh.isRefreshing())
        {
          GeneticTestOrderViewModel.this.binding.swipeRefresh.setRefreshing(false);
          GeneticTestOrderViewModel.this.binding.swipeRefresh.setEnabled(false);
        }
      }
      
      public void onError(Throwable paramAnonymousThrowable)
      {
        // Refresh is re-enabled so the user can pull to retry, and the empty view shows the
        // failure message.
        if (GeneticTestOrderViewModel.this.binding.swipeRefresh.isRefreshing())
        {
          GeneticTestOrderViewModel.this.binding.swipeRefresh.setRefreshing(false);
          GeneticTestOrderViewModel.this.binding.swipeRefresh.setEnabled(true);
        }
        GeneticTestOrderViewModel.this.binding.emptyView.setIsShow(Boolean.TRUE);
        GeneticTestOrderViewModel.this.binding.emptyView.setDescribe("加载失败，请下拉刷新重试");
      }
      
      public void onNext(UserPermissionInfo paramAnonymousUserPermissionInfo)
      {
        // A null response or list returns without changing any view, and onCompleted still stops
        // the spinner.
        if ((paramAnonymousUserPermissionInfo == null) || (paramAnonymousUserPermissionInfo.getMyInfoList() == null)) {
          return;
        }
        for (UserPermissionInfo.OpenListBean localOpenListBean : paramAnonymousUserPermissionInfo.getMyInfoList())
        {
          // Only the entry named "JYJCDD" matters; if it is absent nothing changes, and if it
          // appears more than once the last one decides.
          if ("JYJCDD".equals(localOpenListBean.getFunctionName()))
          {
            if (!localOpenListBean.isOpen())
            {
              // A closed feature shows the empty view with the not-available message and does not
              // reveal the content.
              GeneticTestOrderViewModel.this.binding.emptyView.setIsShow(Boolean.TRUE);
              GeneticTestOrderViewModel.this.binding.emptyView.setDescribe("客观，您的保单暂未提供基因检测订单的功能哦");
              continue;
            }
            // An open feature hides the empty view and reveals the content layout.
            GeneticTestOrderViewModel.this.binding.emptyView.setIsShow(Boolean.FALSE);
            GeneticTestOrderViewModel.this.binding.contentLayout.setVisibility(View.VISIBLE);
          }
        }
      }
    });
  }
}
