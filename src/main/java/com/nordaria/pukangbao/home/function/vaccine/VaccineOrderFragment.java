package com.nordaria.pukangbao.home.function.vaccine;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentVaccineOrderBinding;

/**
 * 疫苗订单
 */
@SuppressLint("ValidFragment")
public class VaccineOrderFragment extends BaseFragment<FragmentVaccineOrderBinding, VaccineOrderFragmentViewModel> {
    private VaccineOrderFragmentViewModel vaccineOrderFragmentViewModel;
    /**
     * The order status sent as vaordStatus. Null means all orders are listed.
     */
    private Integer status;
    /**
     * The status is kept only in this field, which is set here and read by the view model through
     * getStatus.
     */
    public VaccineOrderFragment(Integer status) {
        this.status = status;
    }

    @Override
    protected void bindData() {
        binding.setViewModel(vaccineOrderFragmentViewModel);
    }

    @Override
    protected VaccineOrderFragmentViewModel bindViewModel(Bundle savedInstanceState) {
        // The same instance is handed to the layout later in bindData.
        vaccineOrderFragmentViewModel = new VaccineOrderFragmentViewModel(this, binding);
        return vaccineOrderFragmentViewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vaccine_order;
    }

    public Integer getStatus() {
        return status;
    }
}
