package com.nordaria.view;

import com.nordaria.pukangbao.R;

/**
 * Color resource ids used by views in this package.
 */
public final class ColorIds {
    public static final int color_line_default = R.color.color_line_default;
}
