/*
 * Sets up the order screen's toolbar and tabs. It picks the title from the order type in the
 * launch Intent, installs the toolbar as the action bar, and connects a MyOrderPagerAdapter to the
 * TabLayout.
 */
package com.nordaria.pukangbao.personal.order;

import android.content.Intent;
import android.os.Bundle;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityOrderBinding;

public class MyOrderViewModel extends BaseViewModel<MyOrderActivity, ActivityOrderBinding> {

    public MyOrderViewModel(MyOrderActivity context, ActivityOrderBinding binding) {
        super(context, binding);
    }

    /**
     * Empty: each MyOrderFragment tab loads its own data.
     */
    @Override
    public void requestNet() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Intent intent = context.getIntent();
        int orderType = MyOrderActivity.ORDER_TYPE_DEFAULT;
        if (intent != null) {
            orderType = intent.getIntExtra(MyOrderActivity.PARAMS_ORDER_TYPE, MyOrderActivity.ORDER_TYPE_DEFAULT);
        }
        // THSC orders get the my_thsc title; any other type, including a missing extra, gets
        // my_order.
        if (orderType == MyOrderActivity.ORDER_TYPE_THSC) {
            binding.toolbar.setTitle(getString(R.string.my_thsc));
        } else {
            binding.toolbar.setTitle(getString(R.string.my_order));
        }
        // The Toolbar's own title is set empty before it becomes the support action bar; the title
        // above is set through the included binding.
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        binding.viewPager.setAdapter(new MyOrderPagerAdapter(context.getSupportFragmentManager()));
        // Tabs are built from the pager's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

}
