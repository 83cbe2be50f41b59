/*
 * Hosts the pay-code screen. initData places a new PayCodeFragment into the R.id.fragment
 * container, and requestNet does nothing, so all the content comes from that fragment.
 */
package com.nordaria.pukangbao.pay;

import android.os.Bundle;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityPayCodeBinding;

public class PayCodeViewModel extends BaseViewModel<PayCodeActivity, ActivityPayCodeBinding> {

    public PayCodeViewModel(PayCodeActivity activity, ActivityPayCodeBinding binding) {
        super(activity, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadRootFragment(R.id.fragment, new PayCodeFragment());
    }

    @Override
    public void requestNet() {

    }
}
