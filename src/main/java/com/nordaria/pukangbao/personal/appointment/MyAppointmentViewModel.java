package com.nordaria.pukangbao.personal.appointment;

import android.os.Bundle;
import android.view.View;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityMyAppointmentBinding;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class MyAppointmentViewModel extends BaseViewModel<MyAppointmentActivity, ActivityMyAppointmentBinding> {

    /**
     * These codes go to each tab fragment as the "orderStatus" argument and decide which buttons
     * each item shows.
     */
    public static final int ORDER_STATUS_WAIT = 0; //等待预约
    public static final int ORDER_STATUS_SUCCESS = 10; //预约成功
    public static final int ORDER_STATUS_OUT_TIME = 30; //逾期预约

    /**
     * Starts true, so the tabs stay usable unless the permission reply turns the feature off.
     */
    private boolean isOpen = true; //我的预约是否开通

    public MyAppointmentViewModel(MyAppointmentActivity context, ActivityMyAppointmentBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle(getString(R.string.my_appointment));
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        List<MyAppointmentFragment> fragments = new ArrayList<>();
        // Each fragment gets its own Bundle; sharing one would leave every tab holding the last
        // status written.
        Bundle args = new Bundle();
        args.putInt("orderStatus", ORDER_STATUS_WAIT);
        fragments.add(MyAppointmentFragment.getInstance(args));
        args = new Bundle();
        args.putInt("orderStatus", ORDER_STATUS_SUCCESS);
        fragments.add(MyAppointmentFragment.getInstance(args));
        args = new Bundle();
        args.putInt("orderStatus", ORDER_STATUS_OUT_TIME);
        fragments.add(MyAppointmentFragment.getInstance(args));
        AppointmentPagerAdapter adapter = new AppointmentPagerAdapter(context.getSupportFragmentManager(), fragments);
        // A limit of 2 keeps all three tabs alive, so switching between them does not recreate
        // them.
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void requestNet() {
        //先获取用户保单权限
        RequestHelper.getRxRequest(context).getUserPermission().map(new Func1<UserPermissionInfo, Boolean>() {
            @Override
            public Boolean call(UserPermissionInfo userPermissionInfo) {
                // A missing reply or list emits false and leaves isOpen unchanged. onNext acts on
                // isOpen, not on the emitted value.
                if(userPermissionInfo == null || userPermissionInfo.getMyInfoList() == null) {
                    return false;
                }
                for(UserPermissionInfo.OpenListBean bean : userPermissionInfo.getMyInfoList()) {
                    // Only the first "WDYY" entry counts. Without one, isOpen keeps its previous
                    // value.
                    if("WDYY".equals(bean.getFunctionName())) {
                        isOpen = bean.isOpen();
                        break;
                    }
                }
                return true;
            }
        }).subscribeOn(rx.schedulers.a.d())
                .observeOn(rx.f.b.a.b())
                .subscribe(new PKSubscriber<Boolean>(context) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        if(!isOpen) {
                            binding.tabLayout.setVisibility(View.GONE);
                            binding.noPermissionLayout.setIsShow(true);
                            binding.noPermissionLayout.setDescribe("客官，您的保单暂未提供预约查询的功能哦");
                        } else {
                            binding.tabLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
