/*
 * Builds the package-choice list from the appointment result held by the owning fragment and shows
 * it in a vertical list through AppointmentPackageAdapter. A tap on a product opens
 * PackageDetailFragment with that product's id. No network request is made: everything shown comes
 * from the bean read at construction.
 */
package com.nordaria.pukangbao.home.function.appointment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.PKRecyclerViewAdapter;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentChoosePackageBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.model.AppointmentListInfo;

public class ChoosePackageFragmentViewModel extends BaseFragmentViewModel<ChoosePackageFragment, FragmentChoosePackageBinding> {

    private AppointmentListInfo.ResultLsBean resultBean;

    public ChoosePackageFragmentViewModel(final ChoosePackageFragment fragment,FragmentChoosePackageBinding binding) {
        super(fragment,binding);
        // Read once in the constructor, so the fragment's resultBean must be assigned before this
        // view model is created; later changes to the fragment field are not seen.
        this.resultBean = fragment.resultBean;
    }

    @Override
    public void requestNet() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle(getString(R.string.appointment_now));
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationBackPress());
        PKRecyclerViewAdapter adapter = new AppointmentPackageAdapter(context,resultBean);
        adapter.setOnItemClick(new ItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // Positions at or beyond the product count are ignored so get(position) stays in
                // range; with 3 products, position 3 does nothing.
                if(position < resultBean.getPkecProductForShows().size()){
                    Bundle bundle = new Bundle();
                    // PackageDetailFragment reads this value back under the same "productId" key,
                    // so both sides must change together.
                    bundle.putInt("productId",resultBean.getPkecProductForShows().get(position).getProductId());
                    fragment.start(PackageDetailFragment.getInstance(bundle));
                }
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }
}
