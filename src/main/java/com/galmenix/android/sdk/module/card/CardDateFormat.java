/*
 * Turns a millisecond timestamp into a chat-style label for card lists. formatTime compares the
 * time with local midnight of today, yesterday and the day before. It falls back to a weekday name
 * when isSameWeek puts the time in the current calendar week, and to a full date otherwise.
 * weekdayName and formatTimeOfDay supply those pieces. Every Calendar comes from the default zone
 * and locale, so the output depends on device settings, including which day starts a week.
 */
package com.galmenix.android.sdk.module.card;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class CardDateFormat {
    public static String formatTime(long timestamp, boolean isSimpleFormat) {
        Date time = new Date(timestamp);
        Date nowDate = new Date();

        // The calendar is truncated to local midnight today, and the three day boundaries below
        // are all derived from it.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Date todayTime = calendar.getTime();
        // One day is 86,400,000 ms, which fits in an int, so the product is exact before it is
        // widened to long. Example: with midnight at T, yesterday's boundary is T−86,400,000 and
        // the day before's is T−172,800,000.
        Date yesTime = new Date(todayTime.getTime() - 1000 * 3600 * 24);
        Date preYesTime = new Date(yesTime.getTime() - 1000 * 3600 * 24);

        final String day;
        // The newest boundary is checked first, so each later branch only sees times older than
        // the one before it. A future timestamp also lands in the first branch.
        if (!time.before(todayTime)) {
            day = "今天";
        } else if (!time.before(yesTime)) {
            day = "昨天";
        } else if (!time.before(preYesTime)) {
            day = "前天";
        } else {
            if (CardDateFormat.isSameWeek(time, nowDate)) {
                day = weekdayName(time);
            } else {
                day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        .format(time);
            }
        }

        String shortTime = new SimpleDateFormat("HH:mm",
                Locale.getDefault()).format(time);

        // In simple format, a time before today shows only the day label, and a time from today
        // shows only the period-of-day string. Otherwise the day and the 24-hour HH:mm time are
        // joined with a space.
        if (isSimpleFormat && time.before(todayTime)) {
            return day;
        } else if (isSimpleFormat) {
            return formatTimeOfDay(time);
        } else {
            return day + " " + shortTime;
        }
    }

    private static String formatTimeOfDay(Date time) {
        Calendar c = Calendar.getInstance();
        c.setTime(time);
        SimpleDateFormat sdf = new SimpleDateFormat("KK:mm", Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat("hh:mm", Locale.getDefault());
        // An hour of 0–23 always picks one of the four periods, so the result is never left empty.
        // The morning periods use KK (0–11) and the afternoon and evening use hh (1–12), so 12:30
        // formats as 12:30, where KK would give 00:30.
        int hour = c.get(Calendar.HOUR_OF_DAY);

        String result = "";
        if (hour >= 0 && hour < 5) {
            result = "凌晨 " + sdf.format(time);
        } else if (hour >= 5 && hour < 12) {
            result = "上午 " + sdf.format(time);
        } else if (hour >= 12 && hour < 18) {
            result = "下午 " + sdf2.format(time);
        } else if (hour >= 18 && hour < 24) {
            result = "晚上 " + sdf2.format(time);
        }

        return result;
    }

    private static String weekdayName(Date date) {
        String[] weekDays = new String[]{
                "星期日",
                "星期一",
                "星期二",
                "星期三",
                "星期四",
                "星期五",
                "星期六"
        };

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes this
        // Sunday-first array.
        return weekDays[cal.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static boolean isSameWeek(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);

        // A positive subYear means date1 falls in a later year than date2.
        int subYear = cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR);

        if (0 == subYear) {
            // Within one year, equal WEEK_OF_YEAR numbers mean the same week.
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                return true;
        } else if (1 == subYear && 11 == cal2.get(Calendar.MONTH)) {
            // 如果12月的最后一周横跨来年第一周的话则最后一周即算做来年的第一周
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                return true;
        } else if (-1 == subYear && 11 == cal1.get(Calendar.MONTH)) {
            // Mirrors the previous branch with the two dates swapped: here date1 is in the
            // December before date2's year.
            if (cal1.get(Calendar.WEEK_OF_YEAR) == cal2.get(Calendar.WEEK_OF_YEAR))
                return true;
        }

        return false;
    }
}
