/*
 * Fast-claim host activity: it supplies activity_fast_record as its layout and builds
 * FastRecordViewModel, which bindData also attaches to the binding so the layout's expressions can
 * reach it.
 */
package com.nordaria.pukangbao.insure.fastrecord;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.databinding.ActivityFastRecordBinding;

/*
 * 快速立案界面
 */
public class FastRecordActivity extends BaseActivity<ActivityFastRecordBinding, FastRecordViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fast_record;
    }

    @Override
    protected FastRecordViewModel bindData() {
        FastRecordViewModel fastRecordViewModel = new FastRecordViewModel(this, binding);
        binding.setViewModel(fastRecordViewModel);
        return fastRecordViewModel;
    }
}
