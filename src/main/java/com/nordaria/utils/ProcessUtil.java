/*
 * Finds the current process name by matching its pid against ActivityManager's running app
 * processes, returning "" when none matches.
 */
package com.nordaria.utils;

import android.app.ActivityManager;
import android.content.Context;

public class ProcessUtil {

    public static String getAppProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return "";
    }
}
