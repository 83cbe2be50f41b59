/*
 * Hosts the four bottom tabs. switchFragment creates each fragment on first visit, shows the
 * chosen one, and brackets it with MobclickAgent page start and end events. mLastIndex holds the
 * page currently being timed. onPause ends that page and remembers it in mPausedIndex, and
 * onResume restarts it. Activity results and card-change refreshes are passed to each fragment
 * created so far. As the home fragment's Refreshable, it rechecks the electronic policy
 * permission, and that result switches the insurance tab's text and icon.
 */
package com.nordaria.pukangbao.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.common.manager.ProvinceManager;
import com.nordaria.pukangbao.databinding.ActivityHomeBinding;
import com.nordaria.pukangbao.insure.InsuranceFragment;
import com.nordaria.pukangbao.mall.MallFragment;
import com.nordaria.pukangbao.personal.MineFragment;
import com.nordaria.pukangbao.service.AppLifecycleObserver;
import com.nordaria.utils.PKLogUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

public class HomeViewModel extends BaseViewModel<HomeActivity, ActivityHomeBinding> implements Refreshable {
    /**
     * The tab indexes are shared by onClick, switchFragment and getTitleWithIndex, so a new tab
     * needs a case in all three.
     */
    private static final int HOME_FRAGMENT = 0;
    private static final int INSURANCE_FRAGMENT = 1;
    private static final int MALL_FRAGMENT = 2;
    private static final int MINE_FRAGMENT = 3;

    public HomeViewModel(HomeActivity homeActivity, ActivityHomeBinding binding) {
        super(homeActivity, binding);
    }

    /**
     * Maps a tab index to the page name sent to MobclickAgent. Unknown indexes give "".
     */
    private String getTitleWithIndex(int index) {
        String title;
        switch (index) {
            case HOME_FRAGMENT:
                title = "首页";
                break;
            case INSURANCE_FRAGMENT:
                title = "我的保险";
                break;
            case MALL_FRAGMENT:
                title = "普康特惠";
                break;
            case MINE_FRAGMENT:
                title = "个人中心";
                break;
            default:
                title = "";
                break;
        }
        return title;
    }

    //初始化事件
    private void initObserver() {

        //根据电子保单权限切换保险tab的文字和图标
        context.getHomeStore().insuranceChecked.observe(context, aBoolean -> {
            // true shows the alternate insurance label and selector, and false restores the
            // default pair.
            if (aBoolean) {
                binding.tvInsuranceTab.setText(getString(R.string.insurance_yingda));
                binding.ivInsuranceTab.setImageDrawable(context.getDrawable(R.drawable.selector_home_tab_insurance_yingda));
            } else {
                binding.tvInsuranceTab.setText(getString(R.string.mine_insurance));
                binding.ivInsuranceTab.setImageDrawable(context.getDrawable(R.drawable.selector_insurance));
            }
        });

        //更换卡的通知
        LiveEventBus.get("event_change_card", Boolean.class).observe(context, aBoolean -> {
            //切换卡号，首页刷新
            refreshHome();
        });
    }

    //刷新首页及各子页面
    private void refreshHome() {
        // Reloads the activity's own data first, then calls onRequest on each tab fragment already
        // created. Tabs never opened are skipped, since they will load when first shown.
        requestNet();
        if (mHomeFragment != null) {
            mHomeFragment.onRequest();
        }
        if (mInsuranceFragment != null) {
            mInsuranceFragment.onRequest();
        }
        if (mMallFragment != null) {
            mMallFragment.onRequest();
        }
        if (mMineFragment != null) {
            mMineFragment.onRequest();
        }
    }

    //切换fragment，2131296790为fragment容器
    private void switchFragment(int index) {
        // Tapping the current tab does nothing, which avoids ending and restarting the same
        // analytics page.
        if (mLastIndex == index) return;
        // -1 means no page is being timed, either before the first switch or after onPause. In
        // that case there is nothing to end.
        if (mLastIndex != -1) {
            PKLogUtil.d("HomeViewModel", "onPageEnd: " + mLastIndex);
            MobclickAgent.onPageEnd(getTitleWithIndex(mLastIndex));
        }
        PKLogUtil.d("HomeViewModel", "onPageStart: " + index);
        MobclickAgent.onPageStart(getTitleWithIndex(index));
        mLastIndex = index;

        BaseFragment fragment = null;
        switch (index) {
            default:
                return;
            case HOME_FRAGMENT:
                if (mHomeFragment == null) {
                    // On first visit the fragment is created and added under its index. The home
                    // fragment also receives this object as its callback, so its pull-to-refresh
                    // reaches refresh().
                    loadMultipleFragment(R.id.fl, HOME_FRAGMENT, fragment = mHomeFragment = HomeFragment.newInstance());
                    mHomeFragment.setHomeCallback(this);
                } else {
                    // On later visits the reference is looked up again from the activity by class.
                    mHomeFragment = context.findFragment(HomeFragment.class);
                    fragment = mHomeFragment;
                }
                break;
            case INSURANCE_FRAGMENT:
                if (mInsuranceFragment == null) {
                    loadMultipleFragment(R.id.fl, INSURANCE_FRAGMENT, fragment = mInsuranceFragment = InsuranceFragment.newInstance());
                } else {
                    mInsuranceFragment = context.findFragment(InsuranceFragment.class);
                    fragment = mInsuranceFragment;
                }
                break;
            case MALL_FRAGMENT:
                if (mMallFragment == null) {
                    loadMultipleFragment(R.id.fl, MALL_FRAGMENT, fragment = mMallFragment = MallFragment.newInstance(null));
                } else {
                    mMallFragment = context.findFragment(MallFragment.class);
                    fragment = mMallFragment;
                }
                break;
            case MINE_FRAGMENT:
                if (mMineFragment == null) {
                    loadMultipleFragment(R.id.fl, MINE_FRAGMENT, fragment = mMineFragment = MineFragment.newInstance());
                } else {
                    mMineFragment = context.findFragment(MineFragment.class);
                    fragment = mMineFragment;
                }
                break;
        }
        // Shows the selected fragment. The fragments not chosen stay loaded but hidden.
        showHideFragment(fragment);
    }

    //初始化数据
    @Override
    public void initData(Bundle savedInstance) {
        /*
         * 默认显示首页Fragment
         */
        switchFragment(HOME_FRAGMENT);

        // Deferred until the main queue is idle so it does not delay the first frame. Returning
        // false removes the handler, so this block runs once.
        Looper.myQueue().addIdleHandler(() -> {
            //监听应用前后台
            ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver());
            //更新地址
            ProvinceManager.getInstance().checkUpdate(context);
            //微信注册
            IWXAPI api = WXAPIFactory.createWXAPI(context, null);
            api.registerApp("YOUR_WX_APP_ID");
            // Installation is only logged. Registration is attempted either way.
            if (api.isWXAppInstalled()) {
                System.out.println("LAUNCH_TENCENT_CHECK:WX");
            }
            return false;
        });

        //以后页面刷新都到这里
        initObserver();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to each created fragment. That is how HomeFragmentViewModel sees request code
        // 100.
        super.onActivityResult(requestCode, resultCode, data);
        //分发给各子Fragment
        if (mHomeFragment != null) {
            mHomeFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (mInsuranceFragment != null) {
            mInsuranceFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (mMallFragment != null) {
            mMallFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (mMineFragment != null) {
            mMineFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    //底部tab点击
    public void onClick(View v) {
        int index;
        switch (v.getId()) {
            case R.id.ll_home:
                index = HOME_FRAGMENT;
                break;
            // The insurance tab is matched by the container id fl_container, not a ll_ id like the
            // other tabs.
            case R.id.fl_container:
                index = INSURANCE_FRAGMENT;
                break;
            case R.id.ll_mall:
                index = MALL_FRAGMENT;
                break;
            case R.id.ll_mine:
                index = MINE_FRAGMENT;
                break;
            default:
                return;
        }
        switchFragment(index);
        // The bottom bar highlight is updated after the content switch and only for the four tab
        // ids. Other ids return earlier.
        context.selectBottomItem(v);
    }

    private HomeFragment mHomeFragment;
    private InsuranceFragment mInsuranceFragment;
    private MallFragment mMallFragment;
    private MineFragment mMineFragment;

    /**
     * -1 means no page is started. Otherwise it is the index whose onPageStart has not yet been
     * matched by onPageEnd.
     */
    private int mLastIndex = -1;
    // Page that was open when onPause ended it, restarted in onResume.
    private int mPausedIndex = -1;

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts timing only for a page that onPause ended. For example, pausing on tab 2 sets
        // mLastIndex to -1 and mPausedIndex to 2, and resuming sends onPageStart for 2 and
        // restores mLastIndex to 2. mPausedIndex is cleared on every resume.
        if (mLastIndex == -1 && mPausedIndex != -1) {
            PKLogUtil.d("HomeViewModel", "onResume--onPageStart: " + mPausedIndex);
            MobclickAgent.onPageStart(getTitleWithIndex(mPausedIndex));
            mLastIndex = mPausedIndex;
        }
        mPausedIndex = -1;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Skipped when no page is started, so a second pause sends no extra onPageEnd.
        if (mLastIndex != -1) {
            PKLogUtil.d("HomeViewModel", "onPause--onPageEnd: " + mLastIndex);
            MobclickAgent.onPageEnd(getTitleWithIndex(mLastIndex));
            mPausedIndex = mLastIndex;
            mLastIndex = -1;
        }
    }

    @Override
    public void refresh() {
        // Called by HomeFragment's pull-to-refresh before it reloads its own data.
        requestNet();
    }

    /**
     * Only the insurance-code check belongs to this level. The other home loads are started by
     * HomeFragmentViewModel.
     */
    @Override
    public void requestNet() {
        //检查电子保单权限
        context.getHomeStore().checkInsuranceCode(context);
    }
}
