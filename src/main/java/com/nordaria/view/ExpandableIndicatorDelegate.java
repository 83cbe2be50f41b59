/*
 * Fills an ExpandableItemIndicator with an inflated image and swaps that image's icon as the item
 * opens or closes. onInit must run before setExpandedState, since the latter writes to the image
 * found there.
 */
package com.nordaria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可扩展项的展开图标
 */
class ExpandableIndicatorDelegate extends ExpandableItemIndicator.IndicatorImpl {
    private AppCompatImageView indicatorImage;

    @Override
    public void onInit(final Context context, final AttributeSet attrs, final int defStyleAttr, final ExpandableItemIndicator indicator) {
        // With attachToRoot true, inflate returns the indicator itself, so the lookup below
        // searches the indicator's newly added children.
        View view = LayoutInflater.from(context).
                inflate(LayoutIds.widget_expandable_item_indicator, indicator, true);
        indicatorImage = view.findViewById(ResourceIds.image_view);
    }

    @Override
    public void setExpandedState(boolean isExpanded, boolean animate) {
        // The animate flag is not read, and the icon changes at once either way.
        int drawableId = isExpanded ? DrawableIds.icon_expand_less : DrawableIds.icon_expand_more;
        indicatorImage.setImageResource(drawableId);
    }
}
