/*
 * Backs the shop detail screen. initData sets up the toolbar, takes the shop row passed in the
 * launching intent (closing the screen if there is none), and picks which contact number to show.
 * requestNet then fetches the shop detail by merchant code, and the OnResponse subscriber fills
 * introBean with the result. onClick turns taps on the address and phone rows into a map or dial
 * intent, or shows a toast when there is nothing to open.
 */
package com.nordaria.pukangbao.home.inquiry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityStoreDetailBinding;
import com.nordaria.pukangbao.model.ShopsListInfo;
import com.nordaria.pukangbao.model.StoreDetailInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.util.IntentUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StoreDetailViewModel extends BaseViewModel<StoreDetailActivity, ActivityStoreDetailBinding> {

    public ObservableField<ShopsListInfo.RowsBean> rowBean = new ObservableField<>();
    public ObservableField<StoreDetailInfo.IntroBean> introBean = new ObservableField<>();
    public ObservableField<String> tel = new ObservableField<>();
    /**
     * Starts false and becomes true in both onNext and onError, so the layout can tell loading
     * apart from finished whatever the outcome.
     */
    public ObservableField<Boolean> requestFinished = new ObservableField<>(false);

    public StoreDetailViewModel(StoreDetailActivity activity, ActivityStoreDetailBinding viewBinding) {
        super(activity, viewBinding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbarBinding.setTitle(getString(R.string.title_shop));
        binding.toolbarBinding.toolbar.setTitle("");

        context.setSupportActionBar(binding.toolbarBinding.toolbar);
        binding.toolbarBinding.toolbar.setNavigationOnClickListener(new OnNavigationClick());

        Intent intent = context.getIntent();
        // The extra key "rowBean" must match the key the launching screen uses, or bean is null
        // and the screen closes.
        ShopsListInfo.RowsBean bean = (ShopsListInfo.RowsBean) intent.getSerializableExtra("rowBean");
        if(bean == null){
            context.finish();
            return;
        }
        rowBean.set(bean);
        // The shop phone is preferred, then the mobile number; null and empty strings both count
        // as missing. The fallback placeholder text doubles as a marker that onClick checks.
        if(rowBean.get().getShopPhone() != null && !"".equals(rowBean.get().getShopPhone())) tel.set(rowBean.get().getShopPhone());
        else if(rowBean.get().getShopMobile() != null && !"".equals(rowBean.get().getShopMobile())) tel.set(rowBean.get().getShopMobile());
        else tel.set("暂无电话");
    }

    public void onClick(View v) {
        switch (v.getId()){
            case R.id.addressLayout:
                // Only an exactly empty address gives the toast. Any other value goes to the map
                // with the row's coordinates.
                if(("").equals(rowBean.get().getShopAddress())) context.showToast(getString(R.string.addressNull));
                else IntentUtil.intentToMap(this.context, rowBean.get().getLatitude(), rowBean.get().getLongitude(), rowBean.get().getShortName(), rowBean.get().getShopName());
                break;
            case R.id.phoneLayout:
                // This compares against the same placeholder literal that initData sets, so the
                // two strings must change together.
                if("暂无电话".equals(tel.get())) context.showToast(getString(R.string.phoneNull));
                else (new IntentUtil(context)).intentToTel(tel.get(), getString(R.string.phone_cancel));
                break;
        }
    }

    @Override
    public void requestNet() {
        // Skips the request when no row was set, for example when initData closed the screen for a
        // missing extra.
        if(rowBean.get() == null) return;
        context.showProgressDialog(getString(R.string.loading));
        // The request runs on the io scheduler and results come back on the main thread, because
        // the subscriber changes dialogs, toasts and bound fields.
        RequestHelper.getRxRequest(context).getStoreDetail(rowBean.get().getMerchantCode()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new OnResponse(context));
    }

    private class OnResponse extends PKSubscriber<StoreDetailInfo> {

        OnResponse(Context context) {
            super(context);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            // The progress dialog is dismissed on this error path as well as in onNext, so a
            // failed request does not leave it on screen.
            super.onError(e);
            requestFinished.set(true);
            StoreDetailViewModel.this.context.dismissProgressDialog();
        }

        @Override
        public void onNext(StoreDetailInfo storeDetailInfo) {
            super.onNext(storeDetailInfo);
            requestFinished.set(true);
            StoreDetailViewModel.this.context.dismissProgressDialog();
            // A null body shows a server error toast and leaves introBean unset.
            if (storeDetailInfo == null) StoreDetailViewModel.this.context.showToast(R.string.server_error);
            else {
                introBean.set(storeDetailInfo.getIntro());
            }
        }
    }
}
