package com.galmenix.android.sdk.listener;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

/**
 * Knows whether a screen of the app is being launched: from an activity's creation, or from a
 * video launch, until an activity comes to the front. Registered for the activity lifecycle by
 * HHDoctor.init.
 */
public final class SdkController implements Application.ActivityLifecycleCallbacks {
    private static final SdkController instance = new SdkController();
    private final Set<Activity> starting = new HashSet<>();
    private boolean videoLaunched;

    private SdkController() {
    }

    public static SdkController getInstance() {
        return instance;
    }

    public void onVideoLaunched() {
        videoLaunched = true;
    }

    public boolean isLaunching() {
        return videoLaunched || !starting.isEmpty();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        starting.add(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        starting.remove(activity);
        videoLaunched = false;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        starting.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
