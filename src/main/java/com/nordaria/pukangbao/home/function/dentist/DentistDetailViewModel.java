/*
 * Drives the dental store detail screen. It reads the store row passed in the launching intent,
 * fills bindable fields with that row and the fetched store intro, and lists the store's coupons
 * under a header built in code. initData must run first, because it stores the row and shop code
 * that requestNet, onClick and the coupon refresh read. Tapping a coupon either claims a free one
 * and then re-fetches the list, or chains order creation into a pay-URL request and opens the
 * returned page. Every request runs on the IO scheduler and delivers on the main thread.
 */
package com.nordaria.pukangbao.home.function.dentist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.databinding.ActivityDentistDetailBinding;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.model.H5PayBean;
import com.nordaria.pukangbao.model.ResponseData;
import com.nordaria.pukangbao.model.ShopsListInfo;
import com.nordaria.pukangbao.model.StoreDetailInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.util.IntentUtil;
import com.nordaria.pukangbao.web.base.PkWebActivity;
import com.nordaria.utils.DisplayUtil;
import com.nordaria.utils.ListUtil;
import com.nordaria.utils.ToastUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class DentistDetailViewModel extends BaseViewModel<DentistDetailActivity, ActivityDentistDetailBinding> {

    /**
     * Store row from the launching intent; the public entry points return early while it is null.
     */
    public ObservableField<ShopsListInfo.RowsBean> bean = new ObservableField<>();

    /**
     * Intro part of the store detail response, set only when that response is non-null.
     */
    public ObservableField<StoreDetailInfo.IntroBean> detailBean = new ObservableField<>();

    /**
     * Created on the first non-empty coupon result and reused afterwards, so the header and click
     * listener are attached once.
     */
    private DentistCouponAdapter mCouponAdapter;

    /**
     * Shop code copied from the row in initData; the coupon list is fetched and re-fetched with
     * it.
     */
    private String mShopCode;

    public DentistDetailViewModel(DentistDetailActivity context, ActivityDentistDetailBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title text goes to the included toolbar layout, while the Toolbar's own title is
        // blanked before it becomes the support action bar.
        binding.toolbar.setTitle(getString(R.string.base_details_of_dentist));
        binding.toolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        Intent intent = context.getIntent();
        ShopsListInfo.RowsBean rowsBean = (ShopsListInfo.RowsBean) intent.getSerializableExtra("rowBean");
        bean.set(rowsBean);
        // Without a "rowBean" extra the screen closes and skips the rest of setup.
        if (bean.get() == null) {
            context.finish();
            return;
        }

        mShopCode = bean.get().getShopCode();

        // Stops the coupon list from starting nested scrolls of its own.
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    public void onClick(View v) {
        if (bean.get() == null) {
            return;
        }
        // Dials the store's phone through IntentUtil, passing the base_phone_null string along
        // with the number.
        IntentUtil.intentToTel(context, bean.get().getShopPhone(), getString(R.string.base_phone_null));
    }

    @Override
    public void requestNet() {
        if (bean.get() == null) {
            return;
        }
        // The detail request and the coupon request below start independently and neither waits
        // for the other; detail lookup uses the merchant code, coupons use the shop code.
        RequestHelper.getRxRequest().getStoreDetail(bean.get().getMerchantCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnResponse(context).loading(context));

        getShopRights(mShopCode);
    }

    /**
     * 购买流程：
     * 1. 创建订单
     * 2. 获取连接
     * 3. 启动PkWebActivity
     */
    private void doBuy(String servShopCode, int servProductId, String servShopSkuId) {
        // For product 12, SKU "A1" and shop "S9" the order body holds servProductId 12,
        // servShopSkuId "A1" and shopCode "S9".
        JSONObject info = new JSONObject();
        try {
            info.put("servProductId", servProductId).put("servShopSkuId", servShopSkuId).put("shopCode", servShopCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody orderBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info.toString());

        RequestHelper.getRxRequest().createShopOrder(orderBody)
                .flatMap((Func1<ResponseData<ShopOrderBean>, Observable<ResponseData<H5PayBean>>>) bean -> {
                    if (bean == null || bean.getData() == null) {
                        return null;
                    }

                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("localCode", bean.getData().localCode)
                                .put("serviceName", bean.getData().serviceName)
                                .put("htmlCode", bean.getData().htmlCode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

                    return RequestHelper.getRxRequest().getPKPayUrl(bean.getData().orderCode, jsonBody);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<ResponseData<H5PayBean>>(context) {
                    @Override
                    public void onNext(ResponseData<H5PayBean> bean) {
                        super.onNext(bean);
                        if (bean != null && bean.getData() != null) {
                            // The returned jumpUrl opens in the in-app web page titled for a
                            // dental booking.
                            PkWebActivity.start(DentistDetailViewModel.this.context, "齿科预约", bean.getData().jumpUrl);
                        }
                    }
                }.loading(context));
    }

    /**
     * 优惠列表的头部视图
     */
    private View getCouponHeaderView() {
        // 16sp bold text, 20dp top and 10dp bottom padding converted to pixels, and the coupon
        // icon on the left, 5dp from the text.
        TextView headerView = new TextView(context);
        headerView.setText("优惠");
        headerView.setGravity(Gravity.CENTER_VERTICAL);
        headerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        headerView.setTextColor(context.getResources().getColor(R.color.color_393939));
        headerView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        headerView.setPadding(0, DisplayUtil.dip2px(context, 20), 0, DisplayUtil.dip2px(context, 10));
        headerView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_coupon_bg, 0, 0, 0);
        headerView.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 5));
        return headerView;
    }

    /**************   网络请求    ***************/
    /**
     * 优惠
     */
    private void getShopRights(String shopCode) {
        // Unlike the other requests here, the subscriber is built with hideToast() rather than
        // loading(context); every result, empty or not, goes to initCouponView.
        RequestHelper.getRxRequest().findShopRights(shopCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<ResponseData<List<DentistCouponBean>>>(context) {
                    @Override
                    public void onNext(ResponseData<List<DentistCouponBean>> bean) {
                        super.onNext(bean);
                        initCouponView(bean);
                    }
                }.hideToast());
    }

    private void initCouponView(ResponseData<List<DentistCouponBean>> bean) {
        // A null response or an empty list hides the whole coupon section instead of showing only
        // the header.
        if (bean == null || ListUtil.isEmpty(bean.getData())) {
            binding.recyclerView.setVisibility(View.GONE);
            return;
        }
        binding.recyclerView.setVisibility(View.VISIBLE);

        if (mCouponAdapter == null) {
            mCouponAdapter = new DentistCouponAdapter(bean.getData());
            // The header is added only here, so later refreshes never stack extra headers.
            mCouponAdapter.addHeaderView(getCouponHeaderView());

            binding.recyclerView.setAdapter(mCouponAdapter);

            mCouponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                DentistCouponBean bean1 = (DentistCouponBean) adapter.getItem(position);
                // Coupons already marked receive-done ignore taps.
                if (bean1 == null || bean1.isReceiveDone()) {
                    return;
                }

                // Free coupons are claimed by id; paid ones start the order-and-pay flow with the
                // coupon's shop, product and SKU.
                if (bean1.isFree()) {
                    //领取
                    requestCoupon(bean1.id);
                } else {
                    //购买，没支付
                    doBuy(bean1.servShopCode, bean1.servProductId, bean1.servShopSkuId);
                }
            });

        } else {
            // Later results, such as the reload after a claim, swap in the new data and keep the
            // existing header and listener.
            mCouponAdapter.setNewData(bean.getData());
        }

    }

    /***
     * 领取
     */
    private void requestCoupon(int rightsId) {
        JSONObject info = new JSONObject();
        try {
            // The claim names the rights id and the person code held by UserDataManager.
            info.put("rightsId", rightsId).put("personCode", UserDataManager.get().getPersonCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), info.toString());

        RequestHelper.getRxRequest().getUserShopRights(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<ErrorResponse>(context) {
                    @Override
                    public void onNext(ErrorResponse bean) {
                        super.onNext(bean);
                        ToastUtil.show("领取成功，请去个人中心-我的卡券使用");

                        // Reloads the coupons with the cached shop code after a successful claim,
                        // which lands in initCouponView's setNewData branch.
                        getShopRights(mShopCode);
                    }
                }.loading(context));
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

            // A null detail shows the data-exception toast and leaves detailBean as it was.
            if (response == null) {
                DentistDetailViewModel.this.context.showToast(R.string.base_data_exception);
                return;
            }
            detailBean.set(response.getIntro());
        }
    }

}
