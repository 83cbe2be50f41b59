/*
 * Static helpers for a rating bar. They turn a touch x position over one star view into a rating,
 * snap any rating to the step size and allowed range, and tell a short tap from a drag. Touch
 * ratings pass through a shared, lazily built two-decimal formatter.
 */
package com.galmenix.android.sdk.uikit.widget.ratingbar;

import android.view.MotionEvent;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class RatingUtils {
    private static DecimalFormat formatter;

    /**
     * Takes the touch's fraction across the star view, rounds it to two decimals, snaps it to
     * stepSize, and subtracts the unfilled part from the view's Integer tag. Example: left 200,
     * width 100, x 250 and step 0.5 give 0.5, and a tag of 3 gives 3 - 0.5 = 2.5.
     */
    static float computeRatingForTouch(HHPartialView partialView, float stepSize, float x) {
        DecimalFormat df = getFormatter();

        float touchPositionX;
        touchPositionX = (x - partialView.getLeft()) / partialView.getWidth();

        float ratingFdp = Float.parseFloat(df.format(touchPositionX));
        ratingFdp = Math.round(ratingFdp / stepSize) * stepSize;

        return Float.parseFloat(df.format((Integer) partialView.getTag() - (1 - ratingFdp)));
    }

    static DecimalFormat getFormatter() {
        if (formatter == null) {
            // English symbols with a '.' separator keep the formatted text parseable by
            // Float.parseFloat whatever the device locale is.
            DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols(Locale.ENGLISH);
            decimalFormatSymbols.setDecimalSeparator('.');
            formatter = new DecimalFormat("#.##", decimalFormatSymbols);
        }
        return formatter;
    }

    static float normalizeRating(float newRating, int numberOfStars, float stepSize) {
        if (newRating < 0) {
            newRating = 0;
        }

        if (newRating > numberOfStars) {
            newRating = numberOfStars;
        }

        // Example: 3.3 with step 0.5 leaves a remainder of 0.3, so 6.6 rounds to 7 and the result
        // is 3.5, capped at numberOfStars.
        float nearest = newRating % stepSize;
        if (nearest == 0) {
            return newRating;
        }

        return Math.min(Math.round(newRating / stepSize) * stepSize, numberOfStars);
    }

    static boolean isTapEvent(float startTouchX, float startTouchY, MotionEvent event) {
        long time = event.getEventTime() - event.getDownTime();
        // A tap lasts at most 200 ms from the down event and moves no more than 5 pixels on either
        // axis.
        if (time > 200) {
            return false;
        }

        float x = Math.abs(startTouchX - event.getX());
        float y = Math.abs(startTouchY - event.getY());

        return !(x > 5) && !(y > 5);
    }
}
