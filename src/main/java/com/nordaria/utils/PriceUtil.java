/*
 * Converts and formats money amounts, mostly prices held as integer cents, and large counts shown
 * in 万 or 亿 units. The public DecimalFormat fields are shared by the formatting methods and by any
 * caller, so changing one alters all their output.
 */
package com.nordaria.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class PriceUtil {

    /**
     * The "#" patterns drop trailing zeros and round half-even, so 12.50 prints "12.5" and 3
     * prints "3"; the "0" patterns keep fixed decimals.
     */
    public static DecimalFormat format = new DecimalFormat("#.##");
    public static DecimalFormat format2 = new DecimalFormat("#.#");
    public static DecimalFormat format3 = new DecimalFormat("#.##%");
    public static DecimalFormat format4 = new DecimalFormat("0.00");
    public static DecimalFormat format5 = new DecimalFormat("0.0");

    /**
     * 比较两个Object类型数值的大小
     */
    public static int compare(Object v1, Object v2) {
        // Throws IllegalArgumentException when either value is null or not an Integer, Float,
        // Double, Short or Long.
        BigDecimal b1 = objectToBigDecimal(v1);
        BigDecimal b2 = objectToBigDecimal(v2);
        return b1.compareTo(b2);
    }

    public static int compareZero(double v1) {
        BigDecimal b1 = new BigDecimal(v1);
        return b1.compareTo(BigDecimal.ZERO);
    }

    public static BigDecimal objectToBigDecimal(Object value) {
        BigDecimal ret;
        if (value instanceof Integer) {
            // Going through toString keeps the short decimal form, so 0.1f becomes 0.1 rather than
            // its long binary expansion.
            ret = new BigDecimal(Integer.toString((Integer) value));
        } else if (value instanceof Float) {
            ret = new BigDecimal(Float.toString((Float) value));
        } else if (value instanceof Double) {
            ret = new BigDecimal(Double.toString((Double) value));
        } else if (value instanceof Short) {
            ret = new BigDecimal(Short.toString((Short) value));
        } else if (value instanceof Long) {
            ret = new BigDecimal(Long.toString((Long) value));
        } else {
            throw new IllegalArgumentException("unknown type!");
        }
        return ret;
    }

    /**
     * 格式化 Doubel,小数点时也有一位,为 0 让人很不舒服,如:5.0
     */
    public static String doubleTrans(double d) {
        // Picks the shortest form: 5.0 gives "5", 5.5 gives "5.5" because 55 rounds to itself, and
        // 5.25 gives "5.25"; String.format uses the default locale.
        if (Math.round(d) - d == 0) {
            return String.valueOf((long) d);
        } else if (Math.round(d * 10) - d * 10 == 0) {
            return String.format("%.1f", d);
        }
        return String.format("%.2f", d);
    }

    public static long dealNum(String num) {
        long amount = 0;
        if (TextUtils.isEmpty(num)) {
            return amount;
        }

        try {
            // Converts a yuan string to cents: "12.345" rounds half-even to 12.34, then to 1234.
            // Unparseable text is swallowed and yields 0.
            double money = BigDecimal.valueOf(Double.valueOf(num)).setScale(2, RoundingMode.HALF_EVEN).doubleValue();
            amount = Math.round(money * 100);
        } catch (Exception e) {

        }
        return amount;
    }

    public static String dealNum(long num) {
        // 1234 cents gives "12.34", always with two decimals.
        return new DecimalFormat("0.00").format(num / 100.0);
    }

    public static String dealPrice(int price_cent) {
        String format = "";
        // Whole yuan print without decimals, so 1200 gives "12"; otherwise Double.toString is
        // used, so 1250 gives "12.5".
        if (price_cent % 100 == 0) {
            format = price_cent / 100 + "";
        } else {
            format = (float) price_cent / 100.0 + "";
        }
        return format;
    }

    public static String dealPrice(String price_cent) {
        String format = "";
        try {
            // Text that is not an integer, null included, is returned unchanged from the catch
            // block.
            int price = Integer.parseInt(price_cent);

            if (price % 100 == 0) {
                format = price / 100 + "";
            } else {
                format = (float) price / 100.0 + "";
            }
        } catch (Exception e) {
            format = price_cent;
        }
        return format;
    }

    public static String formatPrice(String price) {
        if (StringUtil.isNotNull(price)) {
            // Non-numeric text throws NumberFormatException to the caller here; only null or empty
            // returns "0".
            double price_to_float = Double.valueOf(price);
            String format = PriceUtil.format.format(price_to_float);
            return format;
        }
        return "0";
    }

    public static String formatPrice(long exportPrice) {
        return PriceUtil.format.format(exportPrice * 1.0 / 100);
    }

    public static String formatPrice(int price) {
        return PriceUtil.format.format(price * 1.0 / 100);
    }

    public static String formatPriceWithOmit(int exportPrice) {
        String ret;
        // Zero and negative amounts show "0"; 1200 gives "12", 1250 gives "12.5" and 1234 gives
        // "12.34".
        if (exportPrice > 0) {
            if (exportPrice % 100 == 0) {
                ret = String.valueOf(exportPrice / 100);
            } else if (exportPrice % 10 == 0) {
                ret = format2.format(exportPrice * 1.0 / 100);
            } else {
                ret = PriceUtil.format.format(exportPrice * 1.0 / 100);
            }
        } else {
            ret = String.valueOf(0);
        }
        return ret;
    }

    /**
     * 将金额数值按指定单位换算后格式化
     */
    public static String formatPriceWithCustom(int exportPrice, int toUnit) {
        return formatPriceWithCustom(exportPrice, toUnit, format);
    }

    public static String formatPriceWithCustom(int exportPrice, int toUnit, DecimalFormat decimalFormat) {
        double price = 0;
        // A zero or negative unit leaves price at 0.
        if (toUnit > 0) {
            price = exportPrice * 1.0 / toUnit;
        }
        try {
            return decimalFormat.format(price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public static String formatDecimal(double num, DecimalFormat decimalFormat) {
        try {
            return decimalFormat.format(num);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0";
    }

    public static String contactMoney(Object exportPriceStr) {
        if (exportPriceStr == null) {
            return "";
        }
        return "¥" + exportPriceStr;
    }

    public static String formatTenThousandNum(int exportNum) {
        String retNumStr = String.valueOf(exportNum);
        // 12345 gives "1.2万", 12,345,678 gives whole 万 truncated as "1234万", and from 100,000,000
        // it switches to 亿 with two decimals.
        if (exportNum < 10000) {
            retNumStr = String.valueOf(exportNum);
        } else if (exportNum < 10000000) {
            retNumStr = String.format("%.1f%s", exportNum / (10000 * 1.0), "万");
        } else if (exportNum < 100000000) {
            retNumStr = String.format("%d%s", exportNum / 10000, "万");
        } else {
            retNumStr = String.format("%.2f%s", exportNum / (100000000 * 1.0), "亿");
        }
        return retNumStr;
    }

    public static String dealNum(int num) {
        String str = num + "";
        if (num < 10000) {
            return str;
        }

        // Takes the thousands digit without rounding, so 19999 gives "1.9万" and 10500 gives "1万".
        int weishu = num / 1000 % 10;
        if (weishu == 0) {
            return num / 10000 + "万";
        } else {
            return num / 10000 + "." + weishu + "万";
        }
    }
}
