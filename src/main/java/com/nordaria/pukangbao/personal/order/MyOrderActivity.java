/*
 * Hosts the order screen. start and getIntent build an Intent carrying the order type under
 * PARAMS_ORDER_TYPE, and bindData creates the MyOrderViewModel and sets it on the binding.
 */
package com.nordaria.pukangbao.personal.order;

import android.content.Context;
import android.content.Intent;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityOrderBinding;

public class MyOrderActivity extends BaseActivity<ActivityOrderBinding, MyOrderViewModel> {

    public static final int ORDER_TYPE_THSC = 1;
    public static final int ORDER_TYPE_DEFAULT = 0;
    /**
     * Extra key read twice: MyOrderViewModel reads it to choose the toolbar title, and
     * MyOrderFragment reads it to add the order type filter to its requests.
     */
    public static final String PARAMS_ORDER_TYPE = "params_order_type";

    public static void start(Context context, int orderType) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra(PARAMS_ORDER_TYPE, orderType);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument form with ORDER_TYPE_DEFAULT.
     */
    public static Intent getIntent(Context context) {
        return getIntent(context, ORDER_TYPE_DEFAULT);
    }

    public static Intent getIntent(Context context, int orderType) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra(PARAMS_ORDER_TYPE, orderType);
        return intent;
    }

    @Override
    protected MyOrderViewModel bindData() {
        // The view model is built after the base class has inflated the binding, and is returned
        // so the base class can hold it.
        MyOrderViewModel viewModel = new MyOrderViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }
}
