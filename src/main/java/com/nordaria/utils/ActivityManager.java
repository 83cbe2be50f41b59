/*
 * Single list of live activities that closes all of them at once.
 */
package com.nordaria.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities, which add themselves on create and remove themselves on destroy.
 */
public class ActivityManager {

    /**
     * Created eagerly, so it needs no locking.
     */
    private static final ActivityManager INSTANCE = new ActivityManager();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有记录的Activity
     */
    public void finishAllActivity() {
        // Loops over a copy, so a removeActivity call made while finishing cannot change the list
        // being walked.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is cleared even for activities that were already finishing.
        activities.clear();
    }
}
