// Stand-in for the unserved YImagePicker library: view size helper (obfuscated name kept as the callers use it).
package com.ypx.imagepicker.utils;

import android.content.Context;

public class f {
    /** dp to px. */
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
