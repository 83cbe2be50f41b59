/*
 * Decides what the launch screen does. A stored isFirstTime flag, read with false as the default,
 * chooses between the agreement dialog and the splash. After the user agrees, third-party setup
 * runs in the click handler and the splash path follows. The splash path may load a
 * server-configured image, then routes to the guide, or to home or login based on the stored
 * isLogin flag. It waits 3 s first when a custom image is shown, and that timer is cancelled in
 * onDestroy.
 */
package com.nordaria.pukangbao.home.splash;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nordaria.hhm.R;
import com.nordaria.pukangbao.App;
import com.nordaria.pukangbao.base.util.SpUtil;
import com.nordaria.pukangbao.common.base.BaseViewModel;
import com.nordaria.pukangbao.databinding.ActivitySplashBinding;
import com.nordaria.pukangbao.home.HomeActivity;
import com.nordaria.pukangbao.home.guide.GuideActivity;
import com.nordaria.pukangbao.login.LoginActivity;
import com.nordaria.pukangbao.net.UrlRemote;
import com.nordaria.utils.PKLogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashViewModel extends BaseViewModel<SplashActivity, ActivitySplashBinding> {

    /**
     * Pending 3 s routing delay; it is set only when a custom splash image is shown, and onDestroy
     * cancels it so it cannot fire after teardown.
     */
    private Subscription timerSubscribe;

    public SplashViewModel(SplashActivity _context, ActivitySplashBinding _binding) {
        super(_context, _binding);
    }

    /**
     * Nothing is requested here; state comes from stored preferences and from the image load in
     * showClient.
     */
    @Override
    public void requestNet() {

    }

    @Override
    public void initData(Bundle saveInstanceState) {
        boolean isFirstTime = (boolean) SpUtil.getParam(context, "isFirstTime", false);
        //如果用户之前同意了，则显示启动页面
        if (isFirstTime) {
            showClient();
        } else {
            //否则显示用户协议和隐私政策
            showUserAgreementAndPrivacyPolicy();
        }
    }

    private void showClient() {
        // When shouldShowClient is false, no image is loaded and the content layout's visibility
        // is left unchanged.
        boolean shouldShowClient = (boolean) SpUtil.getParam(context, "shouldShowClient", false);
        if (shouldShowClient) {
            //如果后台配置了显示启动页面的图片，则采用自己的
            String clientImage = (String) SpUtil.getParam(context, "clientImage", "");
            // The URL is the image host prefix plus the stored clientImage path. The content
            // layout becomes visible whether the load succeeds or fails, and routing below starts
            // right away, in parallel with the load.
            Glide.with(context).load(UrlRemote.URL_IMAGE + clientImage).into(new SimpleTarget<Drawable>() {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    binding.splashImage.setImageDrawable(resource);
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }
            });
        }
        startToNextActivity(shouldShowClient);
    }

    private void startToNextActivity(boolean shouldShowClient) {
        //如果是第一次进来，则跳转到引导页面
        boolean isFirstTime = (boolean) SpUtil.getParam(context, "isFirstTime", false);
        // The flag is read again here rather than passed in; while it is still false, the guide
        // opens instead of home or login.
        if (!isFirstTime) {
            //第一次进来跳转GuideActivity
            context.intentActivity(GuideActivity.class);
            context.finish();
        } else {
            if (shouldShowClient) {
                // With a custom image the splash stays for 3000 ms before selectActivity; without
                // one, routing happens immediately.
                timerSubscribe = Observable.timer(3000, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> selectActivity(),
                                throwable -> {
                                    PKLogUtil.e("SplashViewModel", "倒计时exception：", throwable);
                                });
            } else {
                selectActivity();
            }
        }
    }

    private void showUserAgreementAndPrivacyPolicy() {
        // 第一次进来，则显示用户协议和隐私政策
        AgreementDialog agreementDialog = new AgreementDialog(context);
        agreementDialog.setCallback(new AgreementDialog.AgreementCallback() {
            @Override
            public void onNegativeClick() {
                // Rejecting the agreement closes every activity.
                context.finishAll();
            }

            @Override
            public void onPositiveClick() {
                // The timestamps around initThirdParty show how long SDK init blocks the click handler.
                PKLogUtil.d("SplashViewModel", "umsdk init start: " + System.currentTimeMillis());
                // 在用户同意了用户协议之后，进行友盟 sdk 的初始化和启动页面显示
                App.getInstance().getBootstrap().initThirdParty();
                PKLogUtil.d("SplashViewModel", "umsdk init end: " + System.currentTimeMillis());
                // showClient runs only after initThirdParty has returned, so routing always
                // follows the setup.
                showClient();
            }
        });
        agreementDialog.show();
    }

    @Override
    public void onDestroy() {
        //如果事件订阅不为空，且事件没有被取消的情况下，则取消事件
        if (null != timerSubscribe) {
            // timerSubscribe is reset to null only when it was still subscribed.
            if (!timerSubscribe.isUnsubscribed()) {
                timerSubscribe.unsubscribe();
                timerSubscribe = null;
            }
        }
        super.onDestroy();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSkip:
                // The skip button routes at once, without waiting for the timer.
                selectActivity();
                break;
        }
    }

    /**
     * 选择跳转的界面
     */
    private void selectActivity() {
        //isLogin，为true，进入HomeActivity，false 进入LoginActivity
        boolean isLogin = (boolean) SpUtil.getParam(context, "isLogin", false);
        // Each branch opens exactly one screen, then finish removes the splash from the back
        // stack.
        if (isLogin) {
            // 如果已经登录,跳转到 HomeActivity
            context.intentActivity(HomeActivity.class);
        } else {
            // 跳转到 LoginActivity
            context.intentActivity(LoginActivity.class);
        }
        context.finish();
    }
}
