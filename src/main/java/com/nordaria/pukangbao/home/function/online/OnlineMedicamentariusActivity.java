/*
 * Hosts the online pharmacy screen. getLayoutId names the layout for BaseActivity, and bindData
 * builds the view model from this activity and its binding, then sets it as the layout's
 * data-binding variable. Other screens open the screen with the Intent from getIntent.
 */
package com.nordaria.pukangbao.home.function.online;

import android.content.Context;
import android.content.Intent;

import com.nordaria.hhm.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityOnlineMedicamentariusBinding;

/**
 * 描述:网上药房
 */
public class OnlineMedicamentariusActivity extends BaseActivity<ActivityOnlineMedicamentariusBinding, OnlineMedicamentariusViewModel> {

    public static Intent getIntent(Context context) {
        return new Intent(context, OnlineMedicamentariusActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_medicamentarius;
    }

    @Override
    protected OnlineMedicamentariusViewModel bindData() {
        OnlineMedicamentariusViewModel viewModel = new OnlineMedicamentariusViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }
}
