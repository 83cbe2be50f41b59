/*
 * Fills the result screen from the deal passed to the fragment. initData copies the deal into an
 * observable field for the layout, picks the toolbar title from the error code and loads the shop
 * image. onClick closes the host activity.
 */
package com.nordaria.pukangbao.pay;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentPayResultBinding;
import com.nordaria.pukangbao.model.DealResponseInfo;
import com.nordaria.pukangbao.net.UrlRemote;

public class PayResultByCodeFragmentViewModel extends BaseFragmentViewModel<PayResultByCodeFragment, FragmentPayResultBinding> {

    public ObservableField<DealResponseInfo> dealResponseInfo = new ObservableField<>();

    public PayResultByCodeFragmentViewModel(PayResultByCodeFragment fragment, FragmentPayResultBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        dealResponseInfo.set(fragment.dealResponseInfo);

        binding.toolbarLayout.toolbar.setTitle("");
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(new OnNavigationBackPress());

        // An error code of 2 shows the failure title. Any other code, or no deal at all, shows the
        // success title.
        if (dealResponseInfo.get() != null && dealResponseInfo.get().getErrorCode() ==2){
            binding.toolbarLayout.setTitle(getString(R.string.pay_result_fail));
        }else {
            binding.toolbarLayout.setTitle(getString(R.string.pay_result_success));
        }

        // The image URL is URL_IMAGE followed by the shop image path. Any exception while starting
        // the load is swallowed, so the titles and the rest of the screen still show.
        try {
            Glide.with(fragment).load(UrlRemote.URL_IMAGE+dealResponseInfo.get().getShopImg()).into(binding.shopImage);
        }catch (Exception ex){

        }
    }

    public void onClick(View view){
        context.finish();
    }

    @Override
    public void requestNet() {

    }

}
