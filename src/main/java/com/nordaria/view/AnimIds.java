package com.nordaria.view;

import com.nordaria.pukangbao.R;

/**
 * Anim resource ids used by views in this package.
 */
public final class AnimIds {
    public static final int notify_in = R.anim.notify_in;
    public static final int notify_out = R.anim.notify_out;
}
