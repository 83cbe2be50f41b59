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

    public AllOrderFragment() {
    }

    /**
     * A null state leaves position null, and then the list request carries no geneOrderStatus
     * filter. The state is also kept in the arguments, so that a fragment restored by the system
     * gets it back.
     */
    public AllOrderFragment(Integer state){
        if (state != null) {
            position = state;
        }
        Bundle arguments = new Bundle();
        arguments.putSerializable("position", state);
        setArguments(arguments);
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
        if (position == null && getArguments() != null) {
            position = (Integer) getArguments().getSerializable("position");
        }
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
