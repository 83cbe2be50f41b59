/*
 * Counts call duration in one-second steps: a daemon java.util.Timer fires every 1000 ms, each
 * tick is posted to the main thread, and there the count grows by 1000 and is handed to the
 * listener. start cancels any running timer first, so a second call restarts from the given value;
 * stop cancels without resetting the count.
 */
package com.galmenix.android.sdk.module.video.control;

import android.content.Context;
import android.os.Handler;

import util.log.core.Logger;

import com.galmenix.android.sdk.uikit.MainThreadHandler;

import java.util.Timer;
import java.util.TimerTask;

public class CallTimer {
    private Timer timer;
    /**
     * Built from counted ticks rather than read from a clock.
     */
    private long elapsedMillis;

    public interface TickListener {
        /**
         * 定时回调
         *
         * @param elapsedMillis 呼叫时长,单位ms
         */
        void onTick(long elapsedMillis);
    }

    private Handler handler;
    private TickListener tickListener;
    private TimerTask timerTask;

    public CallTimer(Context context, TickListener tickListener) {
        this.tickListener = tickListener;
        handler = MainThreadHandler.newMainHandler(context);
    }

    private void notifyTick() {
        elapsedMillis += 1000;
        if (tickListener != null) tickListener.onTick(elapsedMillis);
    }

    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            // A cancelled TimerTask cannot be scheduled again, so the task is dropped too and
            // getTimerTask builds a fresh one on the next start.
            timerTask.cancel();
            timerTask = null;
        }
    }

    private TimerTask getTimerTask() {
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // The Timer runs on its own thread; posting keeps notifyTick and the listener
                    // on the main thread.
                    handler.post(() -> notifyTick());
                }
            };
        }
        return timerTask;
    }

    public void clearListener() {
        tickListener = null;
    }

    /**
     * 计时开始
     *
     * @param initialMillis 初始值
     */
    public void start(long initialMillis) {
        try {
            cancelTimer();
            elapsedMillis = initialMillis;
            // A daemon timer does not keep the process alive; with delay 0 the first tick comes at
            // once, so start(5000) reports 6000 first and 7000 one second later.
            timer = new Timer(true);
            //延时0,间隔1000ms执行timerTask
            timer.schedule(getTimerTask(), 0, 1000);
        } catch (Exception ex) {
            Logger.log(ex.getMessage());
        }
    }

    /**
     * 计时停止
     */
    public void stop() {
        cancelTimer();
    }
}
