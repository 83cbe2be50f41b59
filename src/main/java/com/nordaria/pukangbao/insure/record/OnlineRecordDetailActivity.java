/*
 * Hosts the online claim detail screen: it supplies the activity_record_detail layout and creates
 * an OnlineRecordDetailViewModel, which it also registers with the binding for layout expressions.
 */
package com.nordaria.pukangbao.insure.record;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityRecordDetailBinding;

/**
 * @ Despciption 线上件理赔详情
 **/
public class OnlineRecordDetailActivity extends BaseActivity<ActivityRecordDetailBinding, OnlineRecordDetailViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_detail;
    }

    @Override
    protected OnlineRecordDetailViewModel bindData() {
        OnlineRecordDetailViewModel viewModel = new OnlineRecordDetailViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }
}
