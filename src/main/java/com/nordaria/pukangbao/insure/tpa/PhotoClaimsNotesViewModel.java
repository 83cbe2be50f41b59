/*
 * Drives the notes screen shown before a quick photo claim. requestNet first loads the user info
 * when none is cached, then runs requestContent. requestContent fetches clause info of type "3"
 * and, chained on it, the claim notice for the user's slip code. The clause result goes into
 * clauseInfo for the layout. The notice is kept in mClaimNoticeBean, and its trimmed sign URL is
 * handed to the shared TpaViewModel. onClick then opens either the claim-notice screen or the
 * information-register screen, depending on that notice.
 */
package com.nordaria.pukangbao.insure.tpa;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableField;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.common.base.BaseFragmentViewModel;
import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.databinding.FragmentPhotoClaimsNotesBinding;
import com.nordaria.pukangbao.insure.tpa.bean.ClaimNoticeBean;
import com.nordaria.pukangbao.model.FastRecordClauseInfo;
import com.nordaria.pukangbao.model.UserInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhotoClaimsNotesViewModel extends BaseFragmentViewModel<PhotoClaimsNotesFragment, FragmentPhotoClaimsNotesBinding> {
    /**
     * Null until a notice arrives; onClick treats null as "no notice needed".
     */
    private ClaimNoticeBean mClaimNoticeBean;
    /**
     * Bound by the layout, and doubles as the "content loaded" flag checked by onClick.
     */
    public ObservableField<FastRecordClauseInfo> clauseInfo = new ObservableField<>();

    public PhotoClaimsNotesViewModel(PhotoClaimsNotesFragment fragment, FragmentPhotoClaimsNotesBinding binding) {
        super(fragment, binding);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle(getString(R.string.tv_photo_and_claim_notes));
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationBackPressFinish());
        binding.refreshLayout.setColorSchemeColors(0xFFFF931F);
        binding.refreshLayout.setOnRefreshListener(new OnRefresh());
    }

    /**
     * Clicks are refused, with a prompt to refresh and retry, until the clause request has
     * succeeded at least once.
     */
    public void onClick(View v) {
        if (clauseInfo.get() == null) {
            ToastUtil.show("请刷新重试！");
            return;
        }

        // The notice screen opens only when a notice was loaded and says it is needed; otherwise
        // the flow goes straight to information registration.
        if (mClaimNoticeBean != null && mClaimNoticeBean.isNeedClaimNotice())
            fragment.start(ClaimNoticeFragment.newInstance(mClaimNoticeBean));
        else fragment.start(InformationRegisterFragment.newInstance());
    }

    @Override
    public void requestNet() {
        binding.refreshLayout.setRefreshing(true);
        // With no cached user info, the user info is fetched first and requestContent runs only
        // after it arrives. If that fetch fails, only the spinner is stopped and no content is
        // requested.
        if (UserDataManager.get().getUserInfo() == null) {
            UserDataManager.requestUserInfo(context, new PKSubscriber<UserInfo>(context) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    binding.refreshLayout.setRefreshing(false);
                }

                @Override
                public void onNext(UserInfo info) {
                    super.onNext(info);
                    requestContent();
                }
            });
        } else requestContent();
    }

    private void requestContent() {
        RequestHelper.getRxRequest().getFastRecordClause("3")
                .flatMap(info -> {
                    if (info == null || !info.isSuccess()) return null;
                    // clauseInfo is set before the notice request starts, so onClick's guard
                    // passes even if the notice request then fails.
                    clauseInfo.set(info);
                    return RequestHelper.getRxRequest().getClaimInfoNotice(UserDataManager.get().getSlipCode());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<ClaimNoticeBean>(context) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The spinner started in requestNet is switched off here or in onError,
                        // whichever ends the chained request.
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(ClaimNoticeBean info) {
                        super.onNext(info);
                        mClaimNoticeBean = info;
                        // The sign URL is trimmed to its object-key part by
                        // splitClaimNoticeSignUrl before it is shared through TpaViewModel.
                        if (null != mClaimNoticeBean)
                            TpaViewModel.get(context).setNoticeSignUrl(TpaTool.splitClaimNoticeSignUrl(mClaimNoticeBean.signUrl));
                    }
                });
    }
}
