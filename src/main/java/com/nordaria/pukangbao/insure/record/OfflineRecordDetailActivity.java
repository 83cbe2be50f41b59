/*
 * Hosts the offline claim detail screen: it supplies the activity_offline_record_detail layout and
 * creates an OfflineRecordDetailViewModel, which it also registers with the binding.
 */
package com.nordaria.pukangbao.insure.record;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityOfflineRecordDetailBinding;

/**
 * @ Despciption 线下件理赔详情
 **/
public class OfflineRecordDetailActivity extends BaseActivity<ActivityOfflineRecordDetailBinding, OfflineRecordDetailViewModel> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_offline_record_detail;
    }

    @Override
    protected OfflineRecordDetailViewModel bindData() {
        OfflineRecordDetailViewModel viewModel = new OfflineRecordDetailViewModel(this, binding);
        binding.setViewModel(viewModel);
        return viewModel;
    }
}
