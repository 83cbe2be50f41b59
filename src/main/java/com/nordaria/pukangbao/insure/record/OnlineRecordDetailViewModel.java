/*
 * Shows an online claim's details purely through data binding. initData sets up the toolbar and
 * hands the ClaimListBean from the intent's "rowBean" extra straight to the layout. requestNet
 * fetches nothing, so the screen shows only what the caller passed in.
 */
package com.nordaria.pukangbao.insure.record;

import android.os.Bundle;

import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityRecordDetailBinding;
import com.nordaria.pukangbao.insure.record.bean.ClaimListBean;

/**
 * @ Despciption 线上件理赔详情ViewModel
 **/
public class OnlineRecordDetailViewModel extends BaseViewModel<OnlineRecordDetailActivity, ActivityRecordDetailBinding> {

    public OnlineRecordDetailViewModel(OnlineRecordDetailActivity context, ActivityRecordDetailBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("");
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        ClaimListBean claimListBean = (ClaimListBean) context.getIntent().getSerializableExtra("rowBean");
        binding.setClaimListBean(claimListBean);
    }

    @Override
    public void requestNet() {

    }
}
