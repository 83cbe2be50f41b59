/*
 * Stores, per user, the last time a doctor change was marked, in the com.hh.change.doctor
 * preferences under a key suffixed with the user id; isChangedRecently compares that time with the
 * current clock.
 */
package com.galmenix.android.sdk.module.video.callhelper;

import android.content.Context;
import android.content.SharedPreferences;

import com.galmenix.android.sdk.base.user.UserInfoHelper;
import com.galmenix.android.sdk.config.NetEnvironmental;

/**
 * 记录用户换医生的时间
 * 正式环境24小时内（测试环境1分钟内）视为最近换过
 */
public class DoctorChangeTracker {
    private static String getChangeKey(Context context){
        return "com.hh.change.time" + UserInfoHelper.getUserId(context);
    }

    public static boolean isChangedRecently(Context context){
        boolean changed = false;
        if(context != null) {
            SharedPreferences sp = context.getSharedPreferences("com.hh.change.doctor", Context.MODE_PRIVATE);
            if(sp != null){
                // A missing entry reads as 0, so a user who was never marked counts as not
                // changed.
                long last = sp.getLong(getChangeKey(context), 0);
                if(last > 0){
                    boolean isTest = NetEnvironmental.isTest();
                    // Example: a mark made 2 hours ago gives d = 7 200 000 ms, over the 60 000 ms
                    // test window (false) but under the 86 400 000 ms production window (true).
                    long d = System.currentTimeMillis() - last;
                    if(isTest){
                        changed = d < 60 * 1000;
                    } else {
                        changed = d < 24 * 60 * 60 * 1000;
                    }
                }
            }
        }
        return changed;
    }

    public static void markChanged(Context context){
        if(context != null) {
            SharedPreferences sp = context.getSharedPreferences("com.hh.change.doctor", Context.MODE_PRIVATE);
            if(sp != null){
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                sp.edit().putLong(getChangeKey(context), System.currentTimeMillis()).apply();
            }
        }
    }
}
