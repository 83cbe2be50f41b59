/*
 * Presenter for a verification-code screen. sendCode checks a mobile number, requests a
 * text-message code and, once any response arrives, runs a once-per-second countdown that reports
 * the remaining seconds to the attached VerifyCodeView. sendVoiceCode requests a voice-call code
 * and shows the outcome in a toast. Both network calls run on the io scheduler and deliver on the
 * Android main thread, through a PKSubscriber with a loading indicator tied to the activity. The
 * countdown subscription is kept in a field so detachView can cancel it before the view goes away.
 */
package com.nordaria.pukangbao.personal.setting.presenter;

import android.app.Activity;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.mvp.BasePresenter;
import com.nordaria.pukangbao.model.ErrorResponse;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.utils.PatternUtil;
import com.nordaria.utils.StringUtil;
import com.nordaria.utils.ToastUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class VerifyCodePresenter extends BasePresenter<VerifyCodeView>{
    /**
     * Activity handed to PKSubscriber and to its loading indicator for both requests.
     */
    private final Activity context;
    /**
     * Live countdown subscription, or null when none is running; unsubscribe clears it.
     */
    private Subscription intervalSubscription;

    public VerifyCodePresenter(Activity context) {
        this.context = context;
    }

    /**
     * Cancels the countdown only if it is still active, then forgets it, so repeated calls from
     * completion, error and detach do nothing extra.
     */
    private void unsubscribe() {
        if (intervalSubscription != null && !intervalSubscription.isUnsubscribed()) {
            intervalSubscription.unsubscribe();
            intervalSubscription = null;
        }
    }

    @Override
    public void detachView() {
        // Stops the timer first so no further countDown calls reach a view that is being detached.
        unsubscribe();
        super.detachView();
    }

    public void sendCode(String mobile) {
        // Without a view there is nothing to update, so no request is sent.
        if(!isViewAttached()) {
            return;
        }
        if(StringUtil.isNull(mobile)) {
            ToastUtil.show("请输入手机号");
            return;
        }
        if (!PatternUtil.isMobile(mobile)) {
            ToastUtil.show("请输入正确的手机号");
            return;
        }
        RequestHelper.getRxRequest().sendMsg(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<ErrorResponse>(context){
                    @Override
                    public void onNext(ErrorResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The view may have detached while the request was in flight.
                        if (!isViewAttached())
                            return;

                        // Any non-null response counts as success here and starts the countdown.
                        if(baseResponse == null){
                            ToastUtil.show(R.string.failed_request);
                            return;
                        }
                        // Next, interval emits 0 through 60 (take(61)), one per second, and onNext
                        // maps each value n to 60 - n. The view therefore sees 60, 59 ... 0 over
                        // about a minute, and the final 0 is the stop value.
                        ToastUtil.show(R.string.success_request);
                        //开始倒计时
                        intervalSubscription = Observable.interval(1, TimeUnit.SECONDS)
                                .take(61)
                                .subscribeOn(Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .subscribe(new Subscriber<Long>() {
                                    @Override
                                    public void onCompleted() {
                                        // Natural end after the 61st tick releases the
                                        // subscription.
                                        unsubscribe();
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        e.printStackTrace();
                                        unsubscribe();
                                        if(getView() != null) {
                                            // Reports 0 so the view leaves the countdown state
                                            // even when the timer fails.
                                            getView().countDown(0);
                                        }
                                    }

                                    @Override
                                    public void onNext(Long aLong) {
                                        if(aLong> 60) return;
                                        if(getView() != null) {
                                            getView().countDown((int) (60 - aLong));
                                        }
                                    }
                                });
                    }
                }.loading(context));
    }

    /**
     * 发送语音验证码
     */
    public void sendVoiceCode(String phoneNumber) {
        if (!isViewAttached())
            return;
        RequestHelper.getRxRequest().voiceVerification(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<ErrorResponse>(context) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(ErrorResponse baseResponse) {
                        super.onNext(baseResponse);
                        // A null response shows nothing; otherwise success shows a fixed notice
                        // and failure shows the server's error message.
                        if (baseResponse == null) return;
                        ToastUtil.show(baseResponse.isSuccess() ?
                                "语音验证码，将发送至您的手机，稍后注意接听！" : baseResponse.getErrorMessage());
                    }
                }.loading(context));
    }
}
