/*
 * Converts dp to pixels and reads the screen size from the display metrics.
 */
package com.nordaria.utils;

import android.content.Context;

public class DisplayUtil {

    /**
     * dp转px，四舍五入
     */
    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds half up. For example, 10dp at density 2.75 gives
        // 27.5 + 0.5, cast to 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽度（px）
     */
    public static int getLcdWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 屏幕高度（px）
     */
    public static int getLcdHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
