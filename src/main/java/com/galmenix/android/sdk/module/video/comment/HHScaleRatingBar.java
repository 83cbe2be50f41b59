/*
 * Builds five 36 dp star ImageViews in the constructor, and gives each a click handler bound to
 * its 1-based index. setRating stores the value, redraws every child as filled or empty, and then
 * reports to the listener. The rating only changes through a tap, because setRating is private. It
 * starts at 0 with all stars empty.
 */
package com.galmenix.android.sdk.module.video.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galmenix.android.sdk.DrawableIds;

/**
 * Five stars in a row; tapping the n-th sets the rating to n, fills the stars up to it and tells
 * the listener.
 */
public class HHScaleRatingBar extends LinearLayout {
    private static final int STARS = 5;
    private OnRatingChangeListener listener;
    /**
     * The last tapped value, from 1 to 5; it stays 0 until the first tap.
     */
    private float rating;

    public HHScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < STARS; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(DrawableIds.hh_comment_star_unselect);
            // Copied into a final local so that each lambda captures its own star number; the
            // third star passes 3.
            final int value = i + 1;
            star.setOnClickListener(v -> setRating(value));
            addView(star, new LayoutParams(size, size));
        }
    }

    private void setRating(float value) {
        rating = value;
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < value
                    ? DrawableIds.hh_comment_star_select : DrawableIds.hh_comment_star_unselect);
        }
        // Fires on every tap, including a repeat tap on the same star.
        if (listener != null) listener.onRatingChange(this, rating);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(HHScaleRatingBar ratingBar, float rating);
    }
}
