/*
 * Shows one page of the vaccine order list for an optional status filter. The fragment keeps the
 * status and creates a VaccineOrderFragmentViewModel that does the loading. bindViewModel stores
 * that view model in a field and bindData hands the same instance to the layout binding, so
 * bindViewModel must run before bindData.
 */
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
     * Null means no status filter. It is set by the one-argument constructor or recovered lazily
     * from the arguments by getStatus.
     */
    private Integer status;
    /**
     * The no-argument constructor is the one the system uses when it recreates the fragment; the
     * status then comes only from the arguments.
     */
    public VaccineOrderFragment() {
    }

    /**
     * The status is also kept in the arguments, so that a fragment restored by the system gets it
     * back; the view model reads it through getStatus.
     */
    public VaccineOrderFragment(Integer status) {
        this.status = status;
        Bundle arguments = new Bundle();
        arguments.putSerializable("status", status);
        setArguments(arguments);
    }

    @Override
    protected void bindData() {
        binding.setViewModel(vaccineOrderFragmentViewModel);
    }

    @Override
    protected VaccineOrderFragmentViewModel bindViewModel(Bundle savedInstanceState) {
        vaccineOrderFragmentViewModel = new VaccineOrderFragmentViewModel(this, binding);
        return vaccineOrderFragmentViewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vaccine_order;
    }

    public Integer getStatus() {
        // After recreation the field starts out null, so the value is read back from the
        // arguments. A stored null stays null and is looked up again on each call.
        if (status == null && getArguments() != null) {
            status = (Integer) getArguments().getSerializable("status");
        }
        return status;
    }
}
