package com.nordaria.pukangbao.personal.order;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentAllOrderBinding;

@SuppressLint("ValidFragment")
public class AllOrderFragment extends BaseFragment<FragmentAllOrderBinding, AllOrderViewModel> {
    private AllOrderViewModel allOrderViewModel;
    private Integer position;

    /**
     * A null state leaves position null, and then the list request carries no geneOrderStatus
     * filter.
     */
    public AllOrderFragment(Integer state){
        if (state != null) {
            position = state;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order;
    }

    @Override
    protected AllOrderViewModel bindViewModel(Bundle savedInstanceState) {
        allOrderViewModel = new AllOrderViewModel(this, binding);

        return allOrderViewModel;
    }

    @Override
    protected void bindData() {
        binding.setViewModel(viewModel);
    }

    public Integer getPosition(){
        return position;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is requested again every time the fragment resumes, for example after coming
        // back from the pay or detail screen.
        allOrderViewModel.requestNet();
    }
}
