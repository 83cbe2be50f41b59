// Stand-in for the unserved YImagePicker library: view size helper.
package com.ypx.imagepicker.utils;

import android.content.Context;

public class PViewSizeUtils {
    /** dp to px. */
    public static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
