/*
 * Hosts the mall screen: it inflates activity_mall and, in initData, places a MallFragment titled
 * with the pukangbao string into mall_fl_container. Its BaseViewModel is an anonymous one whose
 * initData and requestNet do nothing.
 */
package com.nordaria.pukangbao.mall;

import android.os.Bundle;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseActivity;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityMallBinding;

public class MallActivity extends BaseActivity<ActivityMallBinding, BaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Passing exactly the pukangbao string makes MallFragment.isFromHomeTab return true for
        // this host.
        loadRootFragment(R.id.mall_fl_container, MallFragment.newInstance(getString(R.string.pukangbao)));
    }

    @Override
    protected BaseViewModel bindData() {
        return new BaseViewModel(this, binding) {
            @Override
            public void initData(Bundle savedInstanceState) {

            }

            @Override
            public void requestNet() {

            }

        };
    }


}
