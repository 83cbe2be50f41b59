/*
 * Sets up the payment-success screen. The toolbar back arrow and the back-home button behave the
 * same way: they close every activity registered with ActivityManager, such as the order page and
 * package list, and then finish this page. This page is not in that list, so it is finished
 * separately. No network data is loaded.
 */
package com.nordaria.pukangbao.home.function.gene;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityGeneSuccessPageBinding;
import com.nordaria.utils.ActivityManager;

import java.util.Stack;

/**
 * 基因支付成功界面viewModel
 */
public class GeneSuccessPageViewModel extends BaseViewModel<GeneSuccessPageActivity, ActivityGeneSuccessPageBinding> {
    private Stack<Activity> stack;

    public GeneSuccessPageViewModel(GeneSuccessPageActivity context, ActivityGeneSuccessPageBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("支付成功");
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAllActivity closes the registered pages. This page is not among them, so
                // it must call finish itself.
                ActivityManager.getAppManager().finishAllActivity();
                context.finish();
            }
        });
        // The stack is created only once, even if initData runs again.
        if (stack == null) {
            stack = new Stack<>();
        }
        binding.backHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.getAppManager().finishAllActivity();
                context.finish();
            }
        });

    }

    @Override
    public void requestNet() {

    }

}
