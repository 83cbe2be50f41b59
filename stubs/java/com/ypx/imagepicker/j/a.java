// Stand-in for the unserved YImagePicker library: the picker's look (PickerUiConfig; obfuscated
// setter names kept as the callers use them). The system picker draws its own screens, so only the
// theme colour is read, by the preview.
package com.ypx.imagepicker.j;

import android.graphics.Color;

public class a {
    public int themeColor = Color.GREEN;

    /** Theme colour. */
    public void y(int color) {
        themeColor = color;
    }

    public void v(boolean value) {
    }

    public void x(int color) {
    }

    public void s(int color) {
    }

    public void w(int color) {
    }

    public void u(int color) {
    }

    public void q(int value) {
    }

    public void r(int px) {
    }

    public void p(int color) {
    }

    /** Replaceable views of the picker screens. */
    public void t(b_2 provider) {
    }
}
