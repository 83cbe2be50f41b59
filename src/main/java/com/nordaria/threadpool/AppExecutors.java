/*
 * Holds shared static executors. The one that is exposed hands each Runnable to a Handler on the
 * main looper, so tasks run on the UI thread one at a time, in the order they were posted.
 */
package com.nordaria.threadpool;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class AppExecutors {

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();

    /**
     * 空闲线程存活时间（秒）
     */
    private static final int KEEP_ALIVE_SECONDS = 30;

    private static final Executor threadPoolExecutor = new ThreadPoolExecutor(
            cpuCount + 1, cpuCount * 2 + 1, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(128),
            new ThreadFactory() {
                private final AtomicInteger threadNumber = new AtomicInteger(1);

                @Override
                public Thread newThread(@NonNull Runnable r) {
                    return new Thread(r, "pkb-thread-pool-" + threadNumber.getAndIncrement());
                }
            });

    /**
     * Posting rather than running directly means execute returns at once, even when called on the
     * main thread; the task runs later, after the message being handled finishes.
     */
    private static final Executor mainThreadExecutor = new Executor() {
        // Bound to the main looper explicitly, so the class can be loaded from any thread and
        // still target the UI thread.
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            mainHandler.post(command);
        }
    };

    /**
     * Always returns the same shared instance.
     */
    public static Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }
}
