/*
 * Picks one executor strategy when the class loads. On Android, runnables are posted to the main
 * thread's Looper; elsewhere they go to a cached thread pool. getInstance returns that shared
 * instance, and execute2 builds a fresh Executor from createExecutor on each call before running
 * the task.
 */
package com.galmenix.android.sdk.net.util;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskExecutor {

    private static final TaskExecutor instance = createInstance();

    public static TaskExecutor getInstance() {
       DebugLog.log(instance.getClass().toString());
       return instance;
    }

    private static TaskExecutor createInstance() {
        try {
            // Off Android this throws ClassNotFoundException, which falls through to the plain
            // thread-pool executor.
            Class.forName("android.os.Build");
            // 仅在 Android 上 SDK_INT 不为 0
            if (Build.VERSION.SDK_INT != 0) {
                return new MainLooperTaskExecutor();
            }
        } catch (ClassNotFoundException ignored) {
        }
        
        return new TaskExecutor();
    }

    public Executor createExecutor() {
        // Each call makes a new pool, so consecutive execute2 calls do not share threads.
        return Executors.newCachedThreadPool();
    }

    public void execute2(Runnable runnable) {
        Executor executor = createExecutor();
        executor.execute(runnable);
    }

    static class MainLooperTaskExecutor extends TaskExecutor {

        @Override
        public Executor createExecutor() {
            return new MainLooperExecutor();
        }

        static class MainLooperExecutor implements Executor {

            private final Handler handler;

            MainLooperExecutor() {
                //获取主线程的Looper
                handler = new Handler(Looper.getMainLooper());
            }

            @Override
            public void execute(Runnable runnable) {
                // handler中附着主线程Looper后这里执行即在主线程执行
                handler.post(runnable);
            }
        }
    }
}
