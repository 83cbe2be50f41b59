/*
 * Shows a claim notice as HTML. initData sets up the toolbar and stores the claim code from the
 * launching intent's "ClaimNotice" extra. requestNet then fetches the notice for that code and
 * renders the returned HTML string in the web view, so it depends on initData having run first.
 */
package com.nordaria.pukangbao.insure.record;

import android.annotation.SuppressLint;
import android.os.Bundle;

import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivityClaimNoticeBinding;
import com.nordaria.pukangbao.model.ClaimNoticeInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.net.RequestService;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @ Despciption 线下件理赔通知书查看
 **/
public class ClaimNoticeViewModel extends BaseViewModel<ClaimNoticeActivity, ActivityClaimNoticeBinding> {

    private RequestService rxRequest;
    private String mClaimNotice;

    public ClaimNoticeViewModel(ClaimNoticeActivity context, ActivityClaimNoticeBinding binding) {
        super(context, binding);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData(Bundle savedInstanceState) {
        binding.toolbar.setTitle("");
        binding.toolbar.toolbar.setTitle("");
        binding.toolbar.toolbar.setNavigationOnClickListener(new OnNavigationClick());

        mClaimNotice = context.getIntent().getStringExtra("ClaimNotice");
    }

    @Override
    public void requestNet() {
        // The request service is created on first use and reused on later calls.
        if (rxRequest == null) {
            rxRequest = RequestHelper.getRxRequest(context);
        }
        rxRequest
                .getClaimFile(mClaimNotice)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<ClaimNoticeInfo>(context) {
                    @Override
                    public void onNext(ClaimNoticeInfo claimNoticeInfo) {
                        // The HTML string is loaded with no base URL, so it is rendered from the
                        // string alone and decoded as UTF-8.
                        binding.webView.loadDataWithBaseURL(null, claimNoticeInfo.getInformHtmlStr(), "text/html; charset=UTF-8", "UTF-8", null);
                    }
                }.loading(context));
    }
}
