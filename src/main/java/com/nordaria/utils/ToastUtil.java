/*
 * Shows centered toasts whose text is the app name, a full-width colon, then the message. The app
 * name is read once when the class loads, so the application returned by CoreUtil.getApp() must
 * already be available at first use.
 */
package com.nordaria.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    public static final int LENGTH_SHORT = 0;

    public static final int LENGTH_LONG = 1;

    public static String APP_NAME = "";

    static {
        APP_NAME = PackageUtil.getAppName(CoreUtil.getApp());
    }

    public static void show(int messageResId) {
        show(CoreUtil.getApp(), CoreUtil.getApp().getString(messageResId));
    }

    public static void show(Context context, String message) {
        show(context, message, LENGTH_SHORT);
    }

    public static void show(Context context, String message, int duration) {
        // A null context or a message that StringUtil.isNull rejects shows nothing and fails
        // silently.
        if (context != null && !StringUtil.isNull(message)) {

            Toast toast = Toast.makeText(context, "", duration);
            toast.setText(APP_NAME + "\uff1a" + message);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public static void show(String message) {
        show(CoreUtil.getApp(), message);
    }
}
