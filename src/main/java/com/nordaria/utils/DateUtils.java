package com.nordaria.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 24小时制
     */
    public static final String DATE_FORMAT_yMdHms_1 = "yyyy-MM-dd HH:mm:ss";

    public static final String DATE_FORMAT_yMd_2 = "yyyyMMdd";

    public static final String DATE_FORMAT_yMd_1 = "yyyy-MM-dd";

    public static final String DATE_FORMAT_yMd_3 = "yyyy/MM/dd";

    public static final String DATE_FORMAT_yMd_4 = "yyyy.MM.dd";

    public static final String DATE_FORMAT_yM_1 = "yyyy.MM";

    /**
     * compareTwoDate: 比较两个时间.<br/>
     *
     * @param startDate    开始时间
     * @param endDate      结束时间
     * @return 开始时间小于等于结束时间，返回true；开始时间大于结束时间，返回false
     */
    public static boolean compareTwoDate(Date startDate, Date endDate) {
        // False when either date is null. Equal dates return true.
        boolean result = false;
        if (startDate != null && endDate != null) {
            // Starts at -1 so that a comparison that throws gives false.
            int com = -1;
            try {
                com = endDate.compareTo(startDate);
            } catch (Exception ex) {
                Log.e("DateUtils", "compareTwoDate exception: " + ex.getMessage());
            }

            // com 值 0 两个日期相等 1 表示this>date , -1 this<date
            result = com >= 0;
        }
        return result;
    }

    /**
     * strDate改变样式
     *
     * @param strDate  要改变的日期
     * @param fmt      改前的样式
     * @param fmt1     改后的样式
     * @return 返回变化后的时间字符串，如果为空，返回空字符串。
     */
    public static String dateStrFormatChange(String strDate, String fmt, String fmt1) {
        // Null or empty input returns "" without parsing. Both formats use the device's default
        // locale.
        if (StringUtil.isNotNull(strDate)) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(fmt);
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(fmt1);
            return dateStrFormatChange(strDate, simpleDateFormat, simpleDateFormat1);
        }
        return "";
    }

    /**
     * strDate改变样式
     *
     * @param strDate  要改变的日期
     * @param fmt      改前的样式
     * @param fmt1     改后的样式
     * @return 返回变化后的时间字符串，如果为空，返回空字符串。
     */
    public static String dateStrFormatChange(String strDate, SimpleDateFormat fmt, SimpleDateFormat fmt1) {
        String result = "";
        if (StringUtil.isNull(strDate)) {
            return result;
        }

        try {
            // A parse failure is caught and gives "".
            Date date = fmt.parse(strDate);

            if (date != null) {
                result = fmt1.format(date);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * daysBetween: 两个时间相差天数.<br/>
     *
     * @param smdate   较小的时间
     * @param bdate    较大的时间
     * @return int 相差天数
     */
    @SuppressWarnings("static-access")
    public static int daysBetween(Date smdate, Date bdate) {
        // Both times are cut to midnight in the default time zone, and the gap is divided by
        // 86,400,000 ms and rounded, so a daylight-saving change does not lose a day. The result
        // is smdate minus bdate, so an earlier smdate gives zero or a negative count. Null dates
        // are not checked.
        Calendar cal = Calendar.getInstance();
        Calendar cal1 = Calendar.getInstance();
        cal.setTime(smdate);
        cal1.setTime(bdate);
        cal.set(cal.HOUR_OF_DAY, 0);
        cal.set(cal.MINUTE, 0);
        cal.set(cal.SECOND, 0);
        cal.set(cal.MILLISECOND, 0);
        cal1.set(cal1.HOUR_OF_DAY, 0);
        cal1.set(cal1.MINUTE, 0);
        cal1.set(cal1.SECOND, 0);
        cal1.set(cal1.MILLISECOND, 0);
        long time1 = cal.getTime().getTime();
        long time2 = cal1.getTime().getTime();
        long between_days = Math.round((time1 - time2) / (1000.0 * 3600 * 24));
        return (int) between_days;
    }

    /**
     * 将String转换成Data格式.<br/>
     *
     * @param dateStr  时间
     * @param fmt      格式
     * @return 解析出的Date，格式为空时返回当前时间
     */
    public static Date getDateByString(String dateStr, String fmt) {
        // A null or empty fmt returns the current time, not null.
        Date time = new Date();
        if (StringUtil.isNotNull(fmt)) {
            SimpleDateFormat sdf = new SimpleDateFormat(fmt);
            return getDateByString(dateStr, sdf);
        }
        return time;
    }

    /**
     * 将String转换成Data格式.<br/>
     *
     * @param dateStr  时间
     * @param fmt      格式
     * @return 解析出的Date，失败时返回当前时间
     */
    public static Date getDateByString(String dateStr, SimpleDateFormat fmt) {
        // An empty dateStr or a parse failure returns the current time.
        Date time = new Date();
        try {
            if (StringUtil.isNotNull(dateStr)) {
                time = fmt.parse(dateStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * getNowDate:获取当前时间.<br/>
     *
     * @param fmt 格式
     * @return 指定格式的String
     */
    public static String getNowTime(String fmt) {
        // A null or empty fmt returns "".
        if (StringUtil.isNotNull(fmt)) {
            SimpleDateFormat sdf = new SimpleDateFormat(fmt);
            return getNowTime(sdf);
        }
        return "";
    }

    /**
     * getNowDate:获取当前时间.<br/>
     *
     * @param fmt 格式
     * @return 指定格式的String
     */
    public static String getNowTime(SimpleDateFormat fmt) {
        return fmt.format(new Date());
    }

    /**
     * 将Date转换成String格式.<br/>
     *
     * @param time 时间
     * @param fmt  格式
     * @return 指定格式的String
     */
    public static String getStringByDate(Date time, String fmt) {
        if (StringUtil.isNotNull(fmt)) {
            SimpleDateFormat sdf = new SimpleDateFormat(fmt);
            return getStringByDate(time, sdf);
        }
        return "";
    }

    /**
     * 将Date转换成String格式.<br/>
     *
     * @param time 时间
     * @param fmt  格式
     * @return 指定格式的String
     */
    public static String getStringByDate(Date time, SimpleDateFormat fmt) {
        // A null time returns "".
        if (time != null) {
            return fmt.format(time);
        }
        return "";
    }

    /**
     * 验证字符串是否为日期型，并与指定格式型比较.<br/>
     *
     * @param dateStr  被判断是日期的字符串
     * @param format   日期的格式
     * @return 该字符串是否指定格式
     */
    public static boolean isDate(String dateStr, String format) {
        // A null or empty format returns false.
        if (StringUtil.isNotNull(format)) {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            return isDate(dateStr, sdf);
        }
        return false;
    }

    /**
     * 验证字符串是否为日期型，并与指定格式型比较.<br/>
     *
     * @param dateStr  被判断是日期的字符串
     * @param format   日期的格式
     * @return 该字符串是否指定格式
     */
    public static boolean isDate(String dateStr, SimpleDateFormat format) {
        boolean ok = false;
        Date time = null;
        try {
            if (StringUtil.isNotNull(dateStr)) {
                // The round trip rejects text that parses leniently but prints differently. For
                // example, "2020-13-01" with yyyy-MM-dd rolls over to 2021-01-01, so the check
                // fails.
                time = format.parse(dateStr);
                String newDate = format.format(time);
                ok = newDate.equals(dateStr);
            }
        } catch (Exception e) {
            // 只是为了判断是否为指定格式的日期
            e.printStackTrace();
        }
        return ok;

    }

    /**
     * isWithinMonth:判断是否在一个月之内.<br/>
     *
     * @param dateStr  日期
     * @return true 在1个月之内 ; false否之外.
     */
    public static boolean isWithinMonth(String dateStr, String fmt) {
        // Returns true when the date plus one month is at or after now, so it is false only when
        // the date lies more than a month in the past. An empty or unparsable dateStr becomes now,
        // which gives true.
        boolean result = true;
        Date currentDate = getDateByString(dateStr, fmt);
        Date dateNow = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        calendar.add(Calendar.MONTH, 1); // 增加一个月
        int compareTo = -1;
        try {
            // com 值 0 表示两个日期相等、1 表示this>date 、-1 this<date
            compareTo = calendar.getTime().compareTo(dateNow);
        } catch (Exception e) {
        }
        if (compareTo < 0)
            result = false;
        return result;
    }

    /**
     * monthsBetween:计算两个日期之间相差的月数.<br/>
     *
     * @param smdate   较小的时间
     * @param bdate    较大的时间
     * @return 相差月数
     */
    @SuppressWarnings("static-access")
    public static int monthsBetween(Date smdate, Date bdate) {
        // Only the year and month fields count and days are ignored. For example, Jan 31 to Feb 1
        // gives 1, and Jan 1 to Jan 31 gives 0. The absolute value makes argument order
        // irrelevant.
        Calendar cal = Calendar.getInstance();
        Calendar cal1 = Calendar.getInstance();
        cal.setTime(smdate);
        cal1.setTime(bdate);
        cal.set(cal.HOUR_OF_DAY, 0);
        cal.set(cal.MINUTE, 0);
        cal.set(cal.SECOND, 0);
        cal.set(cal.MILLISECOND, 0);
        cal1.set(cal1.HOUR_OF_DAY, 0);
        cal1.set(cal1.MINUTE, 0);
        cal1.set(cal1.SECOND, 0);
        cal1.set(cal1.MILLISECOND, 0);
        return Math.abs((cal1.get(cal1.YEAR) - cal.get(cal.YEAR)) * 12 + cal1.get(cal1.MONTH) - cal.get(cal.MONTH));
    }

    /**
     * 将日期字符串从一种格式转换为另一种格式，解析失败返回空字符串
     */
    public static String parseDateTime(String strDateTime, String strFormat, String outStrFormat) {
        // Both formats use the US locale, so month and day names parse and print in English
        // whatever the device locale. A parse failure returns "".
        SimpleDateFormat formatGMT = new SimpleDateFormat(strFormat, Locale.US);
        try {
            Date date = formatGMT.parse(strDateTime);
            SimpleDateFormat formatLocal = new SimpleDateFormat(outStrFormat, new Locale("US"));
            return formatLocal.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
}
