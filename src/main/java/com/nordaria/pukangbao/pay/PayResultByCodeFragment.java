/*
 * Shows a payment result. The fragment takes a DealResponseInfo from its arguments and keeps it in
 * a public field, which PayResultByCodeFragmentViewModel reads to fill the fragment_pay_result
 * layout.
 */
package com.nordaria.pukangbao.pay;

import android.os.Bundle;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentPayResultBinding;
import com.nordaria.pukangbao.model.DealResponseInfo;

public class PayResultByCodeFragment extends BaseFragment<FragmentPayResultBinding, PayResultByCodeFragmentViewModel> {

    /**
     * The bundle is expected to carry the deal as a Serializable under the key "dealInfo".
     */
    public static PayResultByCodeFragment getInstance(Bundle bundle){
        PayResultByCodeFragment cardFragment = new PayResultByCodeFragment();
        cardFragment.setArguments(bundle);
        return cardFragment;
    }

    public DealResponseInfo dealResponseInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_result;
    }

    @Override
    protected PayResultByCodeFragmentViewModel bindViewModel(Bundle savedInstanceState) {
        // The field is filled here, before the view model is built. It stays null when no
        // arguments were set.
        if (getArguments() != null){
            dealResponseInfo = (DealResponseInfo) getArguments().getSerializable("dealInfo");
        }
        return new PayResultByCodeFragmentViewModel(this,binding);
    }

    @Override
    protected void bindData() {
        binding.setViewModel(viewModel);
    }
}
