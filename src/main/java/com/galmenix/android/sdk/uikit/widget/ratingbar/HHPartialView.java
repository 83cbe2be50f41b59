package com.galmenix.android.sdk.uikit.widget.ratingbar;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * One star cell of a rating bar. Its tag holds its 1-based position in the bar, which
 * RatingUtils.computeRatingForTouch reads with the cell's left edge and width.
 */
public class HHPartialView extends FrameLayout {

    public HHPartialView(Context context) {
        super(context);
    }
}
