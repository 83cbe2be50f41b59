/*
 * Searches hospitals in one city as the user types. Each text change stores the key and starts a
 * request that waits 500 ms and then calls getHospitalList, first cancelling an earlier request
 * that is still pending. Results reach HospitalListCallBack on the main thread. It sets the
 * recycler view to an empty HospitalAdapter, a NoDataAdapter or the filled adapter. Tapping a row
 * opens AppointmentHospitalNowFragment with the chosen hospital and the city, taken by position
 * from the last non-empty result.
 */
package com.nordaria.pukangbao.home.function.jylt;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.adapter.NoDataAdapter;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.databinding.FragmentSearchHospitalBinding;
import com.nordaria.pukangbao.listener.ItemClickListener;
import com.nordaria.pukangbao.model.HospitalListInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class AppointmentHospitalSearchViewModel extends BaseFragmentViewModel<
        AppointmentHospitalSearchFragment, FragmentSearchHospitalBinding> {

    /**
     * Current text of the search field, replaced on every change; null until the first edit.
     */
    private String searchKey;
    private String cityName;
    /**
     * Kept so the next text change can cancel a search that has not finished.
     */
    private Subscription requestHospital;
    /**
     * Last non-empty result; the click listener indexes into it by row position.
     */
    private List<HospitalListInfo.RegistedHosptListBean> registedHosptList;
    /**
     * Built on the first non-empty result and then refilled through setHospitals; an empty key
     * replaces it with a new empty adapter.
     */
    private HospitalAdapter searchHospitalAdapter;

    public AppointmentHospitalSearchViewModel(AppointmentHospitalSearchFragment fragment,
                                              FragmentSearchHospitalBinding binding, String cityName) {
        super(fragment, binding);
        this.cityName = cityName;
    }

    @Override
    public void requestNet() {

    }

    private void requestHospitalList() {
        // cancel the previous search that is still pending
        if (requestHospital != null && !requestHospital.isUnsubscribed()) {
            requestHospital.unsubscribe();
        }

        // The spinner starts before the delay and is stopped only by onCompleted or onError of
        // HospitalListCallBack.
        binding.refreshLayout.setRefreshing(true);

        // Because each change unsubscribes the previous timer, typing three letters within 500 ms
        // leads to a single request, made when the last timer fires.
        requestHospital = Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.schedulers.Schedulers.io()).flatMap(new Func1<Long, Observable<HospitalListInfo>>() {
            @Override
            public Observable<HospitalListInfo> call(Long aLong) {
                // searchKey is read when the timer fires, not when the search was started, so the
                // request always uses the newest text; the arguments 1 and 20 are fixed for every
                // search.
                return RequestHelper.getRxRequest(context).getHospitalList(cityName, searchKey, 1, 20);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new HospitalListCallBack(context));
    }

    @Override
    public void initData(Bundle arguments) {
        binding.searchEdit.requestFocus();
        // Shows the keyboard by toggling it, and ignores any exception so the rest of the setup
        // still runs.
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignored) {
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh searches again only when there is a non-empty key.
                if (searchKey != null && !"".equals(searchKey)) {
                    requestHospitalList();
                }
            }
        });
        binding.refreshLayout.setColorSchemeColors(0xffff931f);
        binding.searchEdit.addTextChangedListener(new SearchKeyWatcher());

        binding.includeToolbar.toolbar.setTitle("");
        binding.includeToolbar.setTitle(getString(R.string.lable_module_hospital_appointment));
        binding.includeToolbar.toolbar.setNavigationOnClickListener(new BaseFragmentViewModel.OnNavigationBackPress());
    }

    private class HospitalListCallBack extends PKSubscriber<HospitalListInfo> {
        HospitalListCallBack(Context context) {
            super(context);
        }

        /**
         * Does not call super; it only stops the spinner once the stream ends.
         */
        @Override
        public void onCompleted() {
            binding.refreshLayout.setRefreshing(false);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // On error the list is replaced by the no-data view and the spinner is stopped.
            binding.recyclerView.setAdapter(new NoDataAdapter(AppointmentHospitalSearchViewModel.this.context));
            binding.refreshLayout.setRefreshing(false);
        }

        @Override
        public void onNext(HospitalListInfo response) {
            // The key is checked when the result arrives. An empty key, for example after the
            // field is cleared, shows a new empty list, whatever the server returned.
            if ("".equals(searchKey)) {
                searchHospitalAdapter = new HospitalAdapter(AppointmentHospitalSearchViewModel.this.context, new ArrayList<HospitalListInfo.RegistedHosptListBean>(), false);
                searchHospitalAdapter.setOnItemClick(new HospitalItemClickListener());
                binding.recyclerView.setAdapter(searchHospitalAdapter);
                return;
            }

            // A null response, a null list and an empty list all show the no-data view and a
            // toast; registedHosptList keeps its previous value.
            if (response == null || response.getRegistedHosptList() == null || response.getRegistedHosptList().size() == 0) {
                binding.recyclerView.setAdapter(new NoDataAdapter(AppointmentHospitalSearchViewModel.this.context));
                ToastUtil.show(AppointmentHospitalSearchViewModel.this.context, getString(R.string.label_module_hospital_hospital_null_alter),
                        Toast.LENGTH_SHORT);
                return;
            }

            registedHosptList = response.getRegistedHosptList();

            if (searchHospitalAdapter == null) {
                searchHospitalAdapter = new HospitalAdapter(AppointmentHospitalSearchViewModel.this.context, registedHosptList, false);
                searchHospitalAdapter.setOnItemClick(new HospitalItemClickListener());
            } else {
                searchHospitalAdapter.setHospitals(registedHosptList);
            }
            // Set again each time because an error or an empty result may have replaced the
            // adapter in the meantime.
            binding.recyclerView.setAdapter(searchHospitalAdapter);
        }
    }

    private class SearchKeyWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every edit, including deletions, starts a new search.
            searchKey = s.toString();
            requestHospitalList();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private class HospitalItemClickListener implements ItemClickListener {
        @Override
        public void onClick(View v, int position) {
            Bundle bundle = new Bundle();
            // The bundle keys "hospitalListBean" and "cityName" carry the chosen hospital and the
            // city to AppointmentHospitalNowFragment.
            bundle.putSerializable("hospitalListBean", (Serializable) registedHosptList.get(position));
            bundle.putString("cityName", cityName);
            fragment.start(AppointmentHospitalNowFragment.getInstance(bundle));
        }
    }

}
