/*
 * Animated indicator implementation that inflates an image view into the indicator. On each state
 * change it shows either an animated transition drawable and starts it, or a static expand icon.
 * onInit must run before setExpandedState because onInit assigns the image view.
 */
package com.nordaria.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Animatable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
class ExpandableItemIndicatorImplAnim extends ExpandableItemIndicator.IndicatorImpl {
    private AppCompatImageView mImageView;

    @Override
    public void onInit(Context context, AttributeSet attrs, int defStyle, ExpandableItemIndicator indicator) {
        // inflate view from XML
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the returned view is the indicator itself, so the lookup
        // below searches the freshly inflated children.
        View baseView = inflater.inflate(LayoutIds.widget_expandable_item_indicator, indicator, true);

        mImageView = (AppCompatImageView) baseView.findViewById(ResourceIds.image_view);
    }

    @Override
    public void setExpandedState(boolean isExpanded, boolean animate) {
        if (animate) {
            int resId = isExpanded
                ? DrawableIds.ic_expand_more_to_expand_less
                : DrawableIds.ic_expand_less_to_expand_more;

            mImageView.setImageResource(resId);

            ((Animatable) mImageView.getDrawable()).start();
        } else {
            int resId = isExpanded
                ? DrawableIds.icon_expand_less
                : DrawableIds.icon_expand_more;

            mImageView.setImageResource(resId);
        }
    }
}
