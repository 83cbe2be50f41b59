/*
 * Lists the vaccines for sale and opens a detail screen for the one tapped. initData sets up the
 * toolbar, the RecyclerView adapter, pull-to-refresh and item taps, and shows the progress bar.
 * requestNet fetches the user's permissions and the vaccine products together. It fills the list
 * only when the "YMSM" entry in the permission list is open and shows an empty-view message
 * otherwise. Item taps read the vaccineProduct field that requestNet sets, and each
 * pull-to-refresh calls requestNet again.
 */
package com.nordaria.pukangbao.home.function.vaccine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityVaccineSellBinding;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.model.VaccineProducts;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.UrlRemote;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class VaccineSellViewModel extends BaseViewModel<VaccineSellActivity, ActivityVaccineSellBinding> {
    /**
     * Created once, on the first initData, and reused if initData runs again.
     */
    private VaccineSellAdapter vaccineSellAdapter;

    private UserPermissionInfo userPermissionInfos;
    /**
     * Product data from the last non-null response; tapped item positions index into its list.
     */
    private VaccineProducts vaccineProduct;


    public VaccineSellViewModel(VaccineSellActivity context, ActivityVaccineSellBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle bundle) {
        binding.includeToolbar.setTitle("疫苗接种");
        binding.includeToolbar.toolbar.setTitle("");
        context.setSupportActionBar(binding.includeToolbar.toolbar);
        binding.includeToolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());
        binding.swipeRefreshLayout.setColorSchemeColors(Color.rgb(0xee, 0x5b, 0x47));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (vaccineSellAdapter == null) {
            vaccineSellAdapter = new VaccineSellAdapter(context);
        }
        binding.recyclerView.setAdapter(vaccineSellAdapter);
        vaccineSellAdapter.openLoadAnimation(5);
        // False makes the load animation replay each time an item scrolls into view, not only the
        // first time.
        vaccineSellAdapter.isFirstOnly(false);
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestNet();
            }
        });
        vaccineSellAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                Intent intent = new Intent(context, VaccineSellDetailActivity.class);
                if (vaccineProduct != null) {
                    // Position i indexes the same list that onNext passed to setNewData, so the
                    // tapped row and the product match while that list is unchanged.
                    VaccineProducts.GetVaccineProducts getVaccineProducts = vaccineProduct.getList().get(i);
                    if (getVaccineProducts != null) {
                        String uri = getVaccineProducts.getVaccineLink();
                        // The stored link is relative, so UrlRemote.URL_IMAGE is put in front
                        // before the detail screen's WebView loads it.
                        intent.putExtra("vaccineLink", UrlRemote.URL_IMAGE + uri);
                        // The price is sent as text because the detail screen reads it with
                        // getStringExtra.
                        intent.putExtra("vaccinePrice", getVaccineProducts.getVaccinePrice().toString());
                        intent.putExtra("vaccineCode", getVaccineProducts.getVaccineCode());
                        String vaccineName = getVaccineProducts.getVaccineName();
                        // The detail screen reads this with getIntExtra and falls back to 0 when
                        // it is absent.
                        intent.putExtra("vaccineId", getVaccineProducts.getVaccineId());
                        intent.putExtra("vaccineName",vaccineName);
                    }
                }
                // Also runs when no response has arrived yet; the detail screen is then started
                // with no extras.
                context.startActivity(intent);
            }
        });
        // Stays visible until requestNet's subscriber completes or fails.
        binding.progressBar.setVisibility(View.VISIBLE);

    }

    @Override
    public void requestNet() {
        // combineLatest emits only once both requests have produced a value. Func2 pairs both
        // results, and onNext stores them in the fields on the main thread before reading them.
        Observable.combineLatest(RequestHelper.getRxRequest().getUserPermission(),
                RequestHelper.getRxRequest().getVaccineProducts(), new Func2<UserPermissionInfo, VaccineProducts, Pair<UserPermissionInfo, VaccineProducts>>() {
                    @Override
                    public Pair<UserPermissionInfo, VaccineProducts> call(UserPermissionInfo userPermissionInfo, VaccineProducts vaccineProducts) {
                        //从两个接口拿到的数据都不为 null 才为成功。
                        if (userPermissionInfo != null && vaccineProducts != null) {
                            return new Pair<>(userPermissionInfo, vaccineProducts);
                        }
                        // A null pair still reaches onNext, and there the fields keep their
                        // earlier values.
                        return null;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Pair<UserPermissionInfo, VaccineProducts>>() {
            @Override
            public void onCompleted() {
                // The spinner is cleared only if a pull started this request, and the progress bar
                // is hidden either way.
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(Throwable e) {
                // A failed request leaves the list and the empty view as they were.
                if (binding.swipeRefreshLayout.isRefreshing()) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onNext(Pair<UserPermissionInfo, VaccineProducts> result) {
                if (result != null) {
                    userPermissionInfos = result.first;
                    vaccineProduct = result.second;
                }
                // When the permission response has no open list, the screen keeps whatever it
                // already showed.
                if(userPermissionInfos.getOpenList() == null){
                    return;
                }
                for (UserPermissionInfo.OpenListBean info : userPermissionInfos.getOpenList()) {
                    // Only the entry named "YMSM" decides what this screen shows. If no entry
                    // matches, the list stays empty, and if several match, the last one wins.
                    if ("YMSM".equals(info.getFunctionName())) {
                        if (!info.isOpen()) {
                            binding.emptyView.setIsShow(true);
                            binding.emptyView.setDescribe("客官，您的保单暂未提供疫苗售卖的功能哦");
                        } else {
                            binding.emptyView.setIsShow(false);
                            // Replaces the adapter's data with the whole product list.
                            vaccineSellAdapter.setNewData(vaccineProduct.getList());
                        }
                    }
                }
            }
        });

    }
}
