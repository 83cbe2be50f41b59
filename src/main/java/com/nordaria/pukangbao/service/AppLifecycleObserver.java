/*
 * Logs each app-wide lifecycle event and, on every start, schedules a clipboard coupon check on
 * the main thread half a second later. The lifecycle library calls the annotated methods once an
 * instance is registered as an observer. The only state they share is the static main-thread
 * handler used for that delayed post.
 */
package com.nordaria.pukangbao.service;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.nordaria.pukangbao.home.CouponUtil;
import com.nordaria.utils.PKLogUtil;

/**
 * app 生命周期观察者
 */
public class AppLifecycleObserver implements LifecycleObserver {
    private final String tag = AppLifecycleObserver.class.getName();

    /**
     * Bound to the main looper, so the posted coupon check always runs on the UI thread, whatever
     * thread delivered the event.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        PKLogUtil.d(tag, "app onCreate-----");
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        PKLogUtil.d(tag, "app onDestroy-----");
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        PKLogUtil.d(tag, "app onPause-----");
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {
        PKLogUtil.d(tag, "app onResume-----");
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public void onStart() {
        PKLogUtil.d(tag, "app onStart-----");

        // Each ON_START posts its own runnable and none is ever removed, so two starts within 500
        // ms lead to two coupon checks.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CouponUtil.checkClipboardCoupon();
            }
        }, 500);
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public void onStop() {
        PKLogUtil.d(tag, "app onStop-----");
    }

}
