package com.nordaria.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour and the content's place under it.
 */
public class StatusBarUtils {

    /**
     * White status bar with dark icons, content laid out below it.
     */
    public static void setSystemBarWhiteColorFullScreen(Activity activity) {
        setSystemBarTint(activity, Color.WHITE, true);
    }

    public static void setSystemBarTint(Activity activity, int color) {
        setSystemBarTint(activity, color, false);
    }

    /**
     * @param darkFont dark icons and text, for a light colour
     */
    public static void setSystemBarTint(Activity activity, int color, boolean darkFont) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        window.getDecorView().setSystemUiVisibility(darkFont(darkFont));
    }

    /**
     * Transparent status bar drawn over the content (e.g. a header image).
     */
    public static void setTranslucentForImageView(Activity activity, boolean darkFont) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | darkFont(darkFont));
    }

    /**
     * Like setTranslucentForImageView(activity, false), and moves needOffsetView below the status
     * bar.
     */
    public static void setTranslucentForImageView(Activity activity, View needOffsetView) {
        setTranslucentForImageView(activity, false);
        if (needOffsetView != null) {
            setViewMarginTop(activity, needOffsetView);
        }
    }

    /**
     * Sets the view's top margin to the status bar height, so calling it again changes nothing.
     */
    public static void setViewMarginTop(Activity activity, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = getStatusBarHeight(activity);
            view.setLayoutParams(params);
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }

    private static int darkFont(boolean darkFont) {
        return darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0;
    }
}
