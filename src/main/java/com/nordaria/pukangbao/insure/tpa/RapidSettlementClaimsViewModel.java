/*
 * Decides what the quick-claims activity shows, based on the user's function permissions.
 * requestNet fetches them and looks for the entry named "KSLP". If that entry is open, fl_rsc gets
 * PhotoClaimsNotesFragment. If it is closed, or the permission list is null or empty, fl_rsc gets
 * CommNonOpenFragment with the maintenance notice.
 */
package com.nordaria.pukangbao.insure.tpa;

import android.os.Bundle;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.common.request.SystemRequest;
import com.nordaria.pukangbao.databinding.ActivityRapidSettlementClaimsBinding;
import com.nordaria.pukangbao.model.UserPermissionInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.ListUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RapidSettlementClaimsViewModel extends BaseViewModel<RapidSettlementClaimsActivity, ActivityRapidSettlementClaimsBinding> {

    public RapidSettlementClaimsViewModel(RapidSettlementClaimsActivity context, ActivityRapidSettlementClaimsBinding binding) {
        super(context, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        SystemRequest.requestAppWindow(context, 4, null);
        binding.swipeRefresh.setColorSchemeColors(0xFFFF931F);
        // Pull-to-refresh is turned off, so the layout serves only as a loading spinner while the
        // permissions are fetched.
        binding.swipeRefresh.setEnabled(false);
    }

    @Override
    public void requestNet() {
        binding.swipeRefresh.setRefreshing(true);
        RequestHelper.getRxRequest().getUserPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<UserPermissionInfo>(context) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The spinner is switched off here or in onError; on error no fragment is
                        // loaded.
                        binding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.swipeRefresh.setRefreshing(false);
                    }

                    @Override
                    public void onNext(UserPermissionInfo info) {
                        super.onNext(info);
                        if (info != null && !ListUtil.isEmpty(info.getOpenList())) {
                            for (UserPermissionInfo.OpenListBean bean : info.getOpenList()) {
                                // Only the entry named "KSLP" matters. If a non-empty list has no
                                // such entry, nothing is loaded into fl_rsc.
                                if (bean.getFunctionName().equals("KSLP")) {
                                    if (bean.isOpen())
                                        loadRootFragment(R.id.fl_rsc, PhotoClaimsNotesFragment.newInstance());
                                    else
                                        loadRootFragment(R.id.fl_rsc, CommNonOpenFragment.newInstance(getString(R.string.maintain_waiting_notice)));
                                    // Stops at the first "KSLP" entry so only one root fragment is
                                    // loaded.
                                    break;
                                }
                            }
                        } else {
                            loadRootFragment(R.id.fl_rsc, CommNonOpenFragment.newInstance(getString(R.string.maintain_waiting_notice)));
                        }
                    }
                });
    }
}
