package com.nordaria.view;

import com.nordaria.pukangbao.R;

/**
 * Layout resource ids used by views in this package.
 */
public final class LayoutIds {
    /**
     * Holds one AppCompatImageView with id image_view (ResourceIds.image_view).
     */
    public static final int widget_expandable_item_indicator = R.layout.widget_expandable_item_indicator;
}
