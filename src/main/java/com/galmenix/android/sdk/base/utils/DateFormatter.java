package com.galmenix.android.sdk.base.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the SDK screens show them.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    /**
     * A day, e.g. a birthday: "2020-01-31".
     */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * A point in time, in milliseconds: "2020-01-31 14:05".
     */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * The day of a time in milliseconds.
     */
    public static String formatMillis(long millis) {
        return formatDate(new Date(millis));
    }
}
