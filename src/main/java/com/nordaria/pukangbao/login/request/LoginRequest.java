/*
 * Starts two login-related network requests through RequestHelper.getRxRequest(): the activation
 * rule and an agreement looked up by code. Each runs the call on the RxJava io scheduler and
 * delivers results to the given PKSubscriber on the Android main thread, so subscriber callbacks
 * may update views.
 */
package com.nordaria.pukangbao.login.request;

import com.nordaria.pukangbao.model.ActiveRuleBean;
import com.nordaria.pukangbao.model.AgreementBean;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;

import org.jetbrains.annotations.Nullable;

/**
 * Stateless; its methods are static, so callers need not go through INSTANCE.
 */
public final class LoginRequest {

    public static final LoginRequest INSTANCE = new LoginRequest();

    private LoginRequest() {
    }

    public static void fetchActiveRule(@Nullable PKSubscriber<ActiveRuleBean> subscriber) {
        RequestHelper.getRxRequest().authActiveRule()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static void fetchAgreement(@Nullable String code, @Nullable PKSubscriber<AgreementBean> subscriber) {
        // The first argument is fixed at 1; only code varies between calls.
        RequestHelper.getRxRequest().getAgreement(1, code)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
