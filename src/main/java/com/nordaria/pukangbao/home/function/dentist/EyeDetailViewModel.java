/*
 * Backs the eye-care store detail screen with the dental screen's flow minus coupons. initData
 * reads the "rowBean" store row from the intent, requestNet fetches the store detail by merchant
 * code, and the intro from a non-null reply fills detailBean for the layout. onClick dials the
 * store's phone.
 */
package com.nordaria.pukangbao.home.function.dentist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityEyeDetailBinding;
import com.nordaria.pukangbao.model.ShopsListInfo;
import com.nordaria.pukangbao.model.StoreDetailInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.util.IntentUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EyeDetailViewModel extends BaseViewModel<EyeDetailActivity, ActivityEyeDetailBinding> {

    /**
     * Stays null when the intent lacks the row, which makes onClick and requestNet do nothing.
     */
    public ObservableField<ShopsListInfo.RowsBean> bean = new ObservableField<>();
    public ObservableField<StoreDetailInfo.IntroBean> detailBean = new ObservableField<>();

    public EyeDetailViewModel(EyeDetailActivity context, ActivityEyeDetailBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle(getString(R.string.base_details_of_eye));
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        Intent intent = context.getIntent();
        ShopsListInfo.RowsBean rowsBean = (ShopsListInfo.RowsBean) intent.getSerializableExtra("rowBean");
        bean.set(rowsBean);
        // Without the row the screen finishes; nothing else in initData follows, so no early
        // return is needed.
        if (bean.get() == null) {
            context.finish();
        }
    }

    public void onClick(View v) {
        if (bean.get() == null) {
            return;
        }
        IntentUtil.intentToTel(context, bean.get().getShopPhone(), getString(R.string.base_phone_null));
    }

    @Override
    public void requestNet() {
        if (bean.get() == null) {
            return;
        }
        // The subscriber is built with loading(context), and its onNext below calls the activity's
        // dismissProgressDialog before reading the response.
        RequestHelper.getRxRequest().getStoreDetail(bean.get().getMerchantCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnResponse(context).loading(context));
    }

    /***
     * 门店详情
     */
    private class OnResponse extends PKSubscriber<StoreDetailInfo> {
        OnResponse(Context context) {
            super(context);
        }

        @Override
        public void onNext(StoreDetailInfo response) {
            super.onNext(response);
            EyeDetailViewModel.this.context.dismissProgressDialog();
            // A null reply toasts the data-exception message and leaves detailBean unchanged.
            if (response == null) {
                EyeDetailViewModel.this.context.showToast(R.string.base_data_exception);
                return;
            }
            detailBean.set(response.getIntro());
        }
    }

}
